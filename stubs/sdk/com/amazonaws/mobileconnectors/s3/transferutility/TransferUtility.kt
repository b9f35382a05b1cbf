// Stand-in for the AWS Mobile SDK (not served): uploads a file to S3 with one HTTP PUT through
// OkHttp to the object URL the S3 client names (https://<bucket>.s3.<region>.amazonaws.com/<key>;
// a test's hosts file points it at the stand-in server). Unsigned: the stand-in server does not
// check AWS signatures. Progress, completion and failure go to the TransferObserver.
package com.amazonaws.mobileconnectors.s3.transferutility

import android.content.Context
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class TransferUtility private constructor(
    private val context: Context,
    private val s3Client: AmazonS3Client,
) {
    private val config = s3Client.credentialsProvider.clientConfiguration

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(config.connectionTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(config.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(config.socketTimeout.toLong(), TimeUnit.MILLISECONDS)
            .build()
    }

    fun upload(
        bucket: String,
        key: String,
        file: File,
        metadata: ObjectMetadata,
        cannedAcl: CannedAccessControlList,
    ): TransferObserver {
        // Ids come from an in-memory counter, and the transfer lives only in this process; the
        // real TransferUtility records its transfers in a local database.
        val observer = TransferObserver(nextId.incrementAndGet(), bucket, key)
        executor.execute { transfer(observer, file, metadata, cannedAcl) }
        return observer
    }

    private fun transfer(
        observer: TransferObserver,
        file: File,
        metadata: ObjectMetadata,
        cannedAcl: CannedAccessControlList,
    ) {
        val url = s3Client.getResourceUrl(observer.bucket, observer.key)
        var attempt = 0
        while (true) {
            try {
                observer.changeState(TransferState.IN_PROGRESS)
                // One PUT carries the whole file, however large, whereas the real TransferUtility
                // splits files over its minimum part size (5 MB by default) into a multipart
                // upload.
                val request = Request.Builder()
                    .url(url)
                    .header("x-amz-acl", cannedAcl.headerValue)
                    .put(ProgressBody(file, metadata.contentType?.toMediaTypeOrNull(), observer))
                    .build()
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        throw IOException("S3 PUT $url answered ${response.code}")
                    }
                }
                observer.changeState(TransferState.COMPLETED)
                return
            } catch (e: IOException) {
                if (attempt++ >= config.maxErrorRetry) {
                    observer.fail(e)
                    return
                }
            }
        }
    }

    /** The file as the request body, reporting the bytes written as it goes. */
    private class ProgressBody(
        private val file: File,
        private val mediaType: MediaType?,
        private val observer: TransferObserver,
    ) : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, SEGMENT)
                    if (read == -1L) break
                    sink.flush()
                    written += read
                    observer.progress(written, total)
                }
            }
        }
    }

    class Builder internal constructor() {
        private var context: Context? = null
        private var s3Client: AmazonS3Client? = null

        fun context(context: Context): Builder = apply { this.context = context.applicationContext }

        fun s3Client(s3Client: AmazonS3Client): Builder = apply { this.s3Client = s3Client }

        fun build(): TransferUtility = TransferUtility(
            requireNotNull(context) { "context is required" },
            requireNotNull(s3Client) { "s3Client is required" },
        )
    }

    companion object {
        private const val SEGMENT = 64L * 1024
        private val nextId = AtomicInteger()
        private val executor: ExecutorService = Executors.newFixedThreadPool(2) { runnable ->
            Thread(runnable, "TransferUtility").apply { isDaemon = true }
        }

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
