/*
 * Serializes a parameter map with the encoder and, when three feature flags allow it, hands the
 * resulting string to the executor inside a ve4 task. The flags and sdkKey are read once in the
 * constructor from zzay.zzc() and kd2.b, so an existing instance keeps the values it read then.
 * dispatchAllowed and dispatchDenied differ only in the boolean they pass to dispatchParams.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zze;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ParameterHandler {

    public final boolean nonBlockingEnabled;
    public final String sdkKey;
    public final s23 logger;
    public final pj5 encoder;
    public final Map<String, String> params;

    public final boolean enabled;

    public final boolean scarEnabled;
    public final Executor executor;

    public ParameterHandler(Executor executor, s23 logger, pj5 encoder) {
        params = new HashMap<>();
        this.sdkKey = (String) kd2.b.e();
        this.executor = executor;
        this.logger = logger;
        this.enabled = (Boolean) zzay.zzc().b(yb2.L1);
        this.encoder = encoder;
        this.nonBlockingEnabled = (Boolean) zzay.zzc().b(yb2.O1);
        this.scarEnabled = (Boolean) zzay.zzc().b(yb2.e6);
    }

    public final void dispatchAllowed(Map<String, String> params) {
        dispatchParams(params, true);
    }

    public final void dispatchDenied(Map<String, String> params) {
        dispatchParams(params, false);
    }

    public final void dispatchParams(Map<String, String> paramMap, boolean consentState) {
        // An empty map skips serialization and dispatch, and only calls n23.zze with a message.
        if (!paramMap.isEmpty()) {
            String sanitizedParams = serializeParams(paramMap);
            // zze.zza gets the serialized string before any flag is checked, so this call happens
            // even when dispatch is skipped below.
            zze.zza(sanitizedParams);

            String scar = paramMap.get("scar");
            // parseBoolean gives false for a missing key (null) and for any text other than "true"
            // in any case: "TRUE" gives true, "yes" gives false.
            boolean isScar = Boolean.parseBoolean(scar);
            if (!this.enabled) {
                return;
            }
            // With consentState true, as from dispatchAllowed, the task is queued only if
            // nonBlockingEnabled is set; dispatchDenied is not held back by this check.
            if (consentState && !nonBlockingEnabled) {
                return;
            }
            // Maps with scar=true are queued only when scarEnabled is also set.
            if (isScar && !scarEnabled) {
                return;
            }
            // The ve4 task runs on the executor, so this method returns without waiting for it.
            executor.execute(new ve4(this, sanitizedParams));

            return;
        }

        n23.zze("Empty paramMap.");
    }

    public final String serializeParams(Map<String, String> params) {
        return this.encoder.a(params);
    }

    public final ConcurrentHashMap<String, String> copyParams() {
        // Returns a new ConcurrentHashMap filled from params; later changes to params are not seen
        // in the copy.
        return new ConcurrentHashMap<>(this.params);
    }
}
