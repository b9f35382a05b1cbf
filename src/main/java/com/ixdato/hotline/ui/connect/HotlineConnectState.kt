/*
 * Represents the connect screen's state as an initial value, an error message or a success
 * message.
 */
package com.ixdato.hotline.ui.connect

sealed class HotlineConnectState {
    object Init : HotlineConnectState()
    class Error(val error: String) : HotlineConnectState()
    class Success(val message: String) : HotlineConnectState()
}
