/*
 * Marks events carrying an optional integer error resource.
 */
package com.ixdato.util

interface ErrorEvent {

    val errorResource: Int?

}
