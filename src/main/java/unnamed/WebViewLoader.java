/*
 * Creates an ad web view from the stored context, options, config and listener. It wraps the view
 * in a future and hands that future to a page-load listener. It then starts loading the stored URL
 * and returns the future without waiting for the load.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzt;

public final class WebViewLoader implements FutureSupplier {
    public final zza listener;
    public final WebViewConfig config;
    public final Context context;
    public final WebViewOptions options;
    public final String targetUrl;

    @Override
    public final Task2 loadWebView() throws WebViewException {
        Context context2 = context;
        WebViewOptions options2 = options;
        WebViewConfig config2 = config;
        zza listener2 = listener;
        String str = targetUrl;
        zzt.zzz();
        AdWebView webView = AdWebViewFactory.create(context2, WebViewSize.create(), "", false, false, options2, null, config2, null, null, listener2, AdEventTracker.create(), null, null);
        ResolvableFuture future = ResolvableFuture.wrap(webView);
        // The listener is attached before loadUrl so that the page-load events of this load reach
        // it.
        webView.getAdWebViewClient().setPageLoadListener(new PageLoadListener(future));
        webView.loadUrl(str);
        return future;
    }

    public WebViewLoader(Context context2, WebViewOptions options2, WebViewConfig config2, zza listener2, String str) {
        this.context = context2;
        this.options = options2;
        this.config = config2;
        this.listener = listener2;
        this.targetUrl = str;
    }
}
