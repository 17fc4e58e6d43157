/*
 * Declares a readable property that is also a function from a receiver T to its value V.
 */
package app.coroutine

import kotlin.reflect.KProperty

interface KeyedElement<T, V> : KProperty<V>, (T) -> V {
    fun getKey(): ElementKey<T, V>

    fun get(receiver: T): V

    interface ElementKey<T, V> : KProperty.Getter<V>, (T) -> V
}
