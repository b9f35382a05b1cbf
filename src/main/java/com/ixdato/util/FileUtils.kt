/*
 * Turns content uris and bitmaps into local files in the app's external DCIM folder and describes
 * them as Multimedia records. getMultimediaFromUri and convertToWebP open a stream on the content
 * resolver, then either decode an image to a bitmap and re-encode it or copy the raw bytes through
 * copyStream. The image paths of convertToWebP and convertAndSaveBitmap first pass the bitmap
 * through getResizedBitmap, capping its longer side at 1024 pixels. The create*File helpers supply
 * unique timestamped files, and getMediaDuration and getPath read details back from stored media.
 */
package com.ixdato.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.database.Cursor
import android.provider.MediaStore

import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.Multimedia

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

// Copies the content behind the uri into a new local file; images are re-encoded as PNG
fun Context.getMultimediaFromUri(uri: Uri, multiMediaType: MultiMediaType): Multimedia {

    // Stays null for non-image types, so the returned width and height are null for them.
    var bitmap: Bitmap? = null

    // Any type other than VIDEO or AUDIO gets an image file, but only IMAGE is decoded below; the
    // rest are copied byte for byte.
    val file = when (multiMediaType) {
        MultiMediaType.VIDEO -> createVideoFile()
        MultiMediaType.AUDIO -> createAudioFile()
        else -> createImageFile()
    }

    // The file already exists before this block, so a failure here still returns a record pointing
    // at an empty or partly written file.
    try {
        val output = FileOutputStream(file)
        if (multiMediaType == MultiMediaType.IMAGE) {
            bitmap = getBitmapFromContentUri(contentResolver, uri)
            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality value has no effect; if no bitmap was obtained,
            // nothing is written and the file stays empty.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            val bits = out.toByteArray()
            // The image is fully encoded in memory first, then streamed into the file.
            copyStream(ByteArrayInputStream(bits), output)
        } else {
            copyStream(contentResolver.openInputStream(uri), output)
        }

        output.flush()
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // size is read from disk after writing, so it counts the bytes actually stored; two calls in
    // the same millisecond get the same id, and duration is always 0 here.
    return Multimedia(
            id = System.currentTimeMillis(),
            uploadId = null,
            uploadFileName = file.name,
            s3ObjectKey = "originals/" + file.name,
            name = file.name,
            size = file.length(),
            duration = 0,
            url = null,
            caption = "",
            width = bitmap?.width,
            height = bitmap?.height,
            type = multiMediaType,
            file = file,
            uri = uri
    )
}

/** False when reading, decoding or writing threw, leaving the file empty or partial. */
fun Context.convertToWebP(uri: Uri, file: File, multiMediaType: MultiMediaType): Boolean {
    return try {
        val output = FileOutputStream(file)
        if (multiMediaType == MultiMediaType.IMAGE) {
            // A null bitmap skips writing, yet the result is still true and the file is left
            // empty.
            getBitmapFromContentUri(contentResolver, uri)?.let {
                // Caps the longer side at 1024 pixels before encoding.
                getResizedBitmap(it, 1024)?.run {
                    // WEBP_LOSSY exists only from API 30 (R); older devices get full-quality PNG
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        this?.compress(Bitmap.CompressFormat.WEBP_LOSSY, 75, output)
                    } else {
                        this?.compress(Bitmap.CompressFormat.PNG, 100, output)
                    }
                }
            }
        } else {
            // Non-image types are copied unchanged, so the file keeps whatever format the source
            // held.
            copyStream(contentResolver.openInputStream(uri), output)
        }

        output.flush()
        output.close()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Saves a resized copy of the bitmap to a new image file; nothing is caught here, so errors from
 * creating or writing the file reach the caller.
 */
fun Context.convertAndSaveBitmap(bitmap: Bitmap): Uri {

    val file = createImageFile()

    val output = FileOutputStream(file)

    getResizedBitmap(bitmap, 1024)?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lossless WebP on API 30 and up, PNG below, the same fallback as convertToWebP.
            this.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, output)
        } else {
            this.compress(Bitmap.CompressFormat.PNG, 100, output)
        }
    }

    output.close()

    return Uri.fromFile(file)
}

