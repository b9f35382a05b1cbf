/*
 * Kinds of post; the mapper uses INSCRIBE when a post has no type.
 */
package com.ixdato.post.data

enum class PostType {
    INSCRIBE,
    TRIAL
}
