/*
 * Post topic categories, with ALL declared last.
 */
package com.ixdato.post.data

enum class PostCategory {
    GENERAL,
    LIFESTYLE,
    TALENT,
    THOUGHTS,
    TRENDS,
    ALL;
}
