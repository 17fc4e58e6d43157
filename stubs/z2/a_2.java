// Stand-in for Google Play services client library internals (scrambled names, not served here): Api: a name, the builder of its
// client and the client's key.
package z2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.c_2;

public final class a_2<O> {
    final String name;
    final a_3<?, O> builder;
    final g_2<?> key;

    /**
     * A null builder or key is not rejected here, unlike the real Api constructor, which throws on
     * either.
     */
    public <C extends b_2> a_2(String name, a_3<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** ClientKey: identifies the client type of an Api. */
    public static final class g_2<C extends b_2> {
    }

    /** AbstractClientBuilder: builds the (not yet connected) client. */
    public abstract static class a_3<C extends b_2, O> {
        public abstract C a(Context context, Looper looper, c_2 settings, O options,
                            d_2 callbacks, j_2 failedListener);
    }
}
