/*
 * Checks small shared helpers by their results: getJavaObjectType turns each Kotlin primitive
 * class into its boxed Java class, charsEqual compares with or without case by its third argument,
 * isSpace counts no-break space and tab as spaces, and cancel on a coroutine context passes its
 * cause to the context's Job.
 */
package app

import app.job.Job
import app.job.cancel
import app.reflect.getJavaObjectType
import app.text.CharEquality
import app.text.CharUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KotlinHelpersTest {
    @Test
    fun primitivesBecomeTheirBoxesAndOthersStay() {
        // Void.TYPE.kotlin is the primitive void and maps to Void, while String, not a primitive,
        // comes back as its own class.
        assertEquals(listOf(java.lang.Boolean::class.java, java.lang.Character::class.java,
            java.lang.Byte::class.java, java.lang.Short::class.java, java.lang.Integer::class.java,
            java.lang.Float::class.java, java.lang.Long::class.java, java.lang.Double::class.java,
            Void::class.java, String::class.java),
            listOf(Boolean::class, Char::class, Byte::class, Short::class, Int::class, Float::class,
                Long::class, Double::class, Void.TYPE.kotlin, String::class).map { it.getJavaObjectType() })
    }

    @Test
    fun charsCompareWithAndWithoutCaseAndNoBreakSpaceIsASpace() {
        assertTrue(CharEquality.charsEqual('a', 'A', true))
        assertFalse(CharEquality.charsEqual('a', 'A', false))
        assertTrue(CharEquality.charsEqual('b', 'b', false))
        assertFalse(CharEquality.charsEqual('a', 'b', true))
        assertTrue(CharUtils.isSpace(' ') && CharUtils.isSpace('\u00A0') && CharUtils.isSpace('\t'))
        assertFalse(CharUtils.isSpace('a'))
    }

    @Test
    fun contextCancelReachesItsJobWithTheCauseAndIsQuietWithoutOne() {
        val causes = mutableListOf<CancellationException?>()
        val job = object : Job {
            // Returning the Job companion as key lets the context find this object as its Job.
            override val key: CoroutineContext.Key<*> get() = Job
            override fun cancel(cause: CancellationException?) { causes.add(cause) }
        }
        val cause = CancellationException("stop")
        val context: CoroutineContext = EmptyCoroutineContext + job
        context.cancel(cause)
        // A context without a Job ignores the cancel, which the single recorded cause proves.
        EmptyCoroutineContext.cancel(cause)
        assertEquals(1, causes.size)
        assertSame(cause, causes[0])
    }
}
