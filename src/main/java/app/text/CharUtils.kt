/*
 * Counts a character as space if Java sees it as whitespace or a space character.
 */
package app.text

internal open class CharUtils {
    companion object{
        fun isSpace(char:Char):Boolean{
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }
    }
}
