/*
 * Pairs an Android Message with a MessageDispatcher so the message can be sent later, either
 * through onReady with sendToTarget or through sendAtFront on a given Handler. setFields must be
 * called before either send, because a null message makes requireNonNull throw a
 * NullPointerException. After a send, recycle clears both fields and hands the object back to
 * MessageDispatcher.recycleMessage, so callers must not use it again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public final class PooledMessage implements ReadyCallback {
    public Message message;
    public MessageDispatcher target;

    public PooledMessage() {
    }

    /**
     * The marker argument is ignored, and the fields start null until setFields is called.
     */
    public PooledMessage(AccessMarker marker) {
    }

    public final PooledMessage setFields(Message message, MessageDispatcher target) {
        this.message = message;
        this.target = target;
        return this;
    }

    @Override
    public final void onReady() {
        Message message2 = this.message;
        Objects.requireNonNull(message2);
        message2.sendToTarget();
        // Recycling happens right after sending, so this instance is back in the pool when onReady
        // returns.
        recycle();
    }

    public final boolean sendAtFront(Handler handler) {
        Message message2 = this.message;
        Objects.requireNonNull(message2);
        boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(message2);
        recycle();
        // Handler.sendMessageAtFrontOfQueue returns false when the message could not be placed in
        // the queue, and this method passes that result back to the caller.
        return sendMessageAtFrontOfQueue;
    }

    public final void recycle() {
        // The fields are cleared before the object is handed back, so a pooled instance holds no
        // stale message or target.
        this.message = null;
        this.target = null;
        MessageDispatcher.recycleMessage(this);
    }
}
