/*
 * Asks a system picker for video content and collects the chosen URIs, with a Boolean input that
 * enables multi-select. Duration and size limits are passed as extras on the request. Unlike the
 * image contract, parseResult returns an empty list instead of null when the result is not
 * RESULT_OK.
 */
package com.ixdato.multimedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class GetVideoContract : ActivityResultContract<Boolean, List<Uri?>>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        return Intent(
        ).apply {
            type = "video/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
            putExtra(MediaStore.EXTRA_OUTPUT, input)
            // MediaStore reads this duration limit in seconds.
            putExtra(MediaStore.EXTRA_DURATION_LIMIT,30)
            // The product is 24 * 1024 * 1024 = 25,165,824 bytes, which is 24 MiB.
            putExtra(MediaStore.EXTRA_SIZE_LIMIT,24 * 1024 * 1024)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri?> {
        return if (resultCode != Activity.RESULT_OK) {
            emptyList()
        } else {
            val files = ArrayList<Uri?>()
            if (intent?.clipData != null) {
                val count = intent.clipData?.itemCount!!
                for (i in 0 until count) {
                    val videoUri = intent.clipData?.getItemAt(i)?.uri
                    files.add(videoUri)
                }
            } else {
                // A result carrying neither clipData nor data yields a one-element list containing
                // null.
                files.add(intent?.data)
            }
            files
        }
    }
}
