/*
 * Both static helpers keep no state. The list form parses each element, passes it through
 * applyNasToUri and collects the string results in the same order.
 */
package app.query;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a "nas" value: a Uri gets the query parameter nas=value appended (unchanged when the
 * value is null or empty), and a list of names, each a Uri string, becomes a new list with each
 * name treated the same way.
 */
final class QueryProcessor {
    private QueryProcessor() {
    }

    static Object applyNasToList(List names, String nas) {
        List<String> applied = new ArrayList<>(names.size());
        for (Object name : names) {
            // Every element must be a String; any other type makes this cast throw
            // ClassCastException.
            applied.add(applyNasToUri(Uri.parse((String) name), nas).toString());
        }
        return applied;
    }

    static Object applyNasToUri(Uri uri, String nas) {
        // TextUtils.isEmpty treats null and "" alike, so both return the same Uri object.
        // Otherwise the encoded value is added after any existing parameters, so a=1 becomes
        // a=1&nas=v.
        return TextUtils.isEmpty(nas) ? uri : uri.buildUpon().appendQueryParameter("nas", nas).build();
    }
}
