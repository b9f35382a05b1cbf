package com.ixdato.ogparser

/**
 * Interface to cache open graph result
 */
interface CacheProvider {
    /**
     * Returns the cached open graph result for the requested url,
     * or null if none is cached.
     */
    suspend fun getOpenGraphResult(url: String): OpenGraphResult?

    /**
     * Saves the open graph result for the url to the cache.
     */
    suspend fun setOpenGraphResult(openGraphResult: OpenGraphResult, url: String)
}
