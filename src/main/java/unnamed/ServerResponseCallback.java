/*
 * Handles a string response: when appContext.b().k0 is set, it wraps the response in a bp4 with
 * the current time from zzt.zzB(), s().b and a type code, and sends that to the sink. Otherwise it
 * passes the raw response to outputWriter.c. Failures delivered to b() are dropped.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.zzt;

public final class ServerResponseCallback implements i06 {
    public final h93 appContext;
    public final bl5 outputWriter;
    public final zo4 sink;

    public ServerResponseCallback(h93 appContext, bl5 outputWriter, zo4 sink) {
        this.appContext = appContext;
        this.outputWriter = outputWriter;
        this.sink = sink;
    }

    @Override
    public final void a(Object o) {
        // The result is cast to String, so any other type throws ClassCastException.
        String response = (String) o;
        if (this.appContext.b().k0) {
            int type;
            long timestamp = zzt.zzB().a();
            String info = this.appContext.s().b;
            String payload = response;
            // The type is 2 when zzt.zzo().v(context) holds, or when flag r5 and b().T are both
            // true; in every other case it is 1.
            if (!zzt.zzo().v(this.appContext.getContext())) {
                if (((Boolean) zzay.zzc().b(yb2.r5)).booleanValue() && this.appContext.b().T) {
                    type = 2;
                } else {
                    type = 1;
                }
            } else {
                type = 2;
            }
            bp4 message = new bp4(timestamp, info, payload, type);
            this.sink.s(message);
            return;
        }
        this.outputWriter.c(response, null);
    }

    @Override
    public final void b(Throwable th) {
    }
}
