// Stand-in for Play services' StatusExceptionMapper interface: turns a Status into an exception.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {
    Exception createException(Status status);
}
