/*
 * Creates or edits one edge template, held as a single Edge in edgeConfig. That Edge is loaded
 * from the store, or filled with device defaults when no "idKey" extra is given, pushed into the
 * preview MarqueeView's borderDrawer, and then kept in step as seek bars, grids, radio groups,
 * steering wheels and the color list change it. Most control listeners write both the drawer and
 * edgeConfig, so what is saved matches what the preview shows. marqueeColors is the live color
 * list shared with MarqueeAdapter and the picker dialogs, and it is joined back into
 * edgeConfig.colors only when saving or going back. Saving ends the activity with result code 21
 * for a new template (through SaveNameCallback) or 22 for an update.
 */
package com.fenvaro.edgelighting

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvaro.edgebase.view.MarqueeSeekBarView
import com.fenvaro.edgebase.view.MarqueeView
import com.fenvaro.edgebase.view.SteeringWheelView
import com.fenvaro.promotion.ads.helper.AdsHelper

import edge.lighting.livewallpaper.R

import unnamed.AdViewFactory
import unnamed.AbstractEdgeStore
import unnamed.BaseActivity
import unnamed.BorderAdapter
import unnamed.ColorPicker
import unnamed.ColorPickerDialog
import unnamed.ColorSplitter
import unnamed.Edge
import unnamed.EdgeRepository
import unnamed.HoleScreenAdapter
import unnamed.IntentHelper
import unnamed.Logger
import unnamed.MarqueeActions
import unnamed.MarqueeAdapter
import unnamed.MarqueeTouchHelper
import unnamed.NameEditDialog
import unnamed.NameInputDialog
import unnamed.ScreenAdapter
import unnamed.SettingsPrefs
import unnamed.StatusBarUtils
import unnamed.StylePopupWindow
import unnamed.UnsavedChangesDialog
import unnamed.DefaultEdgeConfig

/**
 * Implements the color-list callbacks itself, so reorders, deletes, taps and adds from
 * MarqueeAdapter land directly in marqueeColors; clicks on the header and action views are routed
 * through onClick.
 */
