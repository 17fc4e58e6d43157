package app.job

import kotlinx.coroutines.CoroutineExceptionHandler

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element{
    fun cancel(cause:CancellationException? = null)
    /**
     * Companion key, so context[Job] finds the Job element in a coroutine context.
     */
    companion object Key : CoroutineContext.Key<Job> {
        init {
            // Touches the exception handler's key when this key is initialised
            CoroutineExceptionHandler
        }
    }

}
