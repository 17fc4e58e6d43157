// Stand-in for Google Play services internals (scrambled names, not served here): an immutable list type.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class o63<E> extends AbstractList<E> {
}
