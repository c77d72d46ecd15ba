/*
 * A result callback that destroys the delivered web view on success and ignores failures.
 */
package unnamed;

public final class WebViewDestroyer implements ResultCallback {
    @Override
    public final void onFailure(Throwable th) {
    }

    public WebViewDestroyer(WebViewOwner owner) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).destroy();
    }
}
