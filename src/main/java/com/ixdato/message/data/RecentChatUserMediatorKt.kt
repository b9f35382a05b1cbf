/*
 * Page size for each request and for the end-of-data check.
 */
@file:JvmName("RecentChatUserMediatorKt")

package com.ixdato.message.data

const val PAGE_SIZE = 25
