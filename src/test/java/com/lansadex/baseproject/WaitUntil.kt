package com.lansadex.baseproject

import org.robolectric.shadows.ShadowLooper

/**
 * Idles the main looper until check holds, giving work on other threads (Room, IO coroutines) up
 * to timeoutMs. A check that throws, such as a view looked up before it is there, counts as not yet.
 */
fun waitUntil(timeoutMs: Long = 10_000, check: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (runCatching(check).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
        Thread.sleep(20)
    }
}
