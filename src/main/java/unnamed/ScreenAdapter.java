package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The editor's screen type choice (none, water drop, hole, notch). A tap reports the id of the
 * RecyclerView the adapter was made for, the tapped position and the one selected before.
 */
public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.Holder> {

    private static final int[] SCREEN_TYPES = {R.string.editor_screen_none,
            R.string.editor_screen_water, R.string.editor_screen_hole, R.string.editor_screen_notch};

    private final Context context;
    private final int recyclerViewId;
    private final int[] labels;
    private int selectedIndex = -1;
    private OnSelectListener listener;

    public ScreenAdapter(Context context, int recyclerViewId) {
        this(context, recyclerViewId, SCREEN_TYPES);
    }

    protected ScreenAdapter(Context context, int recyclerViewId, int[] labels) {
        this.context = context;
        this.recyclerViewId = recyclerViewId;
        this.labels = labels;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(
                LayoutInflater.from(context).inflate(R.layout.item_screen_type, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onSelect(recyclerViewId, position, selectedIndex);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.label.setText(labels[position]);
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_screen_type);
        }
    }

    public interface OnSelectListener {
        void onSelect(int viewId, int position, int previousPosition);
    }
}
