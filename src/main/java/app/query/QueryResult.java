/*
 * Abstract result that exposes its items as an o63 of QueryItem.
 */
package app.query;

import com.google.android.gms.internal.ads.o63;

public abstract class QueryResult {
   public abstract o63<QueryItem> getItems();
}
