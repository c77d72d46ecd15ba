/*
 * Pairs an ItemTouchHelper with one MarqueeActions and forwards the drag and swipe switches to it,
 * so they change the very callback the helper consults.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The colour list's ItemTouchHelper, driven by MarqueeActions.
 */
public class MarqueeTouchHelper extends ItemTouchHelper {

    private final MarqueeActions actions;

    public MarqueeTouchHelper(MarqueeActions.Callback callback) {
        this(new MarqueeActions(callback));
    }

    /**
     * The public constructor must both hand the new MarqueeActions to super and keep it. Java
     * allows no statement before super, so that constructor chains here with the instance as an
     * argument.
     */
    private MarqueeTouchHelper(MarqueeActions actions) {
        super(actions);
        this.actions = actions;
    }

    public void setDragEnabled(boolean enabled) {
        actions.setDragEnabled(enabled);
    }

    public void setSwipeEnabled(boolean enabled) {
        actions.setSwipeEnabled(enabled);
    }
}
