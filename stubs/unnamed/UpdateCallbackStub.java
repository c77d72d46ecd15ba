// Stand-in for Play Core's IAppUpdateServiceCallback stub: hears the update service's replies.
package unnamed;

import android.os.Bundle;

public abstract class UpdateCallbackStub {
    public abstract void onCompleteUpdate(Bundle bundle);

    public abstract void onRequestInfo(Bundle bundle);
}
