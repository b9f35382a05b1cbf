package com.ixdato.main

/**
 * Must differ from other request codes this activity uses so results route correctly.
 */
private const val APP_UPDATE_REQUEST_CODE = 21
