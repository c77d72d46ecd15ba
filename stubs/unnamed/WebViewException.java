// Stand-in for the ads SDK's web view failure: an exception.
package unnamed;

public class WebViewException extends Exception {
    public WebViewException(String message) {
        super(message);
    }
}
