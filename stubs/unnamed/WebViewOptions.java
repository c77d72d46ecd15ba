// Stand-in for the ads SDK's web view options: a type only.
package unnamed;

public final class WebViewOptions {
}
