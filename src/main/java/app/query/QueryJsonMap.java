/*
 * Keeps string values stamped with their insertion time in a synchronized map, with a size limit
 * and time-to-live read from settings at construction. put stores a value and then prunes aged
 * entries, takeValue returns a value at most once by removing it, and remove drops a key.
 */
package app.query;

import android.util.Pair;

import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.ry;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import services.ServiceLocator;

public final class QueryJsonMap {
   final int maxSize;
   private final Map<String, Pair<Long, String>> cache;
   private final long ttlMillis;

   public QueryJsonMap() {
      // Both limits are read once here, so an existing map keeps them even if the settings later
      // change.
      this.maxSize = (Integer)ju.c().c(ry.F4);
      this.ttlMillis = (Long) ju.c().c(ry.G4);
      this.cache = Collections.synchronizedMap(new QueryJsonBackingMap(this));
   }

   /**
    * An entry is dropped only when its age is strictly greater than ttlMillis: with a limit of
    * 1000, an entry stamped at 5000 survives at 6000 and goes at 6001.
    */
   private final void removeExpiredEntries() {
      long now = ServiceLocator.clock().currentTimeMillis();
      Set<Map.Entry<String, Pair<Long, String>>> entries = this.cache.entrySet();

      try {
         Iterator<Map.Entry<String, Pair<Long, String>>> iterator = entries.iterator();

         // Drops entries from the front until one is still within the time-to-live.
         while (iterator.hasNext() && now - iterator.next().getValue().first > this.ttlMillis) {
            iterator.remove();
         }
      } catch (ConcurrentModificationException e) {
         // The exception is reported, not rethrown, so put still returns normally with the new
         // value stored.
         ServiceLocator.errorReporter().report(e, "QueryJsonMap.removeExpiredEntries");
      }
   }

   public final synchronized void put(String key, String value) {
      this.cache.put(key, new Pair<>(ServiceLocator.clock().currentTimeMillis(), value));
      this.removeExpiredEntries();
   }

   public final synchronized void remove(String key) {
      this.cache.remove(key);
   }

   /**
    * Age is not checked here, so an expired entry that has not yet been pruned is still returned;
    * an absent key gives null.
    */
   public final synchronized String takeValue(String key) {
      Pair<Long, String> entry = this.cache.get(key);
      String value = null;
      if (entry != null) {
         value = entry.second;
         this.cache.remove(key);
      }

      return value;
   }
}
