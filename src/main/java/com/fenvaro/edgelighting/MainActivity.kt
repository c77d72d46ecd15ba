/*
 * Runs the home screen of an edge-lighting app, where the user picks, edits, renames and deletes
 * border templates and turns on a live wallpaper or an on-top overlay that shows the chosen
 * border. Templates are loaded from EdgeRepository into one shared list that the grid adapter also
 * reads. The selected index is kept in a field, persisted through SettingsPrefs and mirrored in
 * the marquee preview. Edits round-trip through TemplateActivity and come back in
 * onActivityResult, which patches the list in place. Permission prompts for storage and overlays
 * loop back through onActivityResult or onRequestPermissionsResult, and switch states are
 * re-synced on every resume.
 */
package com.fenvaro.edgelighting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvaro.edgelighting.view.SwitchButton
import com.fenvaro.promotion.ads.helper.AdsHelper

import edge.lighting.livewallpaper.R

import java.util.ArrayList

import com.fenvaro.edgebase.view.MarqueeView
import net.fenvaro.android.xmlparser.gift.GiftBadgeView

import unnamed.AbstractEdgeStore
import unnamed.AdManager
import unnamed.AppListListener
import unnamed.ApplyAccessDialog
import unnamed.ApplyTemplateDialog
import unnamed.BaseActivity
import unnamed.BaseDialog
import unnamed.ConnectivityChecker
import unnamed.DeleteConfirmDialog
import unnamed.Edge
import unnamed.EdgeRepository
import unnamed.IntentFactory
import unnamed.LiveWallpaperHelper
import unnamed.MainMenuFragment
import unnamed.NameEditDialog
import unnamed.OverlayPermissionManager
import unnamed.PromotionApp
import unnamed.PromotionManager
import unnamed.SettingsPrefs
import unnamed.StartupHelper
import unnamed.StoragePermissionHelper
import unnamed.TemplateAdapter
import unnamed.WindowInsetsHelper

/**
 * Acts as the drawer listener, the click handler for the menu icon and the receiver of the
 * promotion app list, so those callbacks arrive here rather than in separate objects.
 */
