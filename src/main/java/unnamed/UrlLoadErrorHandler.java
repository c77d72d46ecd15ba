/*
 * On a failed load, logs the URL with the error and passes null to the response callback, so the
 * caller sees the failure as a null response.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzbo;

public final class UrlLoadErrorHandler implements LoadErrorListener {
    public final ResponseCallback callback;
    public final String url;

    @Override
    public final void onLoadFailed(LoadError error) {
        AdLogger.log("Failed to load URL: " + url + "\n" + error.toString());
        callback.onResponse(null);
    }

    public UrlLoadErrorHandler(zzbo client, String str, ResponseCallback responseCallback) {
        this.url = str;
        this.callback = responseCallback;
    }
}
