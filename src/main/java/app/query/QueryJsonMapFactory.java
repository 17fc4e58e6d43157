/*
 * tp3 supplier whose a() builds a new QueryJsonMap on each call; getInstance returns the shared
 * factory held by QueryJsonMapFactoryHolder.
 */
package app.query;

import com.google.android.gms.internal.ads.tp3;

public final class QueryJsonMapFactory implements tp3 {
   @Override
   public final Object a() {
      return new QueryJsonMap();
   }

   public static QueryJsonMapFactory getInstance() {
      return QueryJsonMapFactoryHolder.instance;
   }
}
