/*
 * Adapts ItemTouchHelper callbacks to a three-method Callback. A move passes both adapter
 * positions, a swipe passes one, and the end of any gesture calls onMoveFinished. The two flags
 * are read whenever ItemTouchHelper asks, so a change takes effect on the next gesture.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe handling of the horizontal colour list, reported to a Callback in adapter
 * positions. Long-press drag and swipe can each be turned off; a drag started by
 * ItemTouchHelper.startDrag works either way.
 */
public class MarqueeActions extends ItemTouchHelper.Callback {

    private final Callback callback;
    private boolean dragEnabled = true;
    private boolean swipeEnabled = true;

    public MarqueeActions(Callback callback) {
        this.callback = callback;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The first argument holds the drag directions (left and right), and the second the swipe
        // directions (up and down).
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // The callback's answer goes back to ItemTouchHelper, where true means the item has moved.
        // The positions count an add tile whenever the adapter shows one.
        return callback.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        callback.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the item view's drag or swipe offset first. clearView runs after both drags
        // and swipes, so onMoveFinished does too.
        super.clearView(recyclerView, viewHolder);
        callback.onMoveFinished();
    }

    public interface Callback {
        /** Returns false to refuse the move. */
        boolean onItemMove(int from, int to);

        void onSwiped(int position);

        /** The drag or swipe is over. */
        void onMoveFinished();
    }
}
