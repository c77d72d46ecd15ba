// Stand-in for the ads SDK's web view size: the full size a web view takes.
package unnamed;

public final class WebViewSize {
    public static WebViewSize create() {
        return new WebViewSize();
    }
}
