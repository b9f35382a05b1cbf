/*
 * The kinds of post list a Post can carry in postListType.
 */
package com.ixdato.post.data

enum class PostListType {
    IXDATO,
    MY_CAVE,
    US,
    MY_CAVE_ALL,
    MY_CAVE_TWIN,
    RANKED,
    PROFILE,
    OTHERS_PROFILE,
    EXPLORE;

}
