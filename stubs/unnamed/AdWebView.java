// Stand-in for the ads SDK's ad web view: loads a URL and reports the page load.
package unnamed;

public interface AdWebView {
    /** The web view's client. */
    interface Client {
        void setPageLoadListener(PageLoadListener listener);
    }

    void destroy();

    Client getAdWebViewClient();

    void loadUrl(String url);
}
