// Stand-in for Volley's Response.ErrorListener: hears a failed load.
package unnamed;

public interface LoadErrorListener {
    void onLoadFailed(LoadError error);
}
