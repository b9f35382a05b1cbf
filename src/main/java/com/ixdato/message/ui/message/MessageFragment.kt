package com.ixdato.message.ui.message

/**
 * Constant whose value is the same text as its name.
 */
const val MESSAGE = "MESSAGE"
