/*
 * Holds one idiom's fields as read-only values copied from the constructor parameters. Being
 * Serializable lets an entry be written out whole, since all its fields are Int or String.
 */
package app.idiom

import java.io.Serializable

/**
 * One idiom of json/contents.json. An entry with no 0 marks an ad row in the lists.
 */
class IdiomEntry(_no: Int, _kr: String, _ch: String, _explain: String, _meaning: String, _origin: String, _relation: String) : Serializable {
    val no: Int = _no
    val kr: String = _kr
    val ch: String = _ch
    val explain: String = _explain
    val meaning: String = _meaning
    val origin: String = _origin
    val relation: String = _relation
}
