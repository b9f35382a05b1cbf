/*
 * Turns a URL into link-preview data. parse cancels the previous run, checks the optional cache,
 * otherwise downloads and scans the page's HTML on the IO dispatcher, then stores and reports the
 * result. Every call launches in a fresh main-thread scope, so job is the only state linking
 * calls.
 */
package com.ixdato.ogparser

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Fetches a page and reads its og: tags (title, description, url, image), falling back to the
 * page's title and description meta tags. The result goes to the listener on the main thread;
 * with showNullOnEmpty, a page without title and description is reported as an error.
 */
class OpenGraphParser(
    private var listener: OpenGraphCallback?,
    private val showNullOnEmpty: Boolean = false,
    private val cacheProvider: CacheProvider? = null
) {

    private var job: Job? = null

    fun parse(url: String) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            val result = try {
                // A cache hit skips the network. On a miss the page is fetched off the main thread
                // and stored only after fetch returns, so a failed fetch is never cached.
                cacheProvider?.getOpenGraphResult(url) ?: withContext(Dispatchers.IO) {
                    fetch(url)
                }.also { cacheProvider?.setOpenGraphResult(it, url) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                listener?.onError(e.message ?: "Could not load $url", url)
                return@launch
            }
            // Example: with showNullOnEmpty set, a page carrying only og:image goes to onError;
            // without it, that result is delivered.
            if (showNullOnEmpty && result.title.isNullOrEmpty() && result.description.isNullOrEmpty()) {
                listener?.onError("No open graph data at $url", url)
            } else {
                listener?.onPostResponse(result)
            }
        }
    }

    /**
     * Stops reporting to the listener, e.g. when the view showing the preview is recycled.
     */
    fun resetListener() {
        // The listener cannot be set again, so after this call later parse calls still run but
        // report nothing.
        listener = null
        job?.cancel()
    }

    private fun fetch(url: String): OpenGraphResult {
        val pageUrl = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
        val request = Request.Builder().url(pageUrl).header("User-Agent", USER_AGENT).build()
        // use closes the response even when the status check throws. A non-2xx status becomes an
        // IOException, and a missing body is read as an empty page.
        val html = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $pageUrl")
            response.body?.string().orEmpty()
        }
        val tags = HashMap<String, String>()
        META.findAll(html).forEach { meta ->
            val attributes = ATTRIBUTE.findAll(meta.value)
                .associate { it.groupValues[1].lowercase() to decode(it.groupValues[3]) }
            // Attribute names are lowercased, and property is preferred over name as the key. Tags
            // lacking a key or content are skipped, and the first tag for a key wins.
            val key = (attributes["property"] ?: attributes["name"])?.lowercase() ?: return@forEach
            val content = attributes["content"] ?: return@forEach
            tags.putIfAbsent(key, content)
        }
        val pageTitle = TITLE.find(html)?.groupValues?.get(1)?.let { decode(it.trim()) }
        return OpenGraphResult(
            title = tags["og:title"] ?: pageTitle,
            description = tags["og:description"] ?: tags["description"],
            url = tags["og:url"] ?: pageUrl,
            image = tags["og:image"]?.let { resolve(pageUrl, it) }
        )
    }

    /**
     * A relative og:image is made absolute against the page URL; if the URI cannot be parsed or
     * resolved, the link is kept as written.
     */
    private fun resolve(pageUrl: String, link: String): String =
        try {
            java.net.URI(pageUrl).resolve(link).toString()
        } catch (e: Exception) {
            link
        }

    /**
     * &amp; is replaced last, so '&amp;lt;' decodes once to '&lt;' and not on to '<'.
     */
    private fun decode(text: String): String = text
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&apos;", "'")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&amp;", "&")

    companion object {
        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android) OpenGraphParser"
        private val META = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        // Only quoted values match. Group 2 is the opening quote and \2 requires the same quote to
        // close, so a value may contain the other quote kind.
        private val ATTRIBUTE = Regex("([a-zA-Z:-]+)\\s*=\\s*([\"'])(.*?)\\2", RegexOption.DOT_MATCHES_ALL)
        private val TITLE = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        private val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
