// Stand-in for the Clearcut logger: no logging service here, events go to the Android log.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClearcutLogger {
    /** The logging client: one event's fields, sent by log(). */
    public static final class Client {
        private byte[] payload;
        private int logFlags;
        private int eventCode;
        private int[] experimentIds;

        public void setPayload(byte[] payload) {
            this.payload = payload;
        }

        public void setLogFlags(int logFlags) {
            this.logFlags = logFlags;
        }

        public void setEventCode(int eventCode) {
            this.eventCode = eventCode;
        }

        public void setExperimentIds(int[] experimentIds) {
            this.experimentIds = experimentIds;
        }

        public void log() throws RemoteException {
            // Only the event code, the flags and the two counts reach the Android log; the real
            // Clearcut logger queues the event for upload instead.
            Log.d("Clearcut", "event " + eventCode + ", flags " + logFlags + ", "
                    + (payload == null ? 0 : payload.length) + " bytes, "
                    + (experimentIds == null ? 0 : experimentIds.length) + " experiments");
        }
    }

    public boolean enabled;
    public final Client client = new Client();
    private final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor(ClearcutLogger logger) {
        return logger.executor;
    }
}
