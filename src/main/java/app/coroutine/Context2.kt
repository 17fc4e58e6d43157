package app.coroutine

/** A context element holding a value of type V. */
interface Context2<V>
