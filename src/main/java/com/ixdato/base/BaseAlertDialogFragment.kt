/*
 * Holds only two string constants, which are private to this file.
 */
package com.ixdato.base

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
