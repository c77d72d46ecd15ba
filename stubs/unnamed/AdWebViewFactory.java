// Stand-in for the ads SDK's ad web view factory: an AdWebView over android.webkit.WebView.
package unnamed;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.zza;

public final class AdWebViewFactory {
    private static final class PlatformAdWebView extends WebViewClient implements AdWebView, AdWebView.Client {
        private final WebView webView;
        private PageLoadListener listener;

        PlatformAdWebView(Context context) {
            webView = new WebView(context);
            webView.setWebViewClient(this);
        }

        @Override
        public void destroy() {
            webView.destroy();
        }

        @Override
        public Client getAdWebViewClient() {
            return this;
        }

        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void setPageLoadListener(PageLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageLoaded(true, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (listener != null && request.isForMainFrame()) {
                listener.onPageLoaded(false, request.getUrl().toString());
            }
        }
    }

    public static AdWebView create(Context context, WebViewSize size, String adUnit, boolean isFluid, boolean isInterstitial,
                                   WebViewOptions options, Object versionInfo, WebViewConfig config, Object delegate,
                                   Object requestListener, zza clickListener, AdEventTracker tracker, Object omidFactory,
                                   Object adConfig) {
        return new PlatformAdWebView(context);
    }
}
