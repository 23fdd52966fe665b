/*
 * Saves what the launched home screen draws, using launchStart from HomeActivityTest.
 */
package org.mozilla.fenix

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: opens the launcher activity under Robolectric and saves a
 * screenshot of its window to target/home.png. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val window = launchStart().window.decorView
        // The bitmap takes the decor view's size after setup. A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val file = File("target/home.png").absoluteFile
        // use closes the stream even when compress throws. PNG is lossless, so the quality value
        // of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen screenshot: $file")
    }
}
