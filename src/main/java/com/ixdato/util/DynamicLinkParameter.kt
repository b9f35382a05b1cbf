package com.ixdato.util

import android.net.Uri

/**
 * Null title and description fall back to "Ixdato" when the short link is built.
 */
data class DynamicLinkParameter(val type: DynamicLinkType, val id: String, val title: String?, val description: String?, val multimedia: Uri?)
