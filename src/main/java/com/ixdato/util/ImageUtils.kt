/*
 * Loads remote and local images into ImageView through Glide, and straightens decoded bitmaps from
 * their EXIF orientation. Remote URLs pass through getThumbnailUrl, which swaps the originals
 * segment for a size name and then moves the host to the CDN via getCdnUrl. Each loader then adds
 * a spinner placeholder and transforms and hands the request to Glide. getBitmapFromContentUri
 * decodes a Uri, turns its EXIF tag into a rotation and mirror, and has rotateBitmap apply them.
 */
package com.ixdato.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixdato.R
import java.io.File
import java.io.IOException

/**
 * Each call builds a new spinner, and a CircularProgressDrawable only animates after start(), so
 * callers start it themselves.
 */
private fun ImageView.getPlaceholder() =
    CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
    }

private fun getThumbnailUrl(url: String, size: MediaSize?): String {
    // Only URLs containing "originals" get a size variant: with MediaSize.SMALL,
    // .../originals/a.jpg becomes .../small/a.jpg before the host swap. A null size keeps the path
    // and only changes the host.
    val thumbnailUrl = if (size != null && url.contains("ORIGINALS".lowercase())) {
        val imageSize = size.name.lowercase()
        getCdnUrl(url.replace("ORIGINALS".lowercase(), imageSize))
    } else {
        getCdnUrl(url)
    }
    return thumbnailUrl
}

// Serve media through the CDN host instead of the storage host
fun getCdnUrl(url: String): String {
    // Plain substring replacement, so a URL on any other host comes back unchanged.
    return url.replace(
        "media-bucket.storage.example",
        "cdn.media.example"
    )
}

fun ImageView.loadImage(imageUrl: String) {
    loadImage(imageUrl, null)
}

/**
 * imageLoaded receives true when Glide delivers the drawable and false when the load fails.
 */
fun ImageView.loadImage(url: String, size: MediaSize?, imageLoaded: (Boolean) -> Unit = {}) {
    val thumbnailUrl = getThumbnailUrl(url, size)
    val placeholder = getPlaceholder()
    placeholder.start()

    // Get the fit dimension
    val fitDimension = Uri.parse(thumbnailUrl).getQueryParameter("d")?.split(",")

    // The first value of d is read as height and the second as width.
    val height = fitDimension?.get(0)?.toFloat()
    val width = fitDimension?.get(1)?.toFloat()

    // Fit the image when the dimension ratio is below 2, otherwise limit the height and crop it
    if (height != null && width != null && height/width < 2f) {
        // For d=600,400 the ratio is 1.5, so the whole image is fitted; d=800,400 gives exactly 2
        // and takes the crop branch, as does a URL without d.
        scaleType = ImageView.ScaleType.FIT_CENTER
    } else {
        // 450 dp is converted to pixels for the screen density, so a tall image is capped at that
        // height and cropped.
        maxHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            450f,
            resources.displayMetrics
        ).toInt()
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    // Both callbacks return false, so Glide still puts the result or the error into the view
    // itself; the listener only reports the outcome.
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            imageLoaded(false)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            imageLoaded(true)
            return false
        }
    }

    Glide.with(this)
        .load(thumbnailUrl)
        .placeholder(placeholder)
        .listener(listener)
        .into(this)
}

/**
 * The placeholder drawable itself is loaded as the image, center-cropped with 8 px corners, so no
 * network request is made.
 */
fun ImageView.showUploadProgress() {
    val placeholder = getPlaceholder()
    placeholder.start()

    Glide.with(this)
        .load(placeholder)
        .transform(
            CenterCrop(),
            RoundedCorners(8)
        )
        .into(this)
}

fun ImageView.loadVideoThumbnail(videoUrl: String, size: MediaSize?, imageLoaded: (Boolean) -> Unit = {}) {
    // Every .mp4 in the URL becomes .webp, and the result is then sized and moved to the CDN like
    // an image; the scale type is left as it is.
    val url = videoUrl.replace(".mp4", ".webp")
    val thumbnailUrl =  getThumbnailUrl(url, size)
    val placeholder = getPlaceholder()
    placeholder.start()

    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            imageLoaded(false)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            imageLoaded(true)
            return false
        }
    }

    Glide.with(this)
        .load(thumbnailUrl)
        .placeholder(placeholder)
        .listener(listener)
        .into(this)
}

fun ImageView.loadMediumSizedImage(imageUrl: String) {
    loadImage(imageUrl, MediaSize.MEDIUM)
}

/**
 * A null URL does nothing, so the view keeps what it showed before.
 */
fun ImageView.loadSmallSizedImage(imageUrl: String?) {
    if (imageUrl != null) {
        loadImage(imageUrl, MediaSize.SMALL)
    }
}

fun ImageView.loadMediumImageWithCorner(imageUrl: String?) {
    if (imageUrl != null) {
        val thumbnailUrl = getThumbnailUrl(imageUrl, MediaSize.MEDIUM)
        val placeholder = getPlaceholder()
        placeholder.start()
        // Glide's into returns its target, so a given URL returns here, and failed loads show
        // img_placeholder through error(); the fallback below is for a null URL.
        if (Glide.with(this)
                .load(thumbnailUrl)
                .placeholder(placeholder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(18)
                )
                .error(R.drawable.img_placeholder)
                .into(this) != null) {
            return
        }
    }

    Glide.with(this)
        .load(R.drawable.img_placeholder)
        .transform(
            RoundedCorners(18)
        )
        .into(this)
}


