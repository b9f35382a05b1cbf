/*
 * Report request body; Gson writes `reason` and `moreInfo` as `reportReason` and `reportMoreInfo`.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class ReportPostParam(
    @SerializedName("reportReason")
    val reason: String,
    @SerializedName("reportMoreInfo")
    val moreInfo: String,
)
