/*
 * Holds a timer option parsed by Gson, with the JSON "duration" key read into durationInSec.
 */
package com.ixdato.hotline.ui.addTime

import com.google.gson.annotations.SerializedName

data class HotlineTimer(
    val _id: String,
    val amount: Int,
    @SerializedName("duration") val durationInSec: Long

)
