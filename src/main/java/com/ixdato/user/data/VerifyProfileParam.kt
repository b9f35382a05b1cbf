/*
 * Carries the list of documents sent to request profile verification.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class VerifyProfileParam(
    @field:SerializedName("documents") val documents: List<DocumentsParam>

)
