// Stand-in for Google Play services client library internals (scrambled names, not served here): TaskApiCall: the remote call and the service features it needs;
// built with n_2.a() ... a().
package com.google.android.gms.common.api.internal;

public final class n_2 {
    public final y2.d_2[] features;
    /** Whether a missing feature may be resolved by updating the service; nothing updates offline. */
    public final boolean autoResolveMissingFeatures;
    public final l_2 call;

    private n_2(y2.d_2[] features, boolean autoResolveMissingFeatures, l_2 call) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.call = call;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        private y2.d_2[] features = new y2.d_2[0];
        private boolean autoResolve = true;
        private l_2 call;

        public a_2 d(y2.d_2... features) {
            this.features = features;
            return this;
        }

        public a_2 c(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        public a_2 b(l_2 call) {
            this.call = call;
            return this;
        }

        public n_2 a() {
            if (call == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new n_2(features, autoResolve, call);
        }
    }
}
