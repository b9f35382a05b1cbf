/*
 * Kinds of document; Gson writes each constant by its name, for example DRIVING_LICENSE.
 */
package com.ixdato.user.data

enum class DocumentType {
    ID, PASSPORT, OTHER, DRIVING_LICENSE
}
