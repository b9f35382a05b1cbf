/*
 * Uploads one media item to S3 and reports progress, the final public URL or an error as a Flow of
 * UploadWrapper values. The credentials provider, the S3 client and the TransferUtility are each
 * created lazily from the one before and then cached, so all of them share one region.
 * uploadToS3Bucket converts the file first and then queues the upload. It turns TransferListener
 * callbacks into flow values and, on completion, writes the URL and transfer id back into the
 * Multimedia it was given.
 */
package com.ixdato.multimedia.upload

import android.content.Context
import android.net.Uri
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.Multimedia
import com.ixdato.util.UploadWrapper
import com.ixdato.util.convertToWebP
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import re.touchwa.arriva.util.AppPreferences
import java.util.Locale
import javax.inject.Inject

private const val DIMENSION_PARAM = "d"

class AmazonUploadClient @Inject constructor(
    @ApplicationContext internal val context: Context,
    val appPreferences: AppPreferences
) {

    /**
     * These are filled on first use, in the order credentials, client, transfer utility. No code
     * here ever clears them.
     */
    private var sS3Client: AmazonS3Client? = null
    private var sCredProvider: CognitoCachingCredentialsProvider? = null
    private var sTransferUtility: TransferUtility? = null

    private var region: Regions = Regions.US_EAST_2

    /**
     * Both timeouts are in milliseconds, so each call waits up to 60 seconds, and a failed request
     * is retried up to 6 times.
     */
    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (sCredProvider == null) {
            val configuration = ClientConfiguration()
            configuration.connectionTimeout = 60000
            configuration.socketTimeout = 60000
            configuration.maxErrorRetry = 6
            sCredProvider = CognitoCachingCredentialsProvider(
                context.applicationContext,
                "YOUR_COGNITO_IDENTITY_POOL_ID",
                region,
                configuration
            )
        }
        return sCredProvider as CognitoCachingCredentialsProvider
    }

    private fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(
                getCredProvider(context.applicationContext),
                Region.getRegion(region)
            )
        }
        return sS3Client as AmazonS3Client
    }

    fun getS3ClientInstance(context: Context): AmazonS3Client {
        return sS3Client ?: getS3Client(context.applicationContext)
    }

    /**
     * The first call also creates the S3 client and credentials provider if they do not exist yet.
     */
    internal fun getTransferUtility(): TransferUtility {
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(getS3ClientInstance(context))
                .build()
        }
        return sTransferUtility as TransferUtility
    }

    fun uploadToS3Bucket(multimedia: Multimedia): Flow<UploadWrapper<Multimedia>> {
        // Nothing runs until the flow is collected, and each collection converts and uploads
        // again. The flow ends once the channel closes on completion, on error or on a failed
        // conversion.
        return callbackFlow {
            val callback = object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    if (state === TransferState.COMPLETED) {
                        // Only images carry a d parameter of width,height, so 640 by 480 gives
                        // d=640,480. The path uses the same lowercase prefix and name as the
                        // upload key below.
                        val params =
                            if (multimedia.type == MultiMediaType.IMAGE) "${multimedia.width},${multimedia.height}" else null
                        multimedia.url = Uri.Builder()
                            .scheme("https")
                            .authority("example-bucket.example")
                            .appendPath("ORIGINALS".lowercase(Locale.ROOT))
                            .appendPath(multimedia.name)
                            .apply { if (params != null) appendQueryParameter(DIMENSION_PARAM, params) }
                            .build().toString()
                        multimedia.uploadId = id
                        trySend(UploadWrapper.Success(multimedia))
                        channel.close()
                    }
                }

                // A zero or unknown total is skipped to avoid dividing by zero. Otherwise a whole
                // percent is sent, computed in Long before toInt, so 512 of 2048 bytes sends 25.
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    if (bytesTotal <= 0)
                        return
                    trySend(
                        UploadWrapper.Progress(
                            id,
                            (bytesCurrent * 100 / bytesTotal).toInt()
                        )
                    )
                }

                // Every transfer error is reported with the same message, whatever its exception,
                // and then closes the flow.
                override fun onError(id: Int, ex: Exception?) {
                    trySend(UploadWrapper.Error("Failed to upload image"))
                    channel.close()
                }
            }
            val metadata = ObjectMetadata()
            // Image-like types are labelled webp because they pass through convertToWebP. Any type
            // not listed gets an empty content type.
            metadata.contentType = when (multimedia.type) {
                MultiMediaType.IMAGES, MultiMediaType.IMAGE, MultiMediaType.BANNER -> "image/webp"
                MultiMediaType.VIDEO -> "video/mp4"
                MultiMediaType.AUDIO -> "audio/mp3"
                else -> ""
            }
            // This runs before the upload is queued, so whatever it leaves in multimedia.file is
            // what gets sent; a failed conversion sends nothing.
            if (!context.convertToWebP(multimedia.uri, multimedia.file, multimedia.type)) {
                trySend(UploadWrapper.Error("Failed to upload image"))
                channel.close()
                return@callbackFlow
            }
            // The object key is the lowercase prefix plus the file name, and PublicRead lets the
            // https URL built on completion be read without credentials.
            val observer = getTransferUtility().upload(
                "example-bucket",
                "ORIGINALS".lowercase(Locale.ROOT) + "/" + multimedia.name,
                multimedia.file,
                metadata,
                CannedAccessControlList.PublicRead
            )
            observer.setTransferListener(callback)
            // This keeps the flow open until the channel closes or the collector cancels. It then
            // detaches the listener so that later callbacks no longer reach the channel.
            awaitClose {
                observer.cleanTransferListener()
            }
        }
    }

}
