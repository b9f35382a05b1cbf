package com.ixdato.multimedia.data

/**
 * Represents a media folder entry with its unique ID and name.
 *
 * @property id The folder's unique ID from MediaStore.
 * @property name The display name of the folder (e.g., "Camera", "Download").
 */

data class FolderName(
    val id: Long,
    val name: String?
)
