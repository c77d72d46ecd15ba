// Stand-in for a broadcast handler of the bundled libraries: handles a received intent.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentDispatcher {
    void dispatch(Context context, Intent intent);
}
