/*
 * UI states for loading hotline timers: initial, loaded, failed.
 */
package com.ixdato.hotline.ui.addTime

sealed class AddTimeState {
    object Init : AddTimeState()
    class Timers(val timers: List<HotlineTimer>) : AddTimeState()
    object GetTimersFailure : AddTimeState()
}
