package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.edgebase.view.MarqueeView
import edge.lighting.livewallpaper.R

/**
 * The main screen's template grid: each item shows the template's name, a preview of its border,
 * the selected mark and the more button. Clicks are reported; the owner moves the selection.
 */
class TemplateAdapter(context: Context, private val edges: MutableList<Edge>) :
    RecyclerView.Adapter<TemplateAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: View?)
        fun onMoreClick(position: Int, view: View)
    }

    private val inflater = LayoutInflater.from(context)
    private var listener: OnItemClickListener? = null

    /** The marked item. Setting it only moves the mark's index (as after an insert at the front). */
    var selectedPosition = 0

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Moves the mark to position, redrawing the item that had it and the one that gets it. */
    fun changeSelection(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous in 0 until itemCount) notifyItemChanged(previous)
        if (position != previous && position in 0 until itemCount) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = edges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(inflater.inflate(R.layout.item_template, parent, false))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(position, view)
        }
        holder.more.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onMoreClick(position, view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val edge = edges[position]
        holder.name.text = edge.name
        holder.preview.borderDrawer.setEdge(edge)
        holder.selected.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_template_name)
        val preview: MarqueeView = itemView.findViewById(R.id.template_preview)
        val selected: View = itemView.findViewById(R.id.img_selected)
        val more: View = itemView.findViewById(R.id.img_more)
    }
}
