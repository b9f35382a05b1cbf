/*
 * Holds one saved draft; text, files, metadata and mentions may be null, but both category strings
 * are required.
 */
package com.ixdato.draft.data

import com.ixdato.multimedia.SelectedFile

data class Draft(
    val draftId: Long,
    val draftType: DRAFTTYPE,
    val draftText: String?,
    val draftCategory: String,
    val draftSubCategory: String,
    val selectedFiles: List<SelectedFile>?,
    val metaData: String?,
    val mentions: List<String>?
)