/**
 * GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so only the top
 * corners are rounded. A null URL leaves the view unchanged, and exceptions thrown while building
 * the request are printed and swallowed.
 */
fun ImageView.loadMediumImageWithCornerTop(imageUrl: String?, cornerRadius: Float = 18f) {
    if (imageUrl != null) {
        try {
            val thumbnailUrl = getThumbnailUrl(imageUrl, MediaSize.MEDIUM)
            val placeholder = getPlaceholder()
            placeholder.start()
            Glide.with(this)
                .load(thumbnailUrl)
                .placeholder(placeholder)
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)
                )
                .error(R.drawable.bg_gray)
                .into(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * The source is loaded as given, without the size or CDN rewrite, and is center-cropped with 16 px
 * corners; the Uri overload below does the same.
 */
fun ImageView.loadImageUri(uri: String) {
    val placeholder = getPlaceholder()
    placeholder.start()
    Glide.with(this)
        .load(uri)
        .placeholder(placeholder)
        .transform(
            CenterCrop(),
            RoundedCorners(16)
        )
        .into(this)
}


fun ImageView.loadImageUri(uri: Uri) {
    val placeholder = getPlaceholder()
    placeholder.start()
    Glide.with(this)
        .load(uri)
        .placeholder(placeholder)
        .transform(
            CenterCrop(),
            RoundedCorners(16)
        )
        .into(this)
}

fun ImageView.loadImageUriRectangular(uri: Uri) {
    Glide.with(this)
        .load(uri)
        .transform(CenterCrop())
        .into(this)
}

fun ImageView.loadProfileImage(imageUrl: String?) {

    val url =
        imageUrl ?: "https://api.dev.example/static/images/Profile_avatar_placeholder_large.png"

    // The spinner is created but not started here.
    val placeholder = getPlaceholder()

    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .circleCrop()
        .into(this)
}

/**
 * Loads the raw URL without a size or CDN rewrite or transforms, so the view's own scale type
 * applies; null does nothing.
 */
fun ImageView.loadImageFitSize(imageUrl: String?) {

    if (imageUrl != null) {
        val placeholder = getPlaceholder()
        placeholder.start()

        Glide.with(this)
            .load(imageUrl)
            .placeholder(placeholder)
            .into(this)
    }
}

/**
 * Maps the EXIF tag to degrees, so ROTATE_270 gives 270. Mirrored or missing tags give 0, and so
 * does any exception while reading.
 */
fun File.getCameraPhotoOrientation() : Int {
    var rotate = 0
    try {
        val exif = ExifInterface(this.path)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        Log.d("RotateImage", "Exif orientation: $orientation")
        Log.d("RotateImage", "Rotate value: $rotate")
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return rotate
}

/**
 * Rotation is about the origin with filtering on; unlike rotateBitmap, the receiver is never
 * recycled.
 */
fun Bitmap.getBitmapRotatedByDegree(rotationDegree: Int): Bitmap? {
    val matrix = Matrix()
    matrix.preRotate(rotationDegree.toFloat())
    return Bitmap.createBitmap(
        this, 0, 0, this.width, this.height,
        matrix, true
    )
}

/**
 * Only decoding errors are thrown; an unreadable EXIF tag counts as no orientation.
 */
@Throws(IOException::class)
fun getBitmapFromContentUri(contentResolver: ContentResolver, imageUri: Uri): Bitmap? {
    val decodeBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri) ?: return null

    val exifOrientation = getExifOrientationTag(contentResolver, imageUri)
    var rotate = 0
    var flipX = false
    var flipY = false
    // 270 degrees is written as -90. TRANSPOSE and TRANSVERSE combine a quarter turn with a
    // horizontal mirror. A tag of 0 or any unlisted value leaves the identity transform.
    when (exifOrientation) {
        ExifInterface.ORIENTATION_NORMAL -> {
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
        ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
        ExifInterface.ORIENTATION_ROTATE_270 -> rotate = -90
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipX = true
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipY = true
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            rotate = 90
            flipX = true
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            rotate = -90
            flipX = true
        }
    }

    return rotateBitmap(decodeBitmap, rotate, flipX, flipY)
}

/**
 * @return the EXIF orientation tag of the image, or 0 if it can't be read.
 */
private fun getExifOrientationTag(resolver: ContentResolver, imageUri: Uri): Int {
    // Only content and file schemes are read; any other scheme yields 0.
    if (ContentResolver.SCHEME_CONTENT != imageUri.scheme && ContentResolver.SCHEME_FILE != imageUri.scheme) {
        return 0
    }

    try {
        resolver.openInputStream(imageUri).use { `is` ->
            if (`is` == null) return 0
            val exif = ExifInterface(`is`)
            return exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        }
    } catch (e: IOException) {
        Log.e("ImageUtils", "failed to open file to read rotation meta data: $imageUri", e)
        return 0
    }

}

private fun rotateBitmap(
    bitmap: Bitmap,
    rotationDegrees: Int,
    flipX: Boolean,
    flipY: Boolean
): Bitmap {
    val matrix = Matrix()

    // Rotate the image back to straight.
    matrix.postRotate(rotationDegrees.toFloat())

    // Mirror the image along the X or Y axis.
    matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
    val rotatedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

    // createBitmap can return the same instance when nothing changes, as for ORIENTATION_NORMAL,
    // so the source is recycled only when a copy was made.
    if (rotatedBitmap != bitmap) {
        bitmap.recycle()
    }

    return rotatedBitmap
}
