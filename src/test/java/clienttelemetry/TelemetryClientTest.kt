/*
 * Checks that telemetry sent through TelemetryClient reaches ClientTelemetryService with its
 * values intact and that the returned task is already complete and successful, and that
 * TelemetryClientService gives null for no binder and the very object attached to a local Binder.
 */
package clienttelemetry

import a3.k_2
import android.os.Binder
import android.os.Looper
import com.google.android.gms.common.internal.c_2
import com.google.android.gms.common.internal.i_2
import com.google.android.gms.common.internal.service.ClientTelemetryService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelemetryClientTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun telemetryReachesTheServiceAndTheTaskCompletes() {
        // received is shared state on the service class, so it is emptied first and single() then
        // sees only this test's item.
        ClientTelemetryService.received.clear()
        val task = TelemetryClient(app, k_2("test")).b(i_2(7, listOf("x", "y")))
        assertTrue(task.isComplete)
        assertTrue(task.isSuccessful)
        val got = ClientTelemetryService.received.single()
        assertEquals(7, got.a)
        assertEquals(listOf("x", "y"), got.b)
    }

    @Test
    fun serviceProxyIsNullForNoBinderAndReusedWhenLocal() {
        val client = TelemetryClientService(app, Looper.getMainLooper(), c_2(), k_2(null), {}, {})
        assertNull(client.s(null))
        val local = TelemetryServiceProxy(Binder())
        val binder = Binder().apply { attachInterface(local, TelemetryServiceProxy.DESCRIPTOR) }
        assertSame(local, client.s(binder))
    }
}
