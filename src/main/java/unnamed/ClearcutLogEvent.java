/*
 * Holds one log payload and its event code and hands them to the logger's client, either inline or
 * on the logger's executor when the ASYNC_CLEARCUT_LOGGING flag is on. Build it with the
 * constructor, optionally chain setEventCode, then call flushAsync or flush.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzay;

public final class ClearcutLogEvent
{
    public final ClearcutLogger logger;
    public final byte[] payload;
    public int eventCode;

    public final synchronized void flushAsync() {
        if ((Boolean) zzay.zzc().get(AdFlags.ASYNC_CLEARCUT_LOGGING)) {
            ClearcutLogger.getExecutor(logger).execute(() -> {
                ClearcutLogEvent.this.flush();
            });
            return;
        }
        flush();
    }

    /**
     * Does nothing while the logger is disabled, and any RemoteException is logged rather than
     * thrown. Log flags are always sent as 0 and experiment ids as null.
     */
    public final synchronized void flush() {
        try {
            RemoteException error = null;
            if (error != null) {
                throw error;
            }
            if (logger.enabled) {
                logger.client.setPayload(payload);
                logger.client.setLogFlags(0);
                logger.client.setEventCode(eventCode);
                logger.client.setExperimentIds(null);
                logger.client.log();
                return;
            }
            return;
        } catch (RemoteException e) {
            AdLog.error("Clearcut log failed", e);
            return;
        }
    }

    public ClearcutLogEvent(ClearcutLogger logger, byte[] payload, ClearcutMarker marker) {
        this.logger = logger;
        this.payload = payload;
    }

    public final ClearcutLogEvent setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }
}
