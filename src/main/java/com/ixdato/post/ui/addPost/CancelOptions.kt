/*
 * Choices the cancel-post sheet reports: save a draft, discard, or keep editing.
 */
package com.ixdato.post.ui.addPost

enum class CancelOptions {
    SAVE, DISCARD, CONTINUE
}
