package com.selvotix.ninexplayer.players.utils

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookies are keyed by host only, so path and port are ignored when matching.
 */
class CustomCookieJar : CookieJar {
    private val cookieStore = HashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Each response merges with that host's earlier cookies, replacing those with the same
        // name, domain and path. The list is copied, so later changes to the caller's list are not
        // stored.
        val kept = cookieStore[url.host].orEmpty().filter { old ->
            cookies.none { it.name == old.name && it.domain == old.domain && it.path == old.path }
        }
        cookieStore[url.host] = ArrayList(kept + cookies) // Store cookies for this host
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore[url.host].orEmpty() // Return stored cookies for the host
    }
}
