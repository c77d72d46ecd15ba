/*
 * Task that loads a URL with extra headers into a UrlLoader and registers itself through zzt.zzy()
 * when constructed. zza loads synchronously, while zzb may run loadAsync on the background
 * executor instead, when the ASYNC_PRECACHE flag is on and the loader is an AsyncUrlLoader.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class DeferredWebViewTask extends zzb
{
    public final Dispatcher dispatcher;
    public final UrlLoader webView;
    public final String url;

    public final String[] headers;

    public DeferredWebViewTask(Dispatcher dispatcher, UrlLoader webView, String url, String[] headers)
    {
        this.dispatcher = dispatcher;
        this.webView = webView;
        this.url = url;
        this.headers = headers;
        zzt.zzy().register(this);
    }

    @Override
    public final void zza()
    {
        // The finally block posts a CompletionNotifier to zzs.zza even when load throws.
        try
        {
            webView.load(url, headers);
        } finally
        {
            zzs.zza.post(new CompletionNotifier(this));
        }
    }

    @Override
    public final AdFuture zzb()
    {
        if ((Boolean)zzay.zzc().get(AdFlags.ASYNC_PRECACHE) && webView instanceof AsyncUrlLoader)
        {
            return DefaultExecutors.background.submit(() -> webView.loadAsync(url, headers, this));
        }
        return super.zzb();
    }

    public final String getUrl()
    {
        return url;
    }
}
