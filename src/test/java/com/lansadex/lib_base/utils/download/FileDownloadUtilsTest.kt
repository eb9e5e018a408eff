/*
 * Runs FileDownloadUtils against a JDK HttpServer on a free port of 127.0.0.1. It covers a full
 * download, a missing path, a cancelled slow download, and copying an app asset. Recorder notes
 * the path or error and whether the callback ran on the main looper. Each test writes to a new
 * file under cacheDir/dl, named by nanoTime, so runs do not collide.
 */
package com.lansadex.lib_base.utils.download

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FileDownloadUtilsTest {
    private lateinit var server: HttpServer
    /**
     * Cycling through 251 byte values makes the content depend on position, so dropped, repeated
     * or shifted chunks fail the byte comparison.
     */
    private val payload = ByteArray(100_000) { (it % 251).toByte() }

    /** What the listener was told, and whether on the main thread. */
    private class Recorder : FileDownloadListener {
        var path: String? = null
        var error: Throwable? = null
        var onMain = false
        override fun onSuccess(path: String) { this.path = path; onMain = Looper.myLooper() == Looper.getMainLooper() }
        override fun onFail(e: Throwable) { error = e; onMain = Looper.myLooper() == Looper.getMainLooper() }
        /**
         * Polls up to 200 times, idling the main looper each time so callbacks posted to it run,
         * with 25 ms sleeps: about 5 s. On timeout it returns anyway, and the caller's assertions
         * then fail.
         */
        fun await(): Recorder {
            repeat(200) { if (path != null || error != null) return this; ShadowLooper.idleMainLooper(); Thread.sleep(25) }
            return this
        }
    }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; url reads the actual port from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // /file sends the payload with its exact length. Paths with no context, such as /missing,
        // get the server's 404.
        server.createContext("/file") { ex -> ex.sendResponseHeaders(200, payload.size.toLong()); ex.responseBody.use { it.write(payload) } }
        server.createContext("/slow") { ex ->
            ex.sendResponseHeaders(200, 0)
            runCatching { ex.responseBody.use { out -> repeat(50) { out.write(payload, 0, 1000); out.flush(); Thread.sleep(100) } } }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"
    private fun target() = File(RuntimeEnvironment.getApplication().cacheDir, "dl/${System.nanoTime()}.bin")

    @Test
    fun downloadsIntoTheFileAndReportsItsPathOnTheMainThread() {
        val file = target()
        val recorder = Recorder()
        FileDownloadUtils.addDownloadJob(url("/file"), file, recorder)
        recorder.await()
        assertEquals(file.absolutePath, recorder.path)
        assertTrue(recorder.onMain)
        assertArrayEquals(payload, file.readBytes())
    }

    @Test
    fun failingUrlCallsOnFail() {
        val recorder = Recorder()
        FileDownloadUtils.addDownloadJob(url("/missing"), target(), recorder)
        recorder.await()
        assertNull(recorder.path)
        assertTrue(recorder.error != null && recorder.onMain)
    }

    @Test
    fun cancelJobStopsARunningDownload() {
        val file = target()
        val recorder = Recorder()
        val key = FileDownloadUtils.addDownloadJob(url("/slow"), file, recorder)
        // Waits up to 2 s (100 × 20 ms) for the download to create the file, so the cancel hits a
        // running job.
        repeat(100) { if (!file.exists()) Thread.sleep(20) }
        FileDownloadUtils.cancelJob(key)
        // The pause gives the job time to stop, and idling runs any callback it posted. A cancel
        // must report neither success nor failure and must remove the key from jobs.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertFalse(FileDownloadUtils.jobs.containsKey(key))
        assertNull(recorder.path)
        assertNull(recorder.error)
        // The file is either gone or shorter than the 50,000 bytes a finished download would hold.
        assertTrue(!file.exists() || file.length() < 50_000)
    }

    @Test
    fun copyAssetToFileCopiesAnAssetOrReportsAMissingOne() {
        val app = RuntimeEnvironment.getApplication()
        val file = target()
        val copied = Recorder()
        // The copy must match the bytes read from english_words.json in the app's assets. A path
        // with no such asset must report an error on the main thread.
        FileDownloadUtils.copyAssetToFile(app, "english_words.json", file, copied)
        copied.await()
        assertEquals(file.absolutePath, copied.path)
        assertTrue(copied.onMain)
        assertArrayEquals(app.assets.open("english_words.json").readBytes(), file.readBytes())

        val missing = Recorder()
        FileDownloadUtils.copyAssetToFile(app, "no/such.asset", target(), missing)
        missing.await()
        assertTrue(missing.error != null && missing.onMain)
    }
}
