/*
 * Wraps a read-only list of IdiomEntry values in the property list.
 */
package app.idiom

class IdiomList(val list: List<IdiomEntry>)
