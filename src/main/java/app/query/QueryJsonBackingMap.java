/*
 * Because accessOrder is true, a get also moves its key to the end, so the entry dropped is the
 * least recently used one. For example, with maxSize 2, the steps put a, put b, get a, put c drop
 * b.
 */
package app.query;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store of a QueryJsonMap, oldest entry first (a put moves its key to the end), dropping the
 * oldest entry once it holds more than the owner's maxSize.
 */
final class QueryJsonBackingMap extends LinkedHashMap<String, Pair<Long, String>> {
    private final QueryJsonMap owner;

    QueryJsonBackingMap(QueryJsonMap owner) {
        super(16, 0.75f, true);
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        return size() > owner.maxSize;
    }
}
