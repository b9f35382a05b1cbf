/*
 * Carries a report's reason and extra details under the keys "reportReason" and "reportMoreInfo".
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class ReportUserParam(
    @SerializedName("reportReason")
    val reason: String,
    @SerializedName("reportMoreInfo")
    val moreInfo: String
)
