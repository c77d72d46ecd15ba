// Stand-in for the ads SDK's async web view source: gives a future web view.
package unnamed;

public interface FutureSupplier {
    Task2 loadWebView() throws WebViewException;
}
