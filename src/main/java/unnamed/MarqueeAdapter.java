/*
 * Backs a RecyclerView with the editor's colour strings. It inflates an add tile or a colour row
 * for each view type and maps adapter positions to colour indices through offset. Taps, deletes,
 * adds and long presses all go to the Listener, with positions read at click time. The adapter
 * only reads the caller's list and never changes it, so the caller edits the list and then
 * notifies. Edit mode decides both whether delete marks show and whether a long press is taken.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The editor's colour list. Below MAX_COLORS colours an add tile leads the list, so colour i sits
 * at position i + 1; at MAX_COLORS the tile is gone and positions equal colour indices. In edit
 * mode each colour shows its delete mark and a long press starts dragging it.
 */
public class MarqueeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * With 9 colours the count is 10 (the tile plus 9 colours). With 10 colours it is also 10, all
     * colours, and the tile is gone.
     */
    public static final int MAX_COLORS = 10;
    private static final int TYPE_ADD = 0;
    private static final int TYPE_COLOR = 1;

    private final Context context;
    private final List<String> colors;
    private final Listener listener;
    private boolean editMode = false;

    public MarqueeAdapter(Context context, List<String> colors, Listener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    /**
     * Rows already bound keep their delete-mark visibility until they are bound again, so the
     * caller notifies after changing this. Long presses read the flag when they happen.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Read fresh on every call, because the list size, and with it the tile, can change between
     * binds and clicks.
     */
    private int offset() {
        return colors.size() < MAX_COLORS ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? TYPE_ADD : TYPE_COLOR;
    }

    @Override
    public int getItemCount() {
        return colors.size() + offset();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_ADD) {
            // The add tile binds nothing, so a bare anonymous ViewHolder is enough.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                    inflater.inflate(R.layout.item_marquee_add, parent, false)) {
            };
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick();
                }
            });
            return holder;
        }
        final ColorHolder holder = new ColorHolder(
                inflater.inflate(R.layout.item_marquee_color, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because holders are reused and rows move. NO_POSITION, while
                // an update is pending, drops the click.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // With 3 colours, a tap on position 2 reports colour 1 and position 2.
                    listener.onColorClick(position - offset(), position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(v, position - offset());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Outside edit mode the long press is not consumed. In edit mode the holder goes
                // to the listener, which is the argument ItemTouchHelper.startDrag takes.
                if (!editMode) {
                    return false;
                }
                listener.onItemPressed(holder);
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ColorHolder)) {
            return;
        }
        ColorHolder colorHolder = (ColorHolder) holder;
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so each
        // list entry must be one it accepts.
        swatch.setColor(Color.parseColor(colors.get(position - offset())));
        colorHolder.color.setBackground(swatch);
        colorHolder.delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        final View color;
        final View delete;

        ColorHolder(View itemView) {
            super(itemView);
            color = itemView.findViewById(R.id.v_color);
            delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface Listener {
        /** position is the colour's index in the list. */
        void onDeleteClick(View view, int position);

        void onItemPressed(RecyclerView.ViewHolder viewHolder);

        /** clickPosition is the colour's index in the list, colorPosition its adapter position. */
        void onColorClick(int clickPosition, int colorPosition);

        void onAddClick();
    }
}
