/*
 * Singleton xy2 function that casts its argument to Exception, passes it with an empty message to
 * xk0.d, and returns null.
 */
package app.query;

import com.google.android.gms.internal.ads.xk0;
import com.google.android.gms.internal.ads.xy2;

final class ExceptionLogger implements xy2 {
   static final xy2 instance = new ExceptionLogger();

   private ExceptionLogger() {
   }

   @Override
   public final Object a(Object value) {
      Exception e = (Exception)value;
      xk0.d("", e);
      return null;
   }
}
