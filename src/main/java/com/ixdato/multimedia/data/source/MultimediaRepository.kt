/*
 * Reads image and video folders from the device MediaStore, exposes a paged stream of media for a
 * chosen folder, and keeps picker state in memory. As a singleton, the banner, statement and
 * selected-media list live as long as the process and are shared by every caller, so a flow that
 * finishes a selection should call clearSelectedCache before the next one begins. The folder
 * queries fetch only bucket id and name, newest items first, and fold the rows into a set; paging
 * builds a new source for each folder and type.
 */
package com.ixdato.multimedia.data.source

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.FolderName
import com.ixdato.post.data.Banner

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/*
* This repository will be responsible for Multimedia
* */
@Singleton
class MultimediaRepository @Inject constructor(@ApplicationContext val context: Context) {


    //Placeholders to cache the banner and statement
    var banner: Banner? = null
    var statement: String = ""

    // Collection to cache the user selected Multimedia files
    var selectedMedias = arrayListOf<AvailableMedia>()


    /**
     * Empties the same list instance in place, so any code holding a reference to selectedMedias
     * sees it cleared too.
     */
    fun clearSelectedCache() {
        selectedMedias.clear()
    }

    fun getImagesFolder(): List<FolderName> {

        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection: Array<out String> =
            arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )

        val sortOrderBucket = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // An insertion-ordered set: a bucket keeps the position of its newest item, and later rows
        // with an equal FolderName are dropped, so five photos in one folder give one entry.
        val folderSet = mutableSetOf<FolderName>()
        // If the resolver or the query returns null the block is skipped and an empty list comes
        // back; use closes the cursor even when reading throws.
        context.contentResolver?.query(
            uri,
            projection,
            null,
            null,
            sortOrderBucket
        )?.use { cursor ->

            // Cache column indices.
            val bucketColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketName =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)


            while (cursor.moveToNext()) {
                // Here we'll use the column indexs that we found above.
                val id: Long = cursor.getLong(bucketColumn)
                val bucket = cursor.getString(bucketName)

                folderSet.add(FolderName(id, bucket))

            }
        }

        return folderSet.toList()
    }

    fun getVideosFolder(): List<FolderName> {

        // From Android Q on, the URI is built for the external volume; older versions use the
        // fixed external content URI.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }


        val projection: Array<out String> =
            arrayOf(
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
            )

        val sortOrderBucket = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        val folderSet = mutableSetOf<FolderName>()
        context.contentResolver?.query(
            uri, projection, null, null, sortOrderBucket
        )?.use { cursor ->

            // Cache column indices.
            val bucketColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
            val bucketName =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)


            while (cursor.moveToNext()) {
                // Here we'll use the column indexs that we found above.
                val id: Long = cursor.getLong(bucketColumn)
                val bucket = cursor.getString(bucketName)

                folderSet.add(FolderName(id, bucket))

            }
        }

        return folderSet.toList()
    }

    /**
     * Paging does not reuse a source, so each refresh or invalidation calls the factory lambda for
     * a fresh MultimediaPagingSource; the first load asks for 30 items and each later load for 20.
     */
    fun getAvailableMedia(
        mediaType: MultiMediaType,
        folderName: FolderName,
    ): Flow<PagingData<AvailableMedia>> = Pager(
        PagingConfig(pageSize = 20, initialLoadSize = 30)
    ) {
        MultimediaPagingSource(context, mediaType, folderName)
    }.flow

}
