/*
 * Builds the system video-capture intent and maps its result back to a uri, holding the requested
 * uri between the two calls.
 */
package com.ixdato.multimedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Records a video with the camera into the given uri. The result is that uri, or null when the
 * recording was cancelled. Same limits as GetVideoContract.
 */
class CaptureVideoContract : ActivityResultContract<Uri, Uri?>() {

    /**
     * Kept from createIntent because a recorder may answer without a data intent.
     */
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, input)
            putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30)
            // 24 × 1024 × 1024 = 25,165,824 bytes.
            putExtra(MediaStore.EXTRA_SIZE_LIMIT, 24 * 1024 * 1024)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // On RESULT_OK a uri in the returned intent wins over the stored one; any other result
        // code gives null.
        return if (resultCode == Activity.RESULT_OK) intent?.data ?: outputUri else null
    }
}
