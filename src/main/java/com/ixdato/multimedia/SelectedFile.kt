/*
 * Immutable record of a picked item whose id and uri are kept as strings.
 */
package com.ixdato.multimedia

data class SelectedFile(val id: String, val type: MultiMediaType, val uri: String)
