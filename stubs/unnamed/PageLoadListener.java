// Stand-in for the ads SDK's page load listener: resolves the web view future when the page loads.
package unnamed;

public final class PageLoadListener {
    private final ResolvableFuture future;

    public PageLoadListener(ResolvableFuture future) {
        this.future = future;
    }

    public void onPageLoaded(boolean success, String url) {
        if (success) {
            future.resolve();
        } else {
            future.setException(new WebViewException("Failed to load " + url));
        }
    }
}
