/*
 * Tests the cached map made by QueryJsonMapFactory under a fake clock: map stores the size and age
 * limits and installs a clock that reads now, putAt moves that clock before each put, and restore
 * clears both limits and brings back the system clock after every test. takeValue hands a value
 * out once and removes it, so a second take gives null.
 */
package app.query

import android.net.Uri
import com.google.android.gms.internal.ads.ju
import com.google.android.gms.internal.ads.ry
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import services.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class QueryJsonMapTest {
    /**
     * The fake time in milliseconds that the installed clock returns.
     */
    private var now = 0L

    private fun map(size: Int, ttl: Long): QueryJsonMap {
        ju.c().d(ry.F4, size)
        ju.c().d(ry.G4, ttl)
        ServiceLocator.setClock { now }
        return QueryJsonMapFactory.getInstance().a() as QueryJsonMap
    }

    private fun QueryJsonMap.putAt(time: Long, key: String) { now = time; put(key, key) }

    @After
    fun restore() {
        ju.c().d(ry.F4, null)
        ju.c().d(ry.G4, null)
        ServiceLocator.setClock(null)
    }

    @Test
    fun valueIsTakenOnceAndEachFactoryCallGivesItsOwnMap() {
        val factory = QueryJsonMapFactory.getInstance()
        assertSame(factory, QueryJsonMapFactory.getInstance())
        val first = factory.a() as QueryJsonMap
        val second = factory.a() as QueryJsonMap
        assertNotSame(first, second)
        first.put("k", "v")
        assertNull(second.takeValue("k"))
        assertEquals("v", first.takeValue("k"))
        assertNull(first.takeValue("k"))
    }

    @Test
    fun entryExactlyAtTtlStaysAndOnePastGoesFromTheOldestOn() {
        val cache = map(10, 1000L)
        cache.putAt(5000, "a")
        cache.putAt(5001, "b")
        cache.putAt(6001, "c") // a is 1001 old, b exactly 1000
        assertNull(cache.takeValue("a"))
        assertEquals("b", cache.takeValue("b"))
        // A re-put restarts the age: b, now older than a, still goes first.
        val again = map(10, 1000L)
        again.putAt(0, "a")
        again.putAt(100, "b")
        again.putAt(500, "a")
        // At 1101 b is 1001 old, past the 1000 limit, while the re-put a is only 601 old.
        again.putAt(1101, "c")
        assertNull(again.takeValue("b"))
        assertEquals("a", again.takeValue("a"))
    }

    @Test
    fun eldestGoesPastMaxSizeAndARePutCountsAsNewest() {
        val cache = map(2, 300000L)
        cache.putAt(1, "a")
        cache.putAt(2, "b")
        // Re-putting a at 3 moves it behind b, so when c makes three entries over the size of 2, b
        // is the eldest and goes; the long ttl keeps age out of it.
        cache.putAt(3, "a")
        cache.putAt(4, "c")
        assertNull(cache.takeValue("b"))
        assertEquals("a", cache.takeValue("a"))
        assertEquals("c", cache.takeValue("c"))
    }

    @Test
    fun nasIsExtractedAndAppliedToUriAndListAndExceptionsAreLogged() {
        assertEquals("x", NasExtractor.instance.a(JSONObject("{\"nas\":\"x\"}")))
        // A JSON object without nas gives an empty string, not null.
        assertEquals("", NasExtractor.instance.a(JSONObject()))
        val uri = Uri.parse("https://h/p?a=1")
        assertEquals("https://h/p?a=1&nas=x", UriMatcher(null, uri).a("x").toString())
        // An empty nas leaves the Uri untouched and returns the very same object.
        assertSame(uri, UriMatcher(null, uri).a(""))
        assertEquals(listOf("https://h/1?nas=x", "https://h/2?nas=x"),
            ListMatcher(null, listOf("https://h/1", "https://h/2")).a("x"))
        val error = IllegalStateException("boom")
        // The logger returns null and writes the throwable to the log under the tag Ads.
        assertNull(ExceptionLogger.instance.a(error))
        assertSame(error, ShadowLog.getLogsForTag("Ads").last().throwable)
    }
}
