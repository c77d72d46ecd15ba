package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The editor's border style grid: one tile per style number, the selected one highlighted.
 * The grid holds the first ten styles; StyleAdapter shows them all in the style popup.
 */
public class BorderAdapter extends RecyclerView.Adapter<BorderAdapter.Holder> {

    public static final int GRID_STYLES = 10;

    private final Context context;
    private final int count;
    private int selectedIndex = -1;
    private OnItemClickListener listener;

    public BorderAdapter(Context context) {
        this(context, GRID_STYLES);
    }

    protected BorderAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The highlighted style; -1 highlights none. The caller refreshes the list.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(
                LayoutInflater.from(context).inflate(R.layout.item_border_style, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position, v);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.icon.setImageResource(PatternResources.drawables[position]);
        holder.number.setText(String.valueOf(position));
        holder.itemView.setSelected(position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView number;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_style);
            number = itemView.findViewById(R.id.tv_style);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
