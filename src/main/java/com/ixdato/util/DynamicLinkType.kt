/*
 * Kinds of content a dynamic link can target; currently only POST.
 */
package com.ixdato.util

enum class DynamicLinkType {
    POST
}
