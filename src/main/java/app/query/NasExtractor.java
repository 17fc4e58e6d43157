/*
 * Singleton xy2 function that reads the "nas" entry of a JSONObject argument; optString gives a
 * default instead of throwing when the key is absent.
 */
package app.query;

import com.google.android.gms.internal.ads.xy2;

import org.json.JSONObject;

final class NasExtractor implements xy2 {
   static final xy2 instance = new NasExtractor();

   private NasExtractor() {
   }

   @Override
   public final Object a(Object value) {
      JSONObject json = (JSONObject)value;
      return json.optString("nas");
   }
}
