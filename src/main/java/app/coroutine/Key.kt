package app.coroutine

/** Identifies a kind of context element. */
interface Key
