package unnamed;

import android.content.Context;

/**
 * The style popup's list: the border style tiles of BorderAdapter, all styles unless gridOnly.
 */
public class StyleAdapter extends BorderAdapter {

    public StyleAdapter(Context context, boolean gridOnly) {
        super(context, gridOnly ? GRID_STYLES : PatternResources.drawables.length);
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    public interface OnItemClickListener extends BorderAdapter.OnItemClickListener {
    }
}
