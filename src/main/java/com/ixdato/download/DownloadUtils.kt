/*
 * Hands a URL to the system DownloadManager and then polls that download's status, reporting the
 * outcome through toasts. beginDownload builds a file name from the URL's last path segment with
 * its first character capitalised. It targets the public Downloads folder and falls back to the
 * app-specific Downloads folder if that call throws. After enqueueing, it queries the download by
 * id in a loop on the calling thread until the download succeeds, fails or is no longer listed.
 * Any exception, or a missing DownloadManager, ends in the same failure toast.
 */
package com.ixdato.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.ixdato.util.showToast
import java.util.Locale

class DownloadUtils {

  /**
   * Here initiate the call to service to start the download process
   * @param context
   * @param url
   */
  fun beginDownload(context: Context, url: String) {
    try {
      // For a URL ending in /files/report.pdf this gives report.pdf and then Report.pdf; a URL
      // ending in '/' gives an empty name, so substring(0, 1) throws and the outer catch shows the
      // failure toast.
      var fileName = url.substring(url.lastIndexOf('/') + 1)
      fileName = fileName.substring(0, 1)
        .uppercase(Locale.getDefault()) + fileName.substring(1)
      val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
      try {
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
      } catch (e: Exception) {
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
      }
      request
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        .setTitle(fileName)
        .setDescription("Downloading..")
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(true)
      (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)?.let { manager ->
        val downloadId = manager.enqueue(request)
        var flag = false
        // Polls until the status is SUCCESSFUL or FAILED, or the download is no longer listed,
        // blocking the calling thread. Pending or paused downloads keep the loop going.
        while (!flag) {
          // Each pass opens a new cursor filtered to this download's id, and that cursor is closed
          // at the end of the pass.
          val cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
          if (cursor.moveToFirst()) {
            // A missing column gives index -1, which falls back to column 0.
            when (cursor.getInt(
              cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it >= 0 } ?: 0)
            ) {
              DownloadManager.STATUS_RUNNING -> {
                val totalBytes: Long = cursor.getLong(
                  cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES).takeIf { it >= 0 } ?: 0
                )
                // A total of zero, including the value produced by the missing-column fallback,
                // shows a toast on every pass while the status stays running.
                if (totalBytes == 0L) {
                  Toast.makeText(context, "Downloading ...", Toast.LENGTH_SHORT).show()
                }
                if (totalBytes > 0) {
                  val downloadedBytes: Long = cursor.getLong(
                    cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR).takeIf { it >= 0 } ?: 0
                  )
                  // For example, 250 of 1000 bytes gives 25; Long division truncates, so 999 of
                  // 1000 bytes gives 99.
                  val progress = (downloadedBytes * 100 / totalBytes)
                }
              }
              DownloadManager.STATUS_SUCCESSFUL -> {
                flag = true
                Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
              }
              DownloadManager.STATUS_FAILED -> {
                flag = true
                Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show()
              }
            }
          } else {
            // The download was cancelled or removed.
            flag = true
          }
          cursor.close()
        }
      } ?: run {
        context.showToast(
          "Unable to download the file.."
        )
      }
    } catch (e: Exception) {
      context.showToast("Unable to download the file..")
    }
  }
}
