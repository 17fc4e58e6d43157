/*
 * Cancels the Job in this context, or does nothing if there is none.
 */
package app.job

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.cancel(cause:CancellationException? = null){
    this[Job]?.cancel(cause)
}
