/*
 * use closes the reader even if reading throws, and a path not found in the assets throws
 * FileNotFoundException.
 */
package app.util

import android.content.Context

/**
 * Reads a file of src/main/assets as UTF-8 text.
 */
object AssetLoader {
    fun read(path: String, context: Context): String =
        context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
