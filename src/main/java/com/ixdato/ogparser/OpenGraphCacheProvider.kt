/*
 * Holds at most 100 results, evicting the least recently used, keyed by the exact URL string
 * passed to parse, so a bare host and its https form are separate entries.
 */
package com.ixdato.ogparser

import android.util.LruCache

/**
 * Keeps parsed results in memory for the life of the process, shared by every parser.
 */
class OpenGraphCacheProvider : CacheProvider {

    override suspend fun getOpenGraphResult(url: String): OpenGraphResult? = cache.get(url)

    override suspend fun setOpenGraphResult(openGraphResult: OpenGraphResult, url: String) {
        cache.put(url, openGraphResult)
    }

    companion object {
        private val cache = LruCache<String, OpenGraphResult>(100)
    }
}
