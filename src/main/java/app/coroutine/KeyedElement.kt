package app.coroutine

/**
 * An element that also maps a receiver of type T to its value V through get.
 */
interface KeyedElement<T, V> : Context2<V>, (T) -> V {
    fun getKey(): ElementKey<T, V>

    fun get(receiver: T): V

    /**
     * A key carries the same T and V types as the elements it identifies.
     */
    interface ElementKey<T, V> : Key, (T) -> V
}
