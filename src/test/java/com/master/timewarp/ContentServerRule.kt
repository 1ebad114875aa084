package com.master.timewarp

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.io.File

/** Starts the stand-in content server (stubs/server) on a free loopback port and points the app at it. */
class ContentServerRule : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = ContentServer.start(0, File("stubs/server"))
        System.setProperty("timewarp.server", server.url())
    }

    override fun after() {
        server.stop()
        System.clearProperty("timewarp.server")
    }
}

/** Runs the main looper, where Retrofit and Fetch answer, until done() holds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
