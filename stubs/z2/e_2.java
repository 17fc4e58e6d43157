// Stand-in for Google Play services client library internals (scrambled names, not served here): GoogleApi. d(call) builds the Api's
// client, connects it, checks the features the call needs, runs the call's remote call with a
// task source and returns that task; a failed connection, a missing feature or an exception
// thrown by the call fails the task.
package z2;

import android.content.Context;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.c_2;

public abstract class e_2<O> {
    private final Context context;
    private final z2.a_2<O> api;
    private final O options;

    /**
     * The settings argument is ignored here, unlike in the real GoogleApi.
     */
    protected e_2(Context context, z2.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    protected final <T> r3.h_2<T> d(n_2 call) {
        r3.i_2<T> source = new r3.i_2<>();
        // Each call builds and connects its own client on the caller's thread here, whereas the
        // real GoogleApi hands calls to one shared client that connects asynchronously.
        b_2 client = api.builder.a(context, context.getMainLooper(), new c_2(), options,
                hint -> { },
                code -> source.d(new IllegalStateException(api.name + " unavailable: " + code)));
        if (!client.connect()) {
            return source.a();
        }
        for (y2.d_2 needed : call.features) {
            if (!offers(client.v(), needed)) {
                source.d(new UnsupportedOperationException("Missing feature " + needed));
                return source.a();
            }
        }
        try {
            call.call.a(client, source);
        } catch (RuntimeException e) {
            source.d(e);
        }
        return source.a();
    }

    private static boolean offers(y2.d_2[] offered, y2.d_2 needed) {
        for (y2.d_2 feature : offered) {
            if (feature.name.equals(needed.name) && feature.version >= needed.version) {
                return true;
            }
        }
        return false;
    }

    /** Settings of a GoogleApi; c is the default. */
    public static final class a_2 {
        public static final a_2 c = new a_2();

        private a_2() {
        }
    }
}
