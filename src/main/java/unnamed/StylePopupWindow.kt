/*
 * Full-screen popup that shows a five-column grid of styles and reports taps. The constructor
 * calls init, which inflates popup_style. bindViews then wires the grid, adapter and close
 * controls, and setupWindow sets size, focus and content view. A tap marks its position as
 * selected, redraws the whole grid and passes the position to the listener set by
 * setOnSelectItemListener.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView

class StylePopupWindow : PopupWindow {

    private var styleRecyclerView: RecyclerView? = null
    /**
     * Set only in init; bindViews and setupWindow read it, so it must be inflated before either
     * runs.
     */
    private lateinit var view: View
    private var listener: OnSelectItemListener? = null
    private var adapter: StyleAdapter? = null

    constructor(context: Context, selectedId: Int) : super(context) {
        init(context, selectedId)
    }

    fun init(context: Context, selectedId: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_style, null)
        bindViews(context, selectedId)
        setupWindow()
    }

    fun setupWindow() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        contentView = view
        isFocusable = true
        isOutsideTouchable = true
        // The background drawable is set along with isOutsideTouchable so that touches outside the
        // popup can dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.style.popup_style
    }

    fun bindViews(context: Context, selectedId: Int) {
        styleRecyclerView = view.findViewById(R.id.rv_border_style)
        styleRecyclerView?.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        adapter = StyleAdapter(context, false)
        styleRecyclerView?.adapter = adapter

        adapter?.setOnItemClickListener(object : StyleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                adapter?.setSelectedPosition(position)
                adapter?.notifyDataSetChanged()
                listener?.onSelectItem(position)
            }

        })

        // The initial selection is selectedId, used directly as an adapter position.
        adapter?.setSelectedPosition(selectedId)


        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.vi_cancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener) {
        this.listener = listener
    }

    interface OnSelectItemListener {
        fun onSelectItem(position: Int)
    }

}
