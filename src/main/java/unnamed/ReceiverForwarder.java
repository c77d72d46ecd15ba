/*
 * BroadcastReceiver that passes every received context and intent, unchanged, to the
 * IntentDispatcher given at construction, and does no other work itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverForwarder extends BroadcastReceiver
{
    public final IntentDispatcher handler;

    public ReceiverForwarder(IntentDispatcher intentDispatcher, ReceiverArgs args) {
        handler = intentDispatcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handler.dispatch(context, intent);
    }
}
