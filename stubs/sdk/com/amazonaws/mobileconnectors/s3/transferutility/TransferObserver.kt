// Stand-in for the AWS Mobile SDK (not served): follows one stand-in upload and reports its
// state and progress to the listener on the main thread. A listener set after the transfer has
// ended is told the final state at once; the final state is told once.
package com.amazonaws.mobileconnectors.s3.transferutility

import android.os.Handler
import android.os.Looper

class TransferObserver internal constructor(
    val id: Int,
    val bucket: String,
    val key: String,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    // Read and written on the main thread only.
    private var listener: TransferListener? = null
    private var endTold = false

    @Volatile
    var state: TransferState = TransferState.WAITING
        private set

    @Volatile
    private var error: Exception? = null

    fun setTransferListener(listener: TransferListener?) {
        mainHandler.post {
            this.listener = listener
            if (state == TransferState.COMPLETED || state == TransferState.FAILED) tellEnd()
        }
    }

    fun cleanTransferListener() {
        mainHandler.post { listener = null }
    }

    internal fun changeState(newState: TransferState) {
        state = newState
        mainHandler.post {
            if (newState == TransferState.COMPLETED) tellEnd() else listener?.onStateChanged(id, newState)
        }
    }

    internal fun progress(current: Long, total: Long) {
        mainHandler.post { listener?.onProgressChanged(id, current, total) }
    }

    internal fun fail(e: Exception) {
        error = e
        state = TransferState.FAILED
        mainHandler.post { tellEnd() }
    }

    private fun tellEnd() {
        val target = listener ?: return
        if (endTold) return
        endTold = true
        error?.let { target.onError(id, it) }
        target.onStateChanged(id, state)
    }
}
