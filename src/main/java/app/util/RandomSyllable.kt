/*
 * Draws one of the 11,172 syllables; the + 1 keeps 힣 in range, since nextInt excludes its upper
 * bound.
 */
package app.util

import kotlin.random.Random

/**
 * A random precomposed Hangul syllable, 가 (U+AC00) to 힣 (U+D7A3).
 */
class RandomSyllable {
    fun pick(): String = Random.nextInt(0xAC00, 0xD7A3 + 1).toChar().toString()
}
