/*
 * Helpers for the scan tests. textBitmap draws lines of text on a white bitmap, and toPng writes
 * it to a temporary file in the app cache. pickFromAlbum returns that file as the result of the
 * album picker the screen opens. freshScanDatabase closes the TextScanDatabase singleton and
 * clears it, so the next getInstance builds a new one.
 */
package com.example.module_translate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import com.example.module_translate.model.vm.TextScanDatabase
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Big black text on white, lines centred (a test class with @GraphicsMode(NATIVE) draws real pixels). */
fun textBitmap(vararg lines: String, width: Int = 720, height: Int = 480, size: Float = 64f): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = size; textAlign = Paint.Align.CENTER }
    // Line i sits (i − (n−1)/2) × 1.5 × size from the centre, plus size/3 to drop the baseline.
    // Two lines at size 64 on height 480 get baselines at 240 − 48 + 21.3 ≈ 213 and 240 + 48 +
    // 21.3 ≈ 309.
    lines.forEachIndexed { i, line ->
        canvas.drawText(line, width / 2f, height / 2f + (i - (lines.size - 1) / 2f) * size * 1.5f + size / 3, paint)
    }
    return bitmap
}

fun Bitmap.toPng(): File {
    val file = File.createTempFile("scan", ".png", RuntimeEnvironment.getApplication().cacheDir)
    // PNG is lossless, so the quality value 100 has no effect.
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Taps album and picks file in the system's picker it opens. */
fun Activity.pickFromAlbum(album: Int, file: File) {
    tap(album)
    // The request is read from the for-result queue. The same start is then taken from the plain
    // started-activity queue, so a later nextStartedActivity sees only screens started after the
    // pick.
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.intent.action to request.intent.type)
    // Answers the request with a file URI, as a picker does on success. Idling then lets the
    // screen handle the result.
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    ShadowLooper.idleMainLooper()
}

/** A fresh, empty scan history. */
fun freshScanDatabase(): TextScanDatabase {
    // Reads the private static instance field by reflection. It closes any open database, then
    // sets the field to null; if there is no instance, nothing is closed.
    TextScanDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
        (it.get(null) as TextScanDatabase?)?.close()
        it.set(null, null)
    }
    return TextScanDatabase.getInstance()
}
