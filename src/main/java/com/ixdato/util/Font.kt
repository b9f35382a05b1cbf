/*
 * Integer constants for five font weights, from light to bold.
 */
package com.ixdato.util

const val FONT_LIGHT = 2131296260

const val FONT_REGULAR = 2131296262

const val FONT_SEMI_BOLD = 2131296263

const val FONT_BOLD = 2131296257

const val FONT_MEDIUM = 2131296261
