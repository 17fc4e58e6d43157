/*
 * Checks three ad internals only by what they return or report: a provider's request comes back
 * from both accessors and a null one throws NullPointerException, visibility true and false become
 * onAdVisibilityChanged events with isVisible 1 and 0, and each zza call returns two extractor
 * objects.
 */
package com.google.android.gms.internal.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdInternalsTest {
    @Test
    fun providerRequestIsReturnedAndANullOneFails() {
        val request = f30()
        assertSame(request, l11 { request }.b())
        assertSame(request, l11 { request }.a())
        assertTrue(runCatching { l11 { null }.b() }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun visibilityEventBecomesOnAdVisibilityChanged() {
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        val listener = ll1 { name, params -> events.add(name to params) }
        listener.h0(xl(true))
        listener.h0(xl(false))
        assertEquals(listOf("onAdVisibilityChanged" to mapOf("isVisible" to "1"),
            "onAdVisibilityChanged" to mapOf("isVisible" to "0")), events)
    }

    @Test
    fun eachCallGivesANewPairOfExtractors() {
        val first = oo0.a.zza()
        val second = oo0.a.zza()
        assertEquals(2, first.size)
        assertTrue(first[0] is sg && (first[1] as xf).flags == 0)
        // Different objects from the two calls show that nothing is cached between them.
        assertNotSame(first[0], second[0])
        assertNotSame(first[1], second[1])
    }
}
