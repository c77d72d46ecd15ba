// Stand-in for the ads SDK's JSON helper: reads the response's metadata and extras as bundles.
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

public final class JsonUtils {
    public static Object parseMetadata(JSONObject json) {
        return toBundle(json == null ? null : json.optJSONObject("metadata"));
    }

    public static Object parseExtras(JSONObject json) {
        return toBundle(json == null ? null : json.optJSONObject("extras"));
    }

    private static Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
        }
        return bundle;
    }
}