// Scales the bitmap so its longer side is at most maxSize, keeping the aspect ratio
fun getResizedBitmap(original: Bitmap, maxSize: Int): Bitmap {
    var width = original.width
    var height = original.height
    // Zero-sized bitmaps are returned as they are, which avoids dividing by zero and scaling to a
    // zero size.
    if (width == 0 || height == 0) return original

    // Example: 2048x1024 gives ratio 2.0, so width becomes 1024 and height 512; 500x1000 gives
    // ratio 0.5, so height stays 500 and width becomes 250.
    val ratioBitmap = width.toDouble() / height.toDouble()
    // Only strictly wider images take this branch; square ones go to the else branch with the same
    // result. coerceAtMost never enlarges, so small images keep their size.
    if (ratioBitmap > 1) {
        width = width.coerceAtMost(maxSize)
        // toInt drops the fraction, so the derived side is rounded down.
        height = (width / ratioBitmap).toInt()
    } else {
        height = height.coerceAtMost(maxSize)
        width = (height * ratioBitmap).toInt()
    }
    // The last argument turns on filtering, which smooths the scaled pixels.
    return Bitmap.createScaledBitmap(original, width, height, true)
}

// A null input is treated as an empty stream
fun copyStream(input: InputStream?, output: OutputStream) {
    // Reads up to 1024 bytes per pass and writes each chunk before the next read, so memory use
    // does not grow with stream size; both streams are left open for the caller to close.
    val buffer = ByteArray(1024)
    var bytesRead: Int = 0
    // A null input turns into -1 at once through the elvis, so the loop ends with nothing written;
    // the also stores the count so that only the bytes read are written.
    while ((input?.read(buffer)?.also {
                bytesRead = it
            } ?: -1) != -1) {
        output.write(buffer, 0, bytesRead)
    }
}

//here we create the file
fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // getExternalFilesDir can return null when external storage is unavailable, and createTempFile
    // then falls back to the system temp directory.
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)

    // createTempFile inserts a random number between prefix and suffix, so files made in the same
    // second still get distinct names; the file is created empty on disk.
    return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix*/
            ".webp", /* suffix */
            storageDir /* directory */
    )
}

/**
 * Same scheme as createImageFile, with a VIDEO prefix and .mp4 suffix in the same DCIM folder.
 */
fun Context.createVideoFile(): File {
    // Create an video file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)
    return File.createTempFile(
            "VIDEO_${timeStamp}_", /* prefix */
            ".mp4", /* suffix */
            storageDir /* directory */
    )
}

/**
 * Same scheme again, with an AUDIO prefix and .mp3 suffix.
 */
fun Context.createAudioFile(): File {
    // Create an audio file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_DCIM)
    return File.createTempFile(
            "AUDIO_${timeStamp}_", /* prefix */
            ".mp3", /* suffix */
            storageDir /* directory */
    )
}

// Duration in milliseconds, or 0 if the file is missing or has no duration metadata
fun File.getMediaDuration(context: Context): Long {
    // Returns before a retriever is created, so a missing file needs no cleanup.
    if (!this.exists()) return 0L
    var duration = 0L
    MediaMetadataRetriever().apply {
        this.setDataSource(context, Uri.parse(this@getMediaDuration.absolutePath))
        val time = this.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Released right after the lookup, before the string is parsed.
        release()
        // toLongOrNull maps a null or non-numeric value to 0.
        duration = time?.toLongOrNull()?:0L
    }
    return duration
}

/**
 * Queries the MediaStore DATA column for the uri and returns the value from the first row of the
 * result.
 */
fun Context.getPath(uri: Uri): String {
    println("IM IN getPath")
    var path = ""
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor: Cursor = contentResolver.query(uri, projection, null, null, null)!!
    val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
    cursor.moveToFirst()
    path = cursor.getString(column_index)
    return path
}
