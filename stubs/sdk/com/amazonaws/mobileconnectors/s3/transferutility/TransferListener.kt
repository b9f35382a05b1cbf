// Stand-in for the AWS Mobile SDK (not served): the transfer callbacks, called on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility

interface TransferListener {
    fun onStateChanged(id: Int, state: TransferState?)
    fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long)
    fun onError(id: Int, ex: Exception?)
}
