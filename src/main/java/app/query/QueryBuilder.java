/*
 * Fluent builder: both setters return a builder, and build yields a QueryResult.
 */
package app.query;

import com.google.android.gms.internal.ads.l51;

public interface QueryBuilder {
   QueryBuilder withFilter(QueryFilter filter);

   QueryBuilder withOptions(l51 options);

   QueryResult build();
}
