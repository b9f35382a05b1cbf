/*
 * Wraps a nullable list of user summaries that serve as mentions.
 */
package com.ixdato.comment.data

data class MentionListHolder(
    val mentions: List<UserSummary>?
)