class TemplateActivity : BaseActivity(), MarqueeActions.Callback, View.OnClickListener,
    MarqueeAdapter.Listener {

    private var adView: LinearLayout? = null // 广告
    private var borderAdapter: BorderAdapter? = null
    private var screenAdapter: ScreenAdapter? = null
    private var holeScreenAdapter: HoleScreenAdapter? = null

    /**
     * -1 means a new template is being created; any other value is the row id from the "idKey"
     * extra, and it picks between insert and update on save and in onBackPressed.
     */
    private var templateId = -1
    /**
     * Public so SaveNameCallback can set the name and colors before inserting; in edit mode it is
     * replaced wholesale by the stored edge.
     */
    var edgeConfig: Edge = Edge()
    /**
     * Read from the "key_position" extra and only handed back unchanged in the update result.
     */
    private var originalPosition = -1
    private var marqueeAdapter: MarqueeAdapter? = null
    private var touchHelper: MarqueeTouchHelper? = null
    /**
     * Holds colors as strings that Color.parseColor must accept, since onColorClick parses them.
     * The same instance is given to MarqueeAdapter, so it is cleared, refilled and edited in
     * place.
     */
    val marqueeColors = ArrayList<String>()
    /**
     * Set to an EdgeRepository in onCreate before loadIntentExtras runs; while it is null, loading
     * the edited edge and both save paths do nothing useful.
     */
    var templateStore: AbstractEdgeStore? = null
    /**
     * Holds edgeConfig.toString() as loaded. onBackPressed compares against it to detect edits.
     */
    private var originalConfig: String? = null
    private val trackedViews = mutableListOf<View>()

    override fun onDestroy() {
        super.onDestroy()
        // Release the ad and clear the ad container.
        adView?.let {
            AdsHelper.getInstance(application).releaseAd(it)
        }
        findViewById<LinearLayout>(R.id.adLayout).removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template)
        StatusBarUtils.setTransparent(this)
        // The store must exist before loadIntentExtras, which reads the edge being edited from it.
        templateStore = EdgeRepository(this)
        loadIntentExtras()
        // bindControls reads edgeConfig for each control's starting value, so it has to follow
        // loadIntentExtras; applyEdgeConfig then pushes the same values into the preview drawer.
        bindControls()
        applyEdgeConfig()
        applyRadioColors()
    }

    /**
     * Chooses create or edit mode from the intent. Without an "idKey" extra, the default device
     * geometry is applied and an optional "border_name" extra becomes both the title and the
     * edge's name. With one, the stored edge replaces edgeConfig and its toString() is kept as the
     * baseline for change detection.
     */
    private fun loadIntentExtras() {
        var borderName: String? = null
        if (intent != null) {
            templateId = intent.getIntExtra("idKey", -1)
            borderName = intent.getStringExtra("border_name")
            originalPosition = intent.getIntExtra("key_position", -1)
        }
        if (templateId == -1) {
            applyDefaultConfig()
            findViewById<TextView>(R.id.tv_update).text = getString(R.string.fenvaro_create)
            if (borderName != null) {
                findViewById<TextView>(R.id.tv_title).text = borderName
                edgeConfig.name = borderName
            }
        } else {
            templateStore?.let {
                edgeConfig = it.getEdge(templateId)
                originalConfig = edgeConfig.toString()
            }
            findViewById<TextView>(R.id.tv_update).text = getString(R.string.fenvaro_update)
            findViewById<TextView>(R.id.tv_title).text = edgeConfig.name
        }
    }

    /**
     * Fills only geometry fields, from the saved rounded-corner setting and the device cutout
     * defaults; the bottom radius copies the top radius so the two start equal, and every other
     * field keeps what Edge() set.
     */
    private fun applyDefaultConfig() {
        edgeConfig.topRadius = SettingsPrefs.getRoundedCorner(this)
        edgeConfig.bottomRadius = edgeConfig.topRadius
        edgeConfig.waterHeight = DefaultEdgeConfig.getNotchHeight(this)
        edgeConfig.notchHeight = DefaultEdgeConfig.getNotchHeight(this)
        edgeConfig.circleSize = DefaultEdgeConfig.getCircleSize(this)
        edgeConfig.circleX = DefaultEdgeConfig.getCircleX(this)
        edgeConfig.circleY = DefaultEdgeConfig.getCircleY(this)
        edgeConfig.capsuleHeight = DefaultEdgeConfig.getCapsuleHeight(this)
        edgeConfig.capsuleX = DefaultEdgeConfig.getCapsuleX(this)
        edgeConfig.capsuleY = DefaultEdgeConfig.getCapsuleY(this)
    }

    /**
     * Selects the capsule radio button matching the drawer's capsulePosition: 0 is left, 1 is
     * middle, and any other value is right. It returns early when the preview or the radio group
     * is absent from the layout.
     */
    private fun checkCapsuleRadio() {
        if (findViewById<MarqueeView>(R.id.marquee_view3) == null ||
            findViewById<RadioGroup>(R.id.rg_capsule) == null
        ) {
            return
        }

        when (findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.capsulePosition) {
            0 -> findViewById<RadioGroup>(
                R.id.rg_capsule
            ).check(R.id.rb_left_capsule)

            1 -> findViewById<RadioGroup>(
                R.id.rg_capsule
            ).check(R.id.rb_middle_capsule)

            else -> findViewById<RadioGroup>(
                R.id.rg_capsule
            ).check(R.id.rb_right_capsule)
        }
    }

    /**
     * Same mapping as checkCapsuleRadio, applied to circlePosition and the circle radio group.
     */
    private fun checkCircleRadio() {
        if (findViewById<MarqueeView>(R.id.marquee_view3) == null ||
            findViewById<RadioGroup>(R.id.rg_circle) == null
        ) {
            return
        }

        when (findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.circlePosition) {
            0 -> findViewById<RadioGroup>(
                R.id.rg_circle
            ).check(R.id.rb_left_circle)

            1 -> findViewById<RadioGroup>(
                R.id.rg_circle
            ).check(R.id.rb_middle_circle)

            else -> findViewById<RadioGroup>(
                R.id.rg_circle
            ).check(R.id.rb_right_circle)
        }
    }

    /**
     * Pushes every stored geometry value into the drawer in one call, then the colors, screen
     * type, hole type and border type.
     */
    private fun applyEdgeConfig() {
        Logger.log("edge.holeCapsuleHeight = ${edgeConfig.capsuleHeight}")
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setParams(
            edgeConfig.topRadius, edgeConfig.bottomRadius, edgeConfig.borderWidth,
            edgeConfig.speed, edgeConfig.waterWidth, edgeConfig.waterHeight, edgeConfig.waterTopRadius,
            edgeConfig.waterBottomRadius,
            edgeConfig.circleSize, edgeConfig.circleX, edgeConfig.circleY, edgeConfig.capsuleWidth,
            edgeConfig.capsuleHeight,
            edgeConfig.capsuleX, edgeConfig.capsuleY,
            edgeConfig.notchTopWidth, edgeConfig.notchBottomWidth, edgeConfig.notchHeight,
            edgeConfig.notchTopRadius, edgeConfig.notchBottomRadius
        )
        applyMarqueeColors()
        // applyEdgeType keeps the drawer's current hole type and applyShapeType keeps its current
        // screen type, so both calls are needed to give the drawer edgeConfig's pair; they also
        // show the matching option panels.
        applyEdgeType(edgeConfig.screenType)
        applyShapeType(edgeConfig.holeType)
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBorderType(edgeConfig.borderType)

        // Radio sync is posted to the preview's queue, so the circle and capsule positions are
        // read from the drawer after onCreate has returned rather than during it.
        findViewById<MarqueeView>(R.id.marquee_view3).post {
            syncRadioButtons()
        }
    }

    private fun syncRadioButtons() {
        checkCircleRadio()
        checkCapsuleRadio()
    }

    /**
     * Tints the six position radio buttons: the unchecked state uses the accent color at alpha 7F,
     * and the checked state uses the full accent.
     */
    private fun applyRadioColors() {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val textColor = ContextCompat.getColor(this, R.color.main_txt)
        val accentColor = ContextCompat.getColor(this, R.color.colorAccent)
        // Formats the accent as eight hex ARGB digits, drops the alpha pair and prefixes 7F; for
        // example, 0xFF3F51B5 becomes "FF3F51B5", then "3F51B5", then "#7F3F51B5".
        val lightAccentColor = "#7F${String.format("%08X", accentColor).substring(2)}"
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_left_circle),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_middle_circle),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_right_circle),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_left_capsule),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_middle_capsule),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        CompoundButtonCompat.setButtonTintList(
            findViewById(R.id.rb_right_capsule),
            ColorStateList(states, intArrayOf(Color.parseColor(lightAccentColor), accentColor))
        )
        findViewById<RadioButton>(R.id.rb_left_circle).setTextColor(textColor)
        findViewById<RadioButton>(R.id.rb_middle_circle).setTextColor(textColor)
        findViewById<RadioButton>(R.id.rb_right_circle).setTextColor(textColor)
        findViewById<RadioButton>(R.id.rb_left_capsule).setTextColor(textColor)
        findViewById<RadioButton>(R.id.rb_middle_capsule).setTextColor(textColor)
        findViewById<RadioButton>(R.id.rb_right_capsule).setTextColor(textColor)
    }

    /**
     * Wires the controls once, using edgeConfig's current values as starting points; it runs after
     * loadIntentExtras, so edit mode shows the stored values.
     */
    private fun bindControls() {
        findViewById<TextView>(R.id.tv_update).setOnClickListener(this)
        val marqueeRecView = findViewById<RecyclerView>(R.id.marqueeRecView)
        findViewById<ImageView>(R.id.img_menu_icon).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_edit).apply {
            // The tag carries the edit-mode flag that onClick casts to Boolean, so it has to be
            // seeded here before the first tap.
            tag = false
            setOnClickListener(this@TemplateActivity)
        }
        findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        marqueeRecView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }

        // Drag and swipe are switched off in the helper, and drags are started explicitly from
        // onItemPressed instead.
        touchHelper = MarqueeTouchHelper(this)
        touchHelper?.attachToRecyclerView(marqueeRecView)
        touchHelper?.setDragEnabled(false)
        touchHelper?.setSwipeEnabled(false)

        // The list is refilled in place because the adapter created next keeps this same instance.
        marqueeColors.clear()
        marqueeColors.addAll(ColorSplitter.splitOnHash(edgeConfig.colors))
        marqueeAdapter = MarqueeAdapter(this, marqueeColors, this)
        marqueeRecView.adapter = marqueeAdapter
        trackedViews.add(marqueeRecView)

        findViewById<RecyclerView>(R.id.rv_border_style).apply {
            this.layoutManager = GridLayoutManager(this@TemplateActivity, 5, RecyclerView.VERTICAL, false)
        }
        borderAdapter = BorderAdapter(this).apply {
            setOnItemClickListener(object : BorderAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    // Only grid positions below GRID_STYLES get a highlight; the border type
                    // itself is applied for any position.
                    if (position < BorderAdapter.GRID_STYLES) {
                        borderAdapter?.setSelectedIndex(position)
                        borderAdapter?.notifyDataSetChanged()
                    }
                    edgeConfig.borderType = position
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBorderType(edgeConfig.borderType)
                }
            })
        }
        findViewById<RecyclerView>(R.id.rv_border_style).adapter = borderAdapter
        // A border type beyond the grid, as chosen through the style popup, leaves no grid cell
        // selected.
        if (edgeConfig.borderType < BorderAdapter.GRID_STYLES) {
            borderAdapter?.setSelectedIndex(edgeConfig.borderType)
        } else {
            borderAdapter?.setSelectedIndex(-1)
        }

        findViewById<TextView>(R.id.tv_link).text =
            resources.getString(if (edgeConfig.isLinked) R.string.edge_link_top_radians else R.string.edge_unlink_top_radians)
        findViewById<AppCompatCheckBox>(R.id.chk_link).apply {
            isChecked = edgeConfig.isLinked
            setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                // Toggling the link copies the top slider's value onto the bottom slider and the
                // drawer's bottom radius, then passes the new link state to the bottom slider.
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    edgeConfig.isLinked = isChecked
                    this@TemplateActivity.findViewById<TextView>(R.id.tv_link).text =
                        resources.getString(if (edgeConfig.isLinked) R.string.edge_link_top_radians else R.string.edge_unlink_top_radians)
                    this@TemplateActivity.findViewById<MarqueeSeekBarView>(R.id.sb_bottom_radius).setProgress(
                        this@TemplateActivity.findViewById<MarqueeSeekBarView>(
                            R.id.sb_top_radius
                        ).value
                    )
                    this@TemplateActivity.findViewById<MarqueeSeekBarView>(R.id.sb_bottom_radius).setLink(edgeConfig.isLinked)
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBottomRadius(
                        this@TemplateActivity.findViewById<MarqueeSeekBarView>(
                            R.id.sb_top_radius
                        ).value
                    )
                }
            })
        }
        // Top radius slider, capped at 60; while linked, each change is also pushed onto the
        // bottom slider.
        findViewById<MarqueeSeekBarView>(R.id.sb_top_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(60)
            setInitProgress(edgeConfig.topRadius)
            Logger.log("edge.top_radius=${edgeConfig.topRadius}")
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    Logger.log("topRadius=$progress")
                    edgeConfig.topRadius = progress
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setTopRadius(progress)
                    if (edgeConfig.isLinked) {
                        this@TemplateActivity.findViewById<MarqueeSeekBarView>(R.id.sb_bottom_radius).setProgress(progress)
                    }
                }
            })
        }
        // Bottom radius slider, capped at 60, with the link state from edgeConfig passed in at
        // start.
        findViewById<MarqueeSeekBarView>(R.id.sb_bottom_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(60)
            setInitProgress(edgeConfig.bottomRadius)
            setLink(edgeConfig.isLinked)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    edgeConfig.bottomRadius = progress
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBottomRadius(progress)
                }
            })
        }
        // Border width (capped at 20) and speed (capped at 15) follow the same pattern: write the
        // edgeConfig field, then the drawer.
        findViewById<MarqueeSeekBarView>(R.id.sb_width).apply {
            setEnable(true)
            refresh()
            setMaxValue(20)
            setInitProgress(edgeConfig.borderWidth)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    edgeConfig.borderWidth = progress
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBorderWidth(progress)
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.sb_speed).apply {
            setEnable(true)
            refresh()
            setMaxValue(15)
            setInitProgress(edgeConfig.speed)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    edgeConfig.speed = progress
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setSpeed(progress)
                }
            })
        }

        // Four-column grid of screen types.
        findViewById<RecyclerView>(R.id.rv_screen).apply {
            this.layoutManager = GridLayoutManager(this@TemplateActivity, 4, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
        }

        screenAdapter = ScreenAdapter(this, R.id.rv_screen).apply {
            setOnSelectListener(object : ScreenAdapter.OnSelectListener {
                // The viewId check accepts only events tagged with this grid's id. The chosen
                // index becomes both the highlighted cell and edgeConfig.screenType, and
                // applyEdgeType switches the water, hole and notch panels.
                override fun onSelect(viewId: Int, position: Int, previousPosition: Int) {
                    if (viewId == R.id.rv_screen) {
                        screenAdapter?.setSelectedIndex(position)
                        applyEdgeType(position)
                        edgeConfig.screenType = position
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.rv_screen).adapter = screenAdapter
        screenAdapter?.setSelectedIndex(edgeConfig.screenType)
        findViewById<RecyclerView>(R.id.rv_hole_screen).apply {
            this.layoutManager = GridLayoutManager(this@TemplateActivity, 2, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
        }

        // Two-column grid of hole types; a selection also shows the circle or capsule panel
        // through applyShapeType.
        holeScreenAdapter = HoleScreenAdapter(this, R.id.rv_hole_screen).apply {
            setOnSelectListener(object : HoleScreenAdapter.OnSelectListener {
                override fun onSelect(viewId: Int, position: Int, previousPosition: Int) {
                    if (viewId == R.id.rv_hole_screen) {
                        holeScreenAdapter?.setSelectedIndex(position)
                        applyShapeType(position)
                        edgeConfig.holeType = position
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.rv_hole_screen).adapter = holeScreenAdapter
        holeScreenAdapter?.setSelectedIndex(edgeConfig.holeType)

        // The water, notch, circle and capsule sliders all update the drawer first and then the
        // matching edgeConfig field. Only their caps differ: 80 for water width and water radii,
        // 120 for water height and every notch value, and 70 for circle and capsule sizes.
        findViewById<MarqueeSeekBarView>(R.id.water_width).apply {
            setEnable(true)
            refresh()
            setMaxValue(80)
            setInitProgress(edgeConfig.waterWidth)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setWaterWidth(progress)
                    edgeConfig.waterWidth = progress
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.water_height).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.waterHeight)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setWaterHeight(progress)
                    edgeConfig.waterHeight = progress
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.water_top_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(80)
            setInitProgress(edgeConfig.waterTopRadius)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setWaterTopRadius(progress)
                    edgeConfig.waterTopRadius = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.water_bottom_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(80)
            setInitProgress(edgeConfig.waterBottomRadius)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setWaterBottomRadius(progress)
                    edgeConfig.waterBottomRadius = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.notch_top_width).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.notchTopWidth)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setNotchTopWidth(progress)
                    edgeConfig.notchTopWidth = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.notch_bottom_width).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.notchBottomWidth)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setNotchBottomWidth(progress)
                    edgeConfig.notchBottomWidth = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.notch_height).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.notchHeight)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setNotchHeight(progress)
                    edgeConfig.notchHeight = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.notch_top_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.notchTopRadius)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setNotchTopRadius(progress)
                    edgeConfig.notchTopRadius = progress
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.notch_bottom_radius).apply {
            setEnable(true)
            refresh()
            setMaxValue(120)
            setInitProgress(edgeConfig.notchBottomRadius)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setNotchBottomRadius(progress)
                    edgeConfig.notchBottomRadius = progress
                }
            })
        }

        findViewById<MarqueeSeekBarView>(R.id.sb_circle_size).apply {
            setEnable(true)
            refresh()
            setMaxValue(70)
            setInitProgress(edgeConfig.circleSize)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setCircleSize(
                        progress
                    )
                    this@TemplateActivity.edgeConfig.circleSize = progress
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.sb_capsule_width).apply {
            setEnable(true)
            refresh()
            setMaxValue(70)
            setInitProgress(edgeConfig.capsuleWidth)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setCapsuleWidth(
                        progress
                    )
                    this@TemplateActivity.edgeConfig.capsuleWidth = progress
                }
            })
        }
        findViewById<MarqueeSeekBarView>(R.id.sb_capsule_height).apply {
            setEnable(true)
            refresh()
            setMaxValue(70)
            setInitProgress(edgeConfig.capsuleHeight)
            setOnSeekBarChangeListener(object : MarqueeSeekBarView.SeekBarChangeListener {
                override fun onProgressChanged(
                    progress: Int,
                    fromUser: Boolean,
                    isFinished: Boolean
                ) {
                    Logger.log("sb_capsule_height=$progress")
                    this@TemplateActivity.findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setCapsuleHeight(
                        progress
                    )
                    this@TemplateActivity.edgeConfig.capsuleHeight = progress
                }
            })
        }
        // Reacts only while one of its buttons is pressed, so check() calls made from code, such
        // as in checkCircleRadio, do not re-position the circle. Buttons map left to 0, middle to
        // 1 and right to 2, with 1 as the fallback. After the position is set, circleX is read
        // back from the drawer and circleY is left unchanged.
        findViewById<RadioGroup>(R.id.rg_circle).setOnCheckedChangeListener { group, checkedId ->
            if (findViewById<RadioButton>(R.id.rb_left_circle).isPressed
                || findViewById<RadioButton>(R.id.rb_middle_circle).isPressed
                || findViewById<RadioButton>(R.id.rb_right_circle).isPressed
            ) {
                val position = when (checkedId) {
                    R.id.rb_left_circle -> 0
                    R.id.rb_middle_circle -> 1
                    R.id.rb_right_circle -> 2
                    else -> 1
                }
                findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setCirclePosition(position)
                edgeConfig.circleX = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.circleX
            }
        }
        // Same pressed-only guard and position mapping as the circle group; capsuleX is read back
        // from the drawer afterwards.
        findViewById<RadioGroup>(R.id.rg_capsule).setOnCheckedChangeListener { group, checkedId ->
            if (findViewById<RadioButton>(R.id.rb_left_capsule).isPressed
                || findViewById<RadioButton>(R.id.rb_middle_capsule).isPressed
                || findViewById<RadioButton>(R.id.rb_right_capsule).isPressed
            ) {
                val position = when (checkedId) {
                    R.id.rb_left_capsule -> 0
                    R.id.rb_middle_capsule -> 1
                    R.id.rb_right_capsule -> 2
                    else -> 1
                }
                findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setCapsulePosition(position)
                edgeConfig.capsuleX = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.capsuleX
            }
        }
        // Circle joystick: touch down starts a move, each position change moves the circle by the
        // reported rates, and release ends the move. edgeConfig gets the new x and y only on
        // release, and the radio group is resynced to the drawer's position at that point.
        findViewById<SteeringWheelView>(R.id.steering_wheel_view).setOnPositionChangeListener(
            object : com.fenvaro.edgebase.view.SteeringWheelView.PositionChangeListener {
                override fun onTouchDown() {
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.startCircleMove()
                }

                override fun onReleased() {
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.endCircleMove()
                    checkCircleRadio()
                    edgeConfig.circleX = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.circleX
                    edgeConfig.circleY = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.circleY
                }

                override fun onPositionChanged(rateX: Double, rateY: Double) {
                    Log.e("TAGF", "rateX=$rateX" + "_rateY=" + rateY)
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.moveCircle(rateX, rateY)
                }
            })
        // Capsule joystick with the same sequence as the circle one, writing capsuleX and capsuleY
        // on release.
        findViewById<SteeringWheelView>(R.id.steering_wheel_view_capsule).setOnPositionChangeListener(
            object : com.fenvaro.edgebase.view.SteeringWheelView.PositionChangeListener {
                override fun onTouchDown() {
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.startCapsuleMove()
                }

                override fun onReleased() {
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.endCapsuleMove()
                    checkCapsuleRadio()
                    edgeConfig.capsuleX = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.capsuleX
                    edgeConfig.capsuleY = findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.capsuleY
                }

                override fun onPositionChanged(rateX: Double, rateY: Double) {
                    findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.moveCapsule(rateX, rateY)
                }
            })
        // Exceptions while creating or loading the ad are caught and printed, so the editor still
        // opens without one.
        try {
            adView = AdViewFactory.create(this)
            adView?.let { nativeLayout ->
                findViewById<LinearLayout>(R.id.adLayout).addView(nativeLayout)
                AdsHelper.getInstance(application).loadAd(this, nativeLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colors are joined into edgeConfig first, so a color-only edit also counts as a change. An
     * existing template whose toString() matches the loaded baseline closes at once; a new
     * template always gets the unsaved-changes dialog.
     */
    override fun onBackPressed() {
        edgeConfig.colors = ColorSplitter.join(marqueeColors)
        if (templateId != -1 && edgeConfig.toString() == originalConfig) {
            finish()
            return
        }
        val dialog = UnsavedChangesDialog(this)
        dialog.show()
        dialog.setCallback(object : NameInputDialog.Callback {
            // Confirming saves through the same path as tapping the save button.
            override fun onConfirm(newName: String): Boolean {
                findViewById<TextView>(R.id.tv_update).performClick()
                return true
            }

            override fun onDismiss(): Boolean {
                return false
            }

            // Discarding shows a create or modify cancel message depending on the mode, then
            // finishes without saving.
            override fun cancel() {
                if (templateId == -1) {
                    Toast.makeText(
                        this@TemplateActivity,
                        R.string.edge_cancel_template_creation,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@TemplateActivity,
                        R.string.edge_cancel_template_modified,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                finish()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_menu_icon -> onBackPressed()
            R.id.tv_update -> {
                Logger.log("edge.toString()=$edgeConfig")
                // New template: the name dialog receives the current edge list so SaveNameCallback
                // can refuse a duplicate name; nothing opens while the store is null.
                if (templateId == -1) {
                    templateStore?.let { repo ->
                        val list = repo.allEdges
                        NameEditDialog(this, NameEditDialog.Mode.CREATE).apply {
                            showAndFocus()
                            setCallback(SaveNameCallback(list, this@TemplateActivity))
                        }
                    }
                } else {
                    // Existing template: colors are joined, then the row with templateId is
                    // updated, and more than zero affected rows counts as success.
                    edgeConfig.colors = ColorSplitter.join(marqueeColors)
                    templateStore?.let { repo ->
                        val rows = repo.updateEdge(templateId, repo.toContentValues(edgeConfig))
                        if (rows > 0) {
                            Toast.makeText(
                                this,
                                R.string.edge_template_modified_successfully,
                                Toast.LENGTH_SHORT
                            ).show()
                            val intent = IntentHelper.create(this, MainActivity::class.java)
                            // The result carries the id and the list position received at launch,
                            // under the same keys they arrived with, using result code 22.
                            intent.putExtras(Bundle().apply {
                                putInt("idKey", templateId)
                                putInt("key_position", originalPosition)
                            })
                            setResult(22, intent)
                            finish()
                        } else {
                            Toast.makeText(this, R.string.fail, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                }
            }

            R.id.tv_edit -> {
                // Flips the edit flag kept in the tag: the label switches between done and edit,
                // the press tip shows only in edit mode, and the adapter redraws in the new mode.
                val editEnabled = findViewById<TextView>(R.id.tv_edit).tag as Boolean
                val newEditEnabled = !editEnabled
                findViewById<TextView>(R.id.tv_edit).tag = newEditEnabled
                findViewById<TextView>(R.id.tv_edit).text =
                    resources.getString(if (newEditEnabled) R.string.done else R.string.fenvaro_edit)
                findViewById<TextView>(R.id.tv_tip_press).visibility =
                    if (newEditEnabled) View.VISIBLE else View.GONE
                marqueeAdapter?.setEditMode(newEditEnabled)
                marqueeAdapter?.notifyDataSetChanged()
            }

            R.id.tv_more -> {
                // The popup opens on the current border type, and a choice goes through
                // applyBorderType. The dim layer fades in over 500 ms and back out on dismiss, and
                // the status bar takes the main background color while the popup is open,
                // returning to transparent afterwards.
                val popupWindow = StylePopupWindow(this, edgeConfig.borderType)
                findViewById<View>(R.id.popup_bg).animate().alpha(1f).duration = 500
                popupWindow.setOnSelectItemListener(object : StylePopupWindow.OnSelectItemListener {
                    override fun onSelectItem(position: Int) {
                        applyBorderType(position)
                    }
                })
                popupWindow.showAsDropDown(findViewById<TextView>(R.id.tv_title), 0, 0)
                popupWindow.setOnDismissListener {
                    findViewById<View>(R.id.popup_bg).animate().alpha(0f).duration = 500
                    StatusBarUtils.setTransparent(this)
                }
                StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.main_bg))
            }
        }
    }

    /**
     * Keeps marqueeColors in step with the adapter during a drag. With MAX_COLORS or more colors,
     * adapter positions equal list indices. Otherwise adapter position 0 holds no color, so any
     * move to or from it is refused and both ends are offset; for example, a move from 3 to 1
     * takes marqueeColors[2] and inserts it at index 0. Returns false when nothing moved.
     */
    override fun onItemMove(from: Int, to: Int): Boolean {
        if (marqueeColors.size >= MarqueeAdapter.MAX_COLORS) {
            val moved = marqueeColors[from]
            marqueeColors.removeAt(from)
            marqueeColors.add(to, moved)
            marqueeAdapter?.notifyItemMoved(from, to)
            return true
        } else {
            // With fewer than 10 colors, adapter positions are shifted by one.
            if (to == 0 || from == 0) {
                return false
            }
            val fromIndex = from - 1
            if (fromIndex in 0 until marqueeColors.size) {
                val moved = marqueeColors[fromIndex]
                marqueeColors.removeAt(fromIndex)
                marqueeColors.add(to - 1, moved)
                marqueeAdapter?.notifyItemMoved(from, to)
                return true
            }
            return false
        }
    }

    /**
     * Removes by list index after a bounds check, then refreshes the preview and redraws the whole
     * list.
     */
    override fun onDeleteClick(view: View, position: Int) {
        if (position >= 0 && position < marqueeColors.size) {
            marqueeColors.removeAt(position)
            applyMarqueeColors()
            marqueeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Starts a drag by hand, since automatic dragging is turned off in bindControls.
     */
    override fun onItemPressed(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }

    /**
     * Swiping is disabled in bindControls, so nothing is done here.
     */
    override fun onSwiped(position: Int) {
    }

    /**
     * clickPosition indexes marqueeColors, while colorPosition is the adapter row to refresh; the
     * picker opens on the current color.
     */
    override fun onColorClick(clickPosition: Int, colorPosition: Int) {
        val pickerDialog = ColorPickerDialog(this, Color.parseColor(marqueeColors[clickPosition]))
        pickerDialog.setListener(object : ColorPicker.Listener {
            override fun onCancel() {
            }

            override fun onColorSelected(color: Int, hexRgba: String) {
                // Stores the pick as "#" plus eight hex ARGB digits; for example, 0xFF00FF00 gives
                // "#FF00FF00", which Color.parseColor can read back later.
                val strColor = "#" + String.format("%08X", color)
                Logger.log("strColor=$strColor")
                marqueeColors[clickPosition] = strColor
                marqueeAdapter?.notifyItemChanged(colorPosition)
                applyMarqueeColors()
            }
        })
        pickerDialog.setAlphaEnabled(true)
        pickerDialog.setHexEnabled(true)
        // A BadTokenException from show() is logged, and in that case the picker simply does not
        // appear.
        try {
            pickerDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Log.d("", "异常##${e.message}")
        }
    }

    /**
     * Called from the style popup. Positions past the grid clear the grid highlight, and the type
     * is written to edgeConfig and the drawer either way.
     */
    private fun applyBorderType(position: Int) {
        if (position < BorderAdapter.GRID_STYLES) {
            borderAdapter?.setSelectedIndex(position)
        } else {
            borderAdapter?.setSelectedIndex(-1)
        }
        borderAdapter?.notifyDataSetChanged()
        edgeConfig.borderType = position
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setBorderType(edgeConfig.borderType)
    }

    /**
     * Changes only the hole type and keeps the drawer's screen type. Hole type 0 shows the circle
     * panel, 1 shows the capsule panel, and any other value hides both.
     */
    private fun applyShapeType(position: Int) {
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setScreenType(
            findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.screenType,
            position
        )
        findViewById<ConstraintLayout>(R.id.cl_circle_type)
            .visibility = if (position == 0) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.cl_capsule_type)
            .visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    /**
     * Changes only the screen type and keeps the drawer's hole type. 1 shows the water panel, 2
     * the hole panel and 3 the notch panel, and any other value, such as 0, hides all three.
     */
    private fun applyEdgeType(position: Int) {
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setScreenType(
            position,
            findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.holeType
        )
        findViewById<ConstraintLayout>(R.id.cl_water).visibility =
            if (position == 1) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.cl_hole).visibility =
            if (position == 2) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.cl_notch).visibility =
            if (position == 3) View.VISIBLE else View.GONE
    }

    /**
     * The preview's colors are refreshed once a drag ends, not on each step of it.
     */
    override fun onMoveFinished() {
        applyMarqueeColors()
    }

    /**
     * The picker opens on the accent color; a pick is appended to the end of marqueeColors and the
     * list scrolls to the last adapter row.
     */
    override fun onAddClick() {
        val pickerDialog = ColorPickerDialog(
            this,
            ContextCompat.getColor(this, R.color.colorAccent)
        )
        pickerDialog.setListener(object : ColorPicker.Listener {
            override fun onCancel() {
            }

            override fun onColorSelected(color: Int, hexRgba: String) {
                val strColor = "#" + String.format("%08X", color)
                marqueeColors.add(strColor)
                applyMarqueeColors()
                marqueeAdapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.marqueeRecView).smoothScrollToPosition(
                    marqueeAdapter!!.itemCount - 1
                )
            }
        })
        pickerDialog.setAlphaEnabled(true)
        pickerDialog.setHexEnabled(true)
        pickerDialog.show()
    }

    /**
     * Hands the live list to the drawer; color edits call this so the preview follows them.
     */
    private fun applyMarqueeColors() {
        findViewById<MarqueeView>(R.id.marquee_view3).borderDrawer.setColors(marqueeColors)
    }


}
