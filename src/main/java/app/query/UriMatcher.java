/*
 * xy2 function holding a Uri fixed at construction; each call hands it and the String argument to
 * QueryProcessor.applyNasToUri.
 */
package app.query;

import android.net.Uri;

import com.google.android.gms.internal.ads.xy2;

final class UriMatcher implements xy2 {
   private final Uri uri;

   UriMatcher(QueryProcessor processor, Uri uri) {
      this.uri = uri;
   }

   @Override
   public final Object a(Object nas) {
      return QueryProcessor.applyNasToUri(this.uri, (String)nas);
   }
}
