/*
 * xy2 function holding a list fixed at construction; each call hands that list and the String
 * argument to QueryProcessor.applyNasToList.
 */
package app.query;

import com.google.android.gms.internal.ads.xy2;

import java.util.List;

final class ListMatcher implements xy2 {
   private final List names;

   ListMatcher(QueryProcessor processor, List names) {
      this.names = names;
   }

   @Override
   public final Object a(Object nas) {
      return QueryProcessor.applyNasToList(this.names, (String)nas);
   }
}
