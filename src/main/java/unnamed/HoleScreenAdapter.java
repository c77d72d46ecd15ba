/*
 * Hands ScreenAdapter the two hole-type labels; all list behaviour comes from ScreenAdapter.
 */
package unnamed;

import android.content.Context;

/**
 * The hole type choice (circle, capsule): ScreenAdapter with the hole types.
 */
public class HoleScreenAdapter extends ScreenAdapter {

    /**
     * The array order fixes the list order: circle comes first, then capsule.
     */
    private static final int[] HOLE_TYPES = {R.string.editor_hole_circle, R.string.editor_hole_capsule};

    public HoleScreenAdapter(Context context, int recyclerViewId) {
        super(context, recyclerViewId, HOLE_TYPES);
    }

    /**
     * Adds no members of its own.
     */
    public interface OnSelectListener extends ScreenAdapter.OnSelectListener {
    }
}
