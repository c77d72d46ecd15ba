// Stand-in for the ads SDK's web view size: the size a web view takes, full by default.
package unnamed;

public final class WebViewSize {
    public final int width;
    public final int height;

    public WebViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebViewSize create() {
        return new WebViewSize(-1, -1);
    }
}
