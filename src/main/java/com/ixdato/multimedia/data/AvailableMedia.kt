package com.ixdato.multimedia.data

import android.net.Uri
import java.io.File

/**
 * Represents a media item (image, video, or audio) available from the device.
 *
 * @property id The unique ID of the media item in the [MediaStore].
 * @property displayName The name of the media file (e.g., "photo.jpg").
 * @property mimeType The MIME type of the media (e.g., "image/jpeg", "video/mp4").
 * @property size The size of the media file in bytes.
 * @property bucketId The ID of the folder or bucket containing the media.
 * @property data The absolute file path on the device.
 * @property contentUri The content URI pointing to the media item.
 * @property index A position index for list or grid adapters.
 * @property availableMediaType The type of media ([AvailableMediaType.IMAGE],
 *                              [AvailableMediaType.VIDEO], or [AvailableMediaType.AUDIO]).
 * @property cropType The crop type applied to the media, if any.
 * @property rotation The rotation angle of the media in degrees.
 * @property file The optional actual [File] reference, if available locally.
 */

data class AvailableMedia(
    val id: Int,
    val displayName: String,
    val mimeType: String,
    val size: Long,
    val bucketId: Long,
    val data: String,
    val contentUri: Uri,
    var index: Int = 0,
    val availableMediaType: AvailableMediaType,
    var cropType: CropType?,
    var rotation: Float = 0f,
    var file: File?
)
