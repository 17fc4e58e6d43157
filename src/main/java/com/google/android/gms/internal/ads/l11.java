/*
 * Wrapper whose a returns b, which takes a value from the held j11, passes it to bq3.b, then
 * returns it.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements tp3 {
    private final j11 a;

    @Override
    public final Object a() {
        return this.b();
    }

    public final f30 b() {
    	f30 request = a.a();
    	bq3.b(request);
    	return request;
    }

    public l11(j11 provider) {
    	this.a = provider;
    }
}
