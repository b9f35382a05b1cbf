package com.ixdato.ogparser

/**
 * The og: tags read from one page; any of them may be missing.
 */
data class OpenGraphResult(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var image: String? = null
)
