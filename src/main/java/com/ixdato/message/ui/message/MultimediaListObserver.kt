/*
 * Observes the selected media files and switches the chat input between send mode and
 * audio-capture mode.
 */
package com.ixdato.message.ui.message

import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.ui.selected.SelectedMultimediaAdapter

import unnamed.hide
import unnamed.show

internal class MultimediaListObserver(
    private val multimediaAdapter: SelectedMultimediaAdapter,
    private val fragment: MessageFragment
) : (List<SelectedFile>?) -> Unit {

    override fun invoke(selectedFiles: List<SelectedFile>?) {
        // A non-empty list fills the preview list and shows the send button in place of the audio
        // button.
        if (!selectedFiles.isNullOrEmpty()) {
            multimediaAdapter.submitList(selectedFiles)
            // The adapter is assigned again on every non-empty update, after the new list has been
            // submitted.
            fragment.binding.rvShowMultimedia.adapter = multimediaAdapter
            fragment.binding.btnSendMessage.show()
            fragment.binding.btnChatCaptureAudio.hide()
            fragment.binding.rvShowMultimedia.show()
        } else {
            // For a null or empty list the preview hides, but send gives way to the audio button
            // only when the text box is also empty, so typed text keeps send available.
            fragment.binding.rvShowMultimedia.hide()

            fragment.binding.etMyChat.text.toString().let {
                if (it.isEmpty()) {
                    fragment.binding.btnSendMessage.hide()
                    fragment.binding.btnChatCaptureAudio.show()
                }
            }
        }
    }
}
