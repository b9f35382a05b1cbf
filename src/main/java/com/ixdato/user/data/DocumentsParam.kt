/*
 * Pairs a document type with its link, which Gson writes under the key "documentUrl".
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class DocumentsParam (
    @SerializedName("documentType")
    val documentType: DocumentType,
    @SerializedName("documentUrl")
    val documentLink: String
)
