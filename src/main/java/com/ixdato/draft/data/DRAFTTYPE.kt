/*
 * Tags each draft as a post or a comment for filtering.
 */
package com.ixdato.draft.data

enum class DRAFTTYPE {
    POST,
    COMMENT
}
