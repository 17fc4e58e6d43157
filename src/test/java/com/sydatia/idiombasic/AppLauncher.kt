/*
 * AppStart performs the launch; rows are read from the RecyclerView's current children and told
 * apart by whether they hold tv_kr, and the decor view is drawn with native graphics at the fixed
 * 360 by 640 dp xhdpi size from @Config.
 */
package com.sydatia.idiombasic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydatia.idiombasic.free.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app under Robolectric as its host, prints the rows the main screen
 * shows and saves the screen as target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val main = AppStart.launch()
        val recycler = main.findViewById<RecyclerView>(R.id.recycler_view)
        println("== ${main.getString(R.string.app_name)}: main screen ==")
        // Only rows laid out at the moment are children, so rows beyond the screen are not
        // printed.
        for (i in 0 until recycler.childCount) {
            val row = recycler.getChildAt(i)
            val kr = row.findViewById<TextView>(R.id.tv_kr)
            // A row without tv_kr is taken for an ad row and printed with its headline.
            println(kr?.let { "${it.text}  ${row.findViewById<TextView>(R.id.tv_meaning).text}" }
                ?: "[AD] " + row.findViewById<TextView>(R.id.ad_headline).text)
        }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        // PNG is lossless, so the quality argument is ignored; the target directory must already
        // exist for the file to open.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
