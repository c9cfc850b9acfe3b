package gg.alrevio.freesymbols

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from its launcher in its host, Robolectric, against the
 * backend's stand-in; leaves target/start/main-screen.png and the texts shown in main-screen.txt.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        startProcessLifecycle()
        val main = launchMain()
        // Gives downloads and delayed work a second before the picture is taken.
        idleFor(1000)
        val root = main.window.decorView
        // The qualifiers fix the size: 360 x 640 dp at xhdpi (2x) is 720 x 1280 px.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val out = File("target/start").apply { mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        File(out, "main-screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = shownTexts(root).joinToString("\n")
        File(out, "main-screen.txt").writeText(shown + "\n")
        println("Main screen (${out.absolutePath}/main-screen.png):\n$shown")
    }
}
