/*
 * A cancellable coroutine context element, found in a context through its companion Key.
 */
package app.job

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element{
    fun cancel(cause:CancellationException? = null)
    companion object Key : CoroutineContext.Key<Job>

}
