/*
 * Turns a Status into an Exception through ApiExceptions.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionMapper implements StatusExceptionFactory {
    @Override
    public final Exception createException(Status value) {
        return ApiExceptions.fromStatus(value);
    }
}
