// Stand-in for the ads SDK's web view loader: loads a URL with headers, or starts loading it for a task.
package unnamed;

public interface UrlLoader {
    void load(String url, String[] headers);

    Object loadAsync(String url, String[] headers, DeferredWebViewTask task);
}