class MainActivity : BaseActivity(), DrawerLayout.DrawerListener,
    View.OnClickListener, AppListListener {

    /**
     * Created in onCreate; every later call goes through ?. and treats a missing store as -1
     * affected rows, which makes rename and delete report failure.
     */
    private var edgeRepository: AbstractEdgeStore? = null
    /**
     * Holds a reference to the same edgeTemplates list, so each insert, replace or removal below
     * must be followed by the matching notify call or the grid shows stale rows.
     */
    private var templateAdapter: TemplateAdapter? = null

    /**
     * Set once in onCreate and cleared in onDestroy; onAppListLoaded and onDrawerOpened read it
     * and skip their work when it is null.
     */
    @Volatile
    private var mMenuFragment: MainMenuFragment? = null
    /**
     * Kept in step with the drawer: set when it opens, cleared when it closes or Back closes it.
     */
    private var drawerOpen = false
    private var adContainer: LinearLayout? = null
    /**
     * Index into edgeTemplates of the selected template; it is written to SettingsPrefs on each
     * change and again in onPause, and reloaded and range-checked in onCreate.
     */
    private var currentPosition = 0
    /**
     * The working copy of all templates, in grid order; the adapter, the preview and the edit
     * intents all index into it by position.
     */
    private var edgeTemplates = mutableListOf<Edge>()
    /**
     * These views are looked up lazily on first use, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val marquee_view by lazy { findViewById<MarqueeView>(R.id.marquee_view) }
    private val switch_over by lazy { findViewById<SwitchButton>(R.id.switch_over) }
    private val switch_wallpaper by lazy { findViewById<SwitchButton>(R.id.switch_wallpaper) }
    private val gift_badge_view by lazy { findViewById<GiftBadgeView>(R.id.gift_badge_view) }
    private val img_menu_icon by lazy { findViewById<View>(R.id.img_menu_icon) }
    private val img_gift_dot by lazy { findViewById<View>(R.id.img_gift_dot) }
    private val cl_add_template by lazy { findViewById<View>(R.id.cl_add_template) }
    private val rv_theme_template by lazy { findViewById<RecyclerView>(R.id.rv_theme_template) }
    private val adLayout by lazy { findViewById<LinearLayout>(R.id.adLayout) }
    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawerLayout) }

    /**
     * The order of steps matters: the list and the selected index must exist before setupViews
     * builds the adapter and before the preview reads edgeTemplates[currentPosition].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        WindowInsetsHelper.setupInsets(this)

        edgeRepository = EdgeRepository(this)
        // A null repository contributes an empty list instead of failing here.
        edgeTemplates.addAll(edgeRepository?.getAllEdges() ?: emptyList())

        // A stored index that no longer fits the list falls back to the first template; for
        // example, a saved 7 with five templates becomes 0.
        currentPosition = SettingsPrefs.getTemplatePositionSetting(this)
        if (currentPosition < 0 || currentPosition >= edgeTemplates.size) {
            currentPosition = 0
        }
        setupViews()
        marquee_view.borderDrawer.setEdge(edgeTemplates[currentPosition])
        try {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The menu fragment is put into menuLayout under the tag MenuFragment; any failure in
            // this block is only logged, and the drawer listener is then not registered.
            mMenuFragment = MainMenuFragment.newInstance()
            mMenuFragment?.let { f ->
                fragmentTransaction.replace(R.id.menuLayout, f, "MenuFragment")
                fragmentTransaction.commit()
            }
            drawerLayout.addDrawerListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The app list loads with this activity as listener, so the result arrives in
        // onAppListLoaded.
        PromotionManager.init(this, "/ToolAppList.xml")
        PromotionManager.loadAppList(this, this)
        val adsHelper = AdsHelper.t.a(application)
        if (!adsHelper.W()) AdsHelper.t.a(application).F(this)

        try {
            // The banner container is kept in adContainer so onDestroy can hand the same instance
            // back when tearing down.
            adContainer = AdManager.createBannerLayout(this)
            adContainer?.let { adViewContainer ->
                adLayout.addView(adViewContainer)
                AdsHelper.t.a(application).t(this, adViewContainer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gift_badge_view.setGiftImage(R.drawable.home_ic_gift)
        // Runs after the layout, adapter, menu and banner are all in place.
        StartupHelper.onActivityCreated(this)
    }

    /**
     * Wires all click and switch listeners and builds the template grid; it relies on
     * edgeTemplates and currentPosition already being set.
     */
    private fun setupViews() {
        img_menu_icon.setOnClickListener(this)

        // Adding a template shows an interstitial first and only opens TemplateActivity when it
        // finishes; idKey -1 marks that no stored edge is being edited, and the reply is handled
        // under EDIT_TEMPLATE.
        cl_add_template.setOnClickListener {
            AdManager.showInterstitial(this, object : AdManager.OnAdFinishListener {
                override fun onFinish() {
                    with(IntentFactory.create(this@MainActivity, TemplateActivity::class.java)) {
                        putExtra("idKey", -1)
                        putExtra(
                            "border_name",
                            this@MainActivity.getString(R.string.edge_custom_template)
                        )
                        startActivityForResult(this, EDIT_TEMPLATE)
                    }
                }
            })
        }

        // Turning the wallpaper switch on goes through the storage permission check before
        // anything opens; turning it off calls LiveWallpaperHelper.applyWallpaperAsync.
        switch_wallpaper.setOnchangeListener(object : SwitchButton.OnChangeListener {
            override fun onChange(view: View, isChecked: Boolean) {
                if (isChecked) {
                    requestWallpaperPermission()
                } else {
                    LiveWallpaperHelper.applyWallpaperAsync(this@MainActivity)
                }
            }
        })

        // The overlay starts on only when the system grants overlay drawing and the saved
        // preference is also on; either one alone leaves it off.
        val isOverlayEnabled = OverlayPermissionManager.canDrawOverlays(this)
                && SettingsPrefs.isOverAppSetting(this)
        switch_over.setIsShow(isOverlayEnabled)
        // The preview marquee is shown only while the overlay switch is on; this same check recurs
        // wherever the switch changes.
        marquee_view.visibility = if (switch_over.isOn()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Switching the overlay on defers to updateOverlaySwitch after an interstitial, which may
        // still leave it off; switching it off hides the preview and persists false at once.
        switch_over.setOnchangeListener(object : SwitchButton.OnChangeListener {
            override fun onChange(view: View, isChecked: Boolean) {
                if (isChecked) {
                    AdManager.showInterstitial(
                        this@MainActivity,
                        object : AdManager.OnAdFinishListener {
                            override fun onFinish() {
                                updateOverlaySwitch()
                            }
                        }
                    )
                } else {
                    switch_over.setIsShow(false)
                    marquee_view.visibility = if (switch_over.isOn()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    SettingsPrefs.setOverAppSetting(this@MainActivity, false)
                }
            }
        })

        // Templates are laid out three per row in a vertical grid.
        rv_theme_template?.let { rv ->
            rv.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        }
        rv_theme_template?.itemAnimator = DefaultItemAnimator()
        templateAdapter = TemplateAdapter(this, edgeTemplates)
        rv_theme_template.adapter = templateAdapter
        // The adapter highlight starts at the restored index so it matches the preview.
        templateAdapter?.selectedPosition = currentPosition
        // A tap selects, persists and previews the template; the apply dialog is offered only when
        // neither the overlay nor the wallpaper switch is on.
        templateAdapter?.setOnItemClickListener(object : TemplateAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {
                currentPosition = position
                templateAdapter?.changeSelection(currentPosition)
                SettingsPrefs.setTemplatePositionSetting(this@MainActivity, currentPosition)
                marquee_view.borderDrawer.setEdge(edgeTemplates[currentPosition])
                if (!switch_over.isOn() && !switch_wallpaper.isOn()) {
                    ApplyTemplateDialog(this@MainActivity, object : ApplyTemplateDialog.OnSelectListener {
                        override fun onWallpaperSelected() {
                            requestWallpaperPermission()
                        }

                        override fun onOverlaySelected() {
                            updateOverlaySwitch()
                        }

                        override fun onEditSelected() {
                            AdManager.showInterstitial(
                                this@MainActivity,
                                object : AdManager.OnAdFinishListener {
                                    override fun onFinish() {
                                        with(
                                            IntentFactory.create(
                                                this@MainActivity,
                                                TemplateActivity::class.java
                                            )
                                        ) {
                                            // The id, name and position travel with the intent;
                                            // position lets the result code 22 branch put the
                                            // edited edge back at the same index.
                                            putExtra("idKey", edgeTemplates[position].id)
                                            putExtra(
                                                "border_name",
                                                edgeTemplates[position].name
                                            )
                                            putExtra("key_position", position)

                                            startActivityForResult(this, EDIT_TEMPLATE)
                                        }
                                    }
                                }
                            )
                        }

                        override fun cancel() {}
                    }).show()
                }
            }

            override fun onMoreClick(position: Int, view: View) {
                // Built-in templates can only be edited; custom ones get a menu
                if (edgeTemplates[position].isBuiltIn) {
                    AdManager.showInterstitial(
                        this@MainActivity,
                        object : AdManager.OnAdFinishListener {
                            override fun onFinish() {
                                with(
                                    IntentFactory.create(
                                        this@MainActivity,
                                        TemplateActivity::class.java
                                    )
                                ) {
                                    putExtra("idKey", edgeTemplates[position].id)
                                    putExtra(
                                        "border_name",
                                        edgeTemplates[position].name
                                    )
                                    putExtra("key_position", position)

                                    startActivityForResult(this, EDIT_TEMPLATE)
                                }
                            }
                        }
                    )
                } else {
                    // Custom templates get an edit, rename and delete menu anchored to the tapped
                    // view.
                    val popupMenu = PopupMenu(this@MainActivity, view)
                    popupMenu.menuInflater.inflate(R.menu.menu_template, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem?): Boolean {
                            when (item?.itemId) {
                                R.id.item_edit -> {
                                    AdManager.showInterstitial(
                                        this@MainActivity,
                                        object : AdManager.OnAdFinishListener {
                                            override fun onFinish() {
                                                with(
                                                    IntentFactory.create(
                                                        this@MainActivity,
                                                        TemplateActivity::class.java
                                                    )
                                                ) {
                                                    putExtra("idKey", edgeTemplates[position].id)
                                                    putExtra(
                                                        "border_name",
                                                        edgeTemplates[position].name
                                                    )
                                                    putExtra("key_position", position)

                                                    startActivityForResult(this, EDIT_TEMPLATE)
                                                }
                                            }
                                        }
                                    )
                                }

                                R.id.item_rename -> {
                                    NameEditDialog(
                                        this@MainActivity,
                                        NameEditDialog.Mode.RENAME,
                                        edgeTemplates[position].name
                                    ).apply {
                                        showAndFocus()
                                        setOnActionListener(object : BaseDialog.OnActionListener {
                                            override fun onInputConfirm(input: String): Boolean {
                                                // Any name already in the list is rejected before
                                                // the database is touched, including the template's
                                                // current name, so renaming to the same name returns
                                                // false.
                                                for (border in edgeTemplates)
                                                    if (input == border.name) return false

                                                // Only a positive row count counts as success; the
                                                // in-memory name and the grid row change only then,
                                                // and a null store gives -1 and false.
                                                val rows = edgeRepository?.updateBorderName(
                                                    edgeTemplates[position].id,
                                                    input
                                                ) ?: -1
                                                val renamed = rows > 0
                                                if (renamed) {
                                                    edgeTemplates[position].name = input
                                                    templateAdapter?.notifyItemChanged(position)
                                                }
                                                return renamed
                                            }

                                            override fun onConfirm(): Boolean = false
                                            override fun cancel() {}
                                        })
                                    }
                                }

                                R.id.item_delete -> {
                                    DeleteConfirmDialog(this@MainActivity).apply {
                                        show()
                                        setOnActionListener(object : BaseDialog.OnActionListener {
                                            override fun onConfirm(): Boolean {
                                                // The database row is deleted first; the list and
                                                // grid change only when at least one row was
                                                // removed.
                                                val rows = edgeRepository?.deleteEdge(
                                                    edgeTemplates[position].id
                                                ) ?: -1
                                                if (rows > 0) {
                                                    edgeTemplates.removeAt(position)
                                                    templateAdapter?.notifyItemRemoved(position)
                                                    // Removing an item before the selection shifts the
                                                    // selection down so the same template stays chosen;
                                                    // for example, deleting index 1 while 3 is selected
                                                    // makes 2 the selection.
                                                    if (position < currentPosition) {
                                                        --currentPosition
                                                        templateAdapter?.changeSelection(currentPosition)
                                                        SettingsPrefs.setTemplatePositionSetting(
                                                            this@MainActivity,
                                                            currentPosition
                                                        )
                                                        this@MainActivity.marquee_view.borderDrawer.setEdge(
                                                            edgeTemplates[currentPosition]
                                                        )
                                                    } else if (position == currentPosition) {
                                                        if (currentPosition >= edgeTemplates.size)
                                                            currentPosition = edgeTemplates.size - 1
                                                        templateAdapter?.changeSelection(currentPosition)
                                                        SettingsPrefs.setTemplatePositionSetting(
                                                            this@MainActivity,
                                                            currentPosition
                                                        )
                                                        this@MainActivity.marquee_view.borderDrawer.setEdge(
                                                            edgeTemplates[currentPosition]
                                                        )
                                                    }
                                                    return true
                                                } else
                                                    return false
                                            }

                                            override fun onInputConfirm(input: String): Boolean = false
                                            override fun cancel() {}
                                        })
                                    }
                                }
                            }
                            // Every menu item reports false, whichever branch ran.
                            return false
                        }
                    })
                    popupMenu.show()
                }
            }
        })
    }

    /**
     * Only the menu icon is routed here; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_menu_icon -> {
                openDrawer()
            }
        }
    }

    private fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
        drawerOpen = true
    }

    /**
     * Stores the loaded list and refreshes dependants; badge updates run only with network, and a
     * NullPointerException is logged and reported as false.
     */
    override fun onAppListLoaded(list: ArrayList<PromotionApp>?) =
        try {
            PromotionManager.setAppList(list)
            PromotionManager.onAppListChanged(this)
            if (ConnectivityChecker.isAvailable(this)) {
                mMenuFragment?.updateBadges()
                refreshGiftBadge()
            }
            true
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerClosed(drawerView: View) {
        drawerOpen = false
    }

    /**
     * The promotion card is refreshed each time the drawer finishes opening.
     */
    override fun onDrawerOpened(drawerView: View) {
        drawerOpen = true
        mMenuFragment?.refreshPromotionCard()
    }

    /**
     * Back closes an open drawer first; otherwise the exit dialog shows only while the activity is
     * neither finishing nor destroyed.
     */
    override fun onBackPressed() {
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout.closeDrawer(GravityCompat.START)
            drawerOpen = false
        } else if (!isFinishing && !isDestroyed) {
            PromotionManager.showExitDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting to the main looper defers the sync until after onResume returns, so the switches
        // reflect settings the user may have changed elsewhere.
        Handler(Looper.getMainLooper()).post { syncSwitchStates() }
    }
    /**
     * 通过按钮状态，开启或关闭
     */
    private fun syncSwitchStates() {
        // The wallpaper switch simply mirrors whether this live wallpaper is active.
        if (LiveWallpaperHelper.isActive(this))
            switch_wallpaper.setIsShow(true)
        else
            switch_wallpaper.setIsShow(false)
        // This only ever turns the overlay off: if the permission was revoked or the preference
        // cleared, the switch, preview and preference are all reset.
        if (!OverlayPermissionManager.canDrawOverlays(this) || !SettingsPrefs.isOverAppSetting(this)) {
            switch_over.setIsShow(false)
            marquee_view.visibility = if (switch_over.isOn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            SettingsPrefs.setOverAppSetting(this, false)
        }
    }
    /**
     * With storage permission an interstitial plays and the wallpaper picker opens afterwards;
     * without it the explanation dialog starts the permission flow.
     */
    private fun requestWallpaperPermission() {
        if (StoragePermissionHelper.hasPermission(this)) {
            AdManager.showInterstitial(
                this,
                object : AdManager.OnAdFinishListener {
                    override fun onFinish() {
                        openWallpaperSettings()
                    }
                }
            )
        } else {
            showReadDialog()
        }
    }

    /**
     * Turns the overlay switch on when overlays are allowed, otherwise asks for the permission.
     */
    private fun updateOverlaySwitch() {
        if (OverlayPermissionManager.canDrawOverlays(this)) {
            switch_over.setIsShow(true)
            marquee_view.visibility = if (switch_over.isOn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            SettingsPrefs.setOverAppSetting(this, true)
        } else {
            // Without the permission, the explanation dialog is shown and the switch, preview and
            // preference are all forced off.
            showAccessDialog()
            switch_over.setIsShow(false)
            marquee_view.visibility = if (switch_over.isOn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            SettingsPrefs.setOverAppSetting(this, false)
        }
    }

    /**
     * A null intent does nothing, and a failed launch is only logged.
     */
    private fun openWallpaperSettings() {
        val intent = LiveWallpaperHelper.createIntent(this)
        intent?.let {
            try {
                startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The overlay permission request is made from the dialog's input-confirm callback; the plain
     * confirm and cancel callbacks do nothing.
     */
    private fun showAccessDialog() {
        ApplyAccessDialog(
            this@MainActivity,
            ApplyAccessDialog.PermissionType.ACCESS
        )
            .apply {
                show()
                setOnActionListener(object : BaseDialog.OnActionListener {
                    override fun onInputConfirm(input: String): Boolean {
                        OverlayPermissionManager.requestOverlayPermission(this@MainActivity)
                        return true
                    }

                    override fun onConfirm(): Boolean = false
                    override fun cancel() {}
                })
            }
    }

    /**
     * Until the user has permanently refused, the runtime prompt is used; after that the app
     * settings page opens instead. Both use READ_REQUEST_CODE, so the outcome returns through
     * onRequestPermissionsResult or onActivityResult.
     */
    private fun showReadDialog() {
        ApplyAccessDialog(
            this@MainActivity,
            ApplyAccessDialog.PermissionType.READ
        )
            .apply {
                show()
                setOnActionListener(object : BaseDialog.OnActionListener {
                    override fun onInputConfirm(input: String): Boolean {
                        if (!SettingsPrefs.isPermissionDenied(this@MainActivity)) {
                            StoragePermissionHelper.requestPermission(
                                this@MainActivity,
                                READ_REQUEST_CODE
                            )
                        } else {
                            StoragePermissionHelper.openPermissionSettings(
                                this@MainActivity,
                                READ_REQUEST_CODE
                            )
                        }
                        return true
                    }

                    override fun onConfirm(): Boolean {
                        return false
                    }

                    // Cancelling here resets the wallpaper switch that started the request.
                    override fun cancel() {
                        this@MainActivity.switch_wallpaper.setIsShow(false)
                    }
                })
            }
    }

    /**
     * Does nothing offline; the dot shows only while promotions are not hidden and the gift has
     * not been clicked.
     */
    private fun refreshGiftBadge() {
        if (!ConnectivityChecker.isAvailable(this)) return
        img_gift_dot?.visibility =
            if (!PromotionManager.isPromotionHidden() && !PromotionManager.isGiftClicked(this)) View.VISIBLE else View.GONE
        gift_badge_view?.let {
            it.c()
            updateGiftBadgeVisibility()
        }
    }

    /**
     * INVISIBLE keeps the badge's space in the layout when promotions are hidden; offline, the
     * visibility is left as it was.
     */
    private fun updateGiftBadgeVisibility() {
        if (ConnectivityChecker.isAvailable(this)) {
            if (!PromotionManager.isPromotionHidden()) {
                gift_badge_view.visibility = View.VISIBLE
            } else {
                gift_badge_view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Tears down in a fixed order: the banner container is handed back first, then the ad layout
     * is emptied, promotions are released, the fragment reference is dropped and the insets
     * listener is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        adContainer?.let {
            AdsHelper.t.a(application).K(it)
        }
        adLayout.removeAllViews()
        PromotionManager.release(application)
        mMenuFragment = null
        window?.decorView?.setOnApplyWindowInsetsListener(null)
    }

    /**
     * Persists the selection each time the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        SettingsPrefs.setTemplatePositionSetting(this, currentPosition)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On request code 1 the overlay is turned on if drawing over apps is now allowed; if
            // it is not, nothing changes.
            1 -> {
                if (OverlayPermissionManager.canDrawOverlays(this)) {
                    switch_over.setIsShow(true)
                    marquee_view.visibility =
                        if (switch_over.isOn()) View.VISIBLE else View.GONE
                    SettingsPrefs.setOverAppSetting(this, true)
                }
            }
            EDIT_TEMPLATE -> {
                when (resultCode) {
                    // Result 21 inserts the returned edge at the top, shifting every existing
                    // index by one; the highlight is bumped to match, so a selection at 2 becomes
                    // 3 and still points to the same template.
                    21 -> {
                        data?.extras?.let { bundle ->
                            val id = bundle.getInt("idKey", -1)
                            if (id > 0) {
                                var border = edgeRepository?.getEdge(id)
                                if (border != null) {
                                    edgeTemplates.add(0, border)
                                    templateAdapter?.let {
                                        it.selectedPosition = it.selectedPosition + 1
                                        it.notifyItemInserted(0)
                                        currentPosition = it.selectedPosition
                                        SettingsPrefs.setTemplatePositionSetting(
                                            this,
                                            currentPosition
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Result 22 replaces the edge in place when both id and position are valid;
                    // the preview reloads from currentPosition, so it changes only when the edited
                    // template is the selected one.
                    22 -> {
                        data?.extras?.let { bundle ->
                            val id = bundle.getInt("idKey", -1)
                            val position = bundle.getInt("key_position", -1)
                            if (id > 0 && position >= 0) {
                                val border = edgeRepository?.getEdge(id)
                                if(border != null) {
                                    edgeTemplates[position] = border
                                    templateAdapter?.notifyItemChanged(position)
                                    marquee_view.borderDrawer.setEdge(edgeTemplates[currentPosition])
                                }
                            }
                        }
                    }
                }
            }

            // Reached after returning from the settings page; the wallpaper picker opens only if
            // storage permission is now granted.
            READ_REQUEST_CODE -> {
                if (StoragePermissionHelper.hasPermission(this)) {
                    openWallpaperSettings()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            READ_REQUEST_CODE -> {
                if (StoragePermissionHelper.hasPermission(this)) {
                    openWallpaperSettings()
                } else {
                    // When the system will not show a rationale after a denial, the flag is stored
                    // so showReadDialog sends the user to settings next time.
                    val denied = !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    SettingsPrefs.setPermissionDenied(this, denied)
                }
            }
        }
    }

    /**
     * EDIT_TEMPLATE is shared by every template-edit launch, so the result code alone separates
     * the two outcomes; READ_REQUEST_CODE is shared by the runtime prompt and the settings page.
     */
    companion object {
        private const val EDIT_TEMPLATE = 11
        private const val READ_REQUEST_CODE = 14
    }
}
