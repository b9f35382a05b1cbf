/*
 * Declares two file-private bundle argument key constants for this package.
 */
package com.ixdato.main.home

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
