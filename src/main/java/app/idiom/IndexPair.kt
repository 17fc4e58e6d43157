package app.idiom

/**
 * An index row: an initial consonant and the number of idioms under it.
 */
class IndexPair(val index: String, val num: Int)
