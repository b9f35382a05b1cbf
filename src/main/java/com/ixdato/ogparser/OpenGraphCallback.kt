package com.ixdato.ogparser

/**
 * Interface to get callback of openGraph protocol response
 */
interface OpenGraphCallback {
    /**
     * Called with the openGraphResult once the response is successful.
     */
    fun onPostResponse(openGraphResult: OpenGraphResult)


    /**
     * Called with the error for the url when fetching the open graph data fails.
     */
    fun onError(error: String, url: String)
}
