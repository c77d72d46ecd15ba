// Stand-in for the ads SDK's web view configuration: a type only.
package unnamed;

public final class WebViewConfig {
}
