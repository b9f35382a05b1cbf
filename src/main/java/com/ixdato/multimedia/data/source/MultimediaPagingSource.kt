package com.ixdato.multimedia.data.source

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.AvailableMediaType
import com.ixdato.multimedia.data.FolderName
import javax.inject.Inject

/**
 * A [PagingSource] that loads media (images or videos) from the device's [MediaStore].
 *
 * ### Responsibilities:
 * - Queries [MediaStore] using the Android 8.0 (API 26)+ Query Arguments API.
 * - Supports infinite scrolling and pagination using page keys.
 * - Includes a “Camera” capture item as the first entry of the first page.
 * - On versions below API 26 only the “Camera” item is returned.
 *
 * @property context The context used to access [ContentResolver].
 * @property mediaType Specifies whether to load images or videos.
 * @property folderName Defines which folder filter to apply; “All” with id [Long.MIN_VALUE] means no filter.
 */

class MultimediaPagingSource @Inject constructor(
    val context: Context,
    val mediaType: MultiMediaType,
    private val folderName: FolderName
) : PagingSource<Int, AvailableMedia>() {

    /**
     * Keys are row offsets starting at INITIAL_PAGE. prevKey is always null, so paging only moves
     * forward from the first page.
     */
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, AvailableMedia> {
        // The key is the row offset, so a first load of 30 is followed by rows 30-49, not 20-39.
        val offset = params.key ?: INITIAL_PAGE

        val images = getMediaFromContentResolver(params.loadSize, offset)
        // Paging stops once a page holds fewer items than loadSize. That count includes the Camera
        // entry on page 0 and leaves out rows dropped by the folder filter.
        return LoadResult.Page(
            data = images,
            prevKey = null,
            nextKey = if (images.size < params.loadSize) null else offset + params.loadSize
        )
    }

    override fun getRefreshKey(state: PagingState<Int, AvailableMedia>): Int? {
        return null
    }

    /**
     * The second argument is a row offset. The Camera entry is added only when that offset is 0.
     */
    private fun getMediaFromContentResolver(loadSize: Int, page: Int): List<AvailableMedia> {
        val media = mutableListOf<AvailableMedia>()
        if (page == INITIAL_PAGE)
            // This Camera entry has an Int.MIN_VALUE id and Uri.EMPTY, so it points to no
            // MediaStore row.
            media.add(
                index = 0,
                element = AvailableMedia(
                    id = Int.MIN_VALUE,
                    displayName = "Camera",
                    mimeType = "",
                    size = 0,
                    bucketId = 0,
                    data = "",
                    contentUri = Uri.EMPTY,
                    availableMediaType = if (mediaType == MultiMediaType.IMAGE) AvailableMediaType.IMAGE else AvailableMediaType.VIDEO,
                    cropType = null,
                    rotation = 0f,
                    file = null
                )
            )
        // From API 30 limit, offset and sort are passed as query-argument bundle keys; on API 26
        // to 29 the limit and offset are appended to the sort order.
        // Newest-first order by DATE_ADDED keeps consecutive offsets in one sequence.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) bundleOf(
            ContentResolver.QUERY_ARG_LIMIT to loadSize,
            ContentResolver.QUERY_ARG_OFFSET to page,
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER to "${MediaStore.Images.Media.DATE_ADDED} DESC"
        ) else bundleOf(
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER to "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $loadSize OFFSET $page"
        )
        if (!(folderName.name == "All" && folderName.id == Long.MIN_VALUE)) {
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${MediaStore.Images.Media.BUCKET_ID} = ?")
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(folderName.id.toString()))
        }

        val (collectionUri, projection) = if (mediaType == MultiMediaType.IMAGE) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI to arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI to arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
            )
        }
        // Below API 26 the query is skipped, so only the Camera entry on the first page is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.contentResolver?.query(
                collectionUri,
                projection,
                args,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Every row is mapped before the folder check.
                    val data = if (mediaType == MultiMediaType.IMAGE) getImages(cursor)
                    else getVideos(cursor)
                    // The folder is also matched in the query selection, so LIMIT and OFFSET
                    // count only rows of that folder. The filter is off only for the exact pair of
                    // name "All" and id Long.MIN_VALUE.
                    if (!(folderName.name == "All" && folderName.id == Long.MIN_VALUE)) {
                        if (folderName.id == data.bucketId) {
                            media.add(data)
                        }
                    } else
                        media.add(data)
                }
                cursor.close()
            }
        }
        return media
    }

    private fun getImages(cursor: Cursor): AvailableMedia {
        val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
        val displayName = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        )
        val data = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        )
        val mimeType = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
        )
        val size = cursor.getLong(
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        )
        val bucketId = cursor.getLong(
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        )
        // _ID is read as an Int for AvailableMedia.id, while the content URI uses the full Long
        // value.
        val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
        val contentUri = ContentUris.withAppendedId(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            cursor.getLong(idColumn)
        )

        // A null display name, path or MIME type becomes an empty string.
        return AvailableMedia(
            id = id,
            displayName = displayName ?: "",
            mimeType = mimeType ?: "",
            size = size,
            bucketId = bucketId,
            data = data ?: "",
            contentUri = contentUri,
            availableMediaType = AvailableMediaType.IMAGE,
            cropType = null,
            file = null
        )
    }

    private fun getVideos(cursor: Cursor): AvailableMedia {
        val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
        val displayName = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        )
        val data = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        )
        val mimeType = cursor.getString(
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
        )
        val size = cursor.getLong(
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        )
        val bucketId = cursor.getLong(
            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
        )
        val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
        val contentUri = ContentUris.withAppendedId(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            cursor.getLong(idColumn)
        )
        // A null display name, path or MIME type becomes an empty string.
        return AvailableMedia(
            id = id,
            displayName = displayName ?: "",
            mimeType = mimeType ?: "",
            size = size,
            bucketId = bucketId,
            data = data ?: "",
            contentUri = contentUri,
            availableMediaType = AvailableMediaType.VIDEO,
            cropType = null,
            file = null
        )
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
