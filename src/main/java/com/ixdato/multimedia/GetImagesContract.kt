/*
 * Launches a system picker for image content and turns its result into a list of URIs. For any
 * result code other than RESULT_OK it returns null. The Boolean input switches multi-select on. A
 * multi-pick comes back through clipData and a single pick through data, and parseResult reads
 * whichever is present.
 */
package com.ixdato.multimedia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class GetImagesContract : ActivityResultContract<Boolean, ArrayList<Uri?>?>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        return Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
            putExtra(MediaStore.EXTRA_OUTPUT, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Uri?>? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            val files = ArrayList<Uri?>()
            // Each clip item adds one entry, so an item without a URI leaves a null in the list.
            if (intent?.clipData != null) {
                val count = intent.clipData?.itemCount!!
                for (i in 0 until count) {
                    val imageUri = intent.clipData?.getItemAt(i)?.uri
                    files.add(imageUri)
                }
            } else {
                // With neither clipData nor data, the list holds a single null rather than being
                // empty.
                files.add(intent?.data)
            }
            files
        }
    }
}
