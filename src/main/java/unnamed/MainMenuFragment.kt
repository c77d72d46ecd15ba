/*
 * Builds the main menu screen. onCreateView inflates the layout and keeps direct references to the
 * promotion and ads views. onViewCreated sets the version label, the gift entry, promotion sizing
 * and text styling. onActivityCreated attaches the click handlers for rating, promotion, privacy,
 * sharing, feedback and update checks. Other lookups go through findViewCached, an id-to-view map
 * that onDestroyView empties. onResume posts refreshRunnable to bind the promotion card and
 * updates the gift badge, and the resumed flag voids a refresh that arrives after onPause.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import edge.lighting.livewallpaper.R
import net.fenvaro.android.xmlparser.PrivacyActivity
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity

class MainMenuFragment : Fragment() {

    /**
     * Set true in onResume and false in onPause; refreshRunnable checks it, so a refresh that runs after onPause
     * binds nothing.
     */
    private var resumed = false
    /**
     * bindViews fills these from the view created in onCreateView. onDestroyView does not reset
     * them, but the next onCreateView replaces them.
     */
    private var adsIcon: ImageView? = null
    private var promotionIcon: View? = null
    private var promotionPlayIconLayout: View? = null
    private var promotionPlayIcon: ImageView? = null
    private var promotionAppInfo: TextView? = null
    /**
     * Maps view id to view. Only found views are stored, so an id missing from the layout is
     * searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One Runnable kept in a field and reposted on each onResume. refreshPromotion reads resumed
     * when the message runs, not when it is posted.
     */
    private val refreshRunnable: Runnable = Runnable { refreshPromotion(this) }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // PromotionManager.onResume receives the activity before resumed turns true and before the
        // refresh is posted.
        activity?.let { PromotionManager.onResume(it) }
        resumed = true
        // Posted rather than run inline: binding happens on a later main-thread message, and is
        // skipped if onPause has run by then.
        handler.post(refreshRunnable)
        // Runs synchronously, so the badge updates before the posted promotion refresh.
        updateBadges()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews()
        applyTextStyle()
    }

    fun setupViews() {
        (findViewCached(R.id.tv_title2) as TextView).post { applyGradient(this) }

        context?.let { context ->
            val version = context.packageManager.getPackageInfo(context.packageName, 0)
            (findViewCached(R.id.tv_version) as TextView).text = "V${version.versionName}"
        }

        context?.let {
            (findViewCached(R.id.toolbar_gift) as ConstraintLayout).setOnClickListener { view ->
                launchGift(it, view)
            }
        }

        promotionIcon?.visibility = View.VISIBLE
        // Converts dp to pixels. At density 2.0, the 30 dp icon becomes 60 px square and the 15 dp
        // start margin becomes 30 px.
        promotionPlayIcon?.layoutParams?.width =
            (30 * (resources.displayMetrics.density)).toInt()
        promotionPlayIcon?.layoutParams?.height =
            (30 * (resources.displayMetrics.density)).toInt()
        (promotionAppInfo?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            (15 * (resources.displayMetrics.density)).toInt(),
            0,
            0,
            0
        )

        promotionAppInfo?.textSize = 16f
        // onViewCreated calls applyTextStyle right after, which overwrites this white with main_txt.
        promotionAppInfo?.setTextColor(Color.WHITE)

        // The ripple backgrounds are set here and again at the end of applyTextStyle, so either
        // path leaves them applied.
        applyRippleBackgrounds()

        activity?.let {
            MenuPromotion.bind(it, findViewCached(R.id.sc_menu) as ScrollView)
        }
    }

    fun applyTextStyle() {
        // With context null nothing is styled, not even the ripple backgrounds.
        val context = context ?: return
        val tvRate = findViewCached(R.id.rateBtn) as TextView
        tvRate.paint.setFakeBoldText(true)
        val tvFeedback = findViewCached(R.id.feedbackBtn) as TextView
        tvFeedback.paint.setFakeBoldText(true)
        val tvPrivacy = findViewCached(R.id.privateBtn) as TextView
        tvPrivacy.paint.setFakeBoldText(true)
        val tvShare = findViewCached(R.id.shareBtn) as TextView
        tvShare.paint.setFakeBoldText(true)
        val tvCheck = findViewCached(R.id.checkBtn) as TextView
        tvCheck.paint.setFakeBoldText(true)
        val tvVersion = findViewCached(R.id.tv_version) as TextView
        tvVersion.paint.setFakeBoldText(true)
        val tvGift = findViewCached(R.id.tv_toolbar_gift) as TextView
        tvGift.paint.setFakeBoldText(true)
        // The one main_txt colour goes to all seven labels and the promotion info text, and also
        // tints the ads icon through a colour filter.
        val mainText = ContextCompat.getColor(context, R.color.main_txt)
        tvRate.setTextColor(mainText)
        tvPrivacy.setTextColor(mainText)
        tvShare.setTextColor(mainText)
        tvFeedback.setTextColor(mainText)
        tvGift.setTextColor(mainText)
        tvCheck.setTextColor(mainText)
        tvVersion.setTextColor(mainText)
        promotionAppInfo?.setTextColor(mainText)
        adsIcon?.let { iv_ads -> iv_ads.setColorFilter(mainText) }

        applyRippleBackgrounds()
    }

    /**
     * Any id missing from the layout leaves its field null. Later uses go through ?. except the
     * LayoutParams cast in setupViews.
     */
    fun bindViews(view: View) {
        promotionIcon = view.findViewById(R.id.promotion_icon)
        promotionPlayIconLayout = view.findViewById(R.id.promotion_play_icon_layout)
        promotionPlayIcon = view.findViewById(R.id.promotion_play_icon_layout_icon)
        promotionAppInfo = view.findViewById(R.id.promotion_play_icon_layout_app_info)

        adsIcon = view.findViewById(R.id.iv_ads)
    }

    /**
     * Binds the promotion card at once, whatever the resumed flag says, and returns early without
     * an activity.
     */
    fun refreshPromotionCard() {
        PromotionManager.bindPlayIcon(
            activity ?: return,
            promotionPlayIconLayout,
            promotionPlayIcon,
            promotionAppInfo
        )
    }

    fun updateBadges() {
        context?.let {
            // The gift entry shows when gifts are available and not hidden. The count badge also
            // needs a count above 0. With the gift available, not hidden and a count of 0, the
            // entry shows and the badge is gone.
            val badgeEnabled = GiftAvailability.isAvailable(it) && !PromotionManager.isGiftHidden()

            val tvTipBadge = findViewCached(R.id.menu_tv_badge) as TextView?
            tvTipBadge?.text = PromotionManager.giftCount().toString()
            tvTipBadge?.visibility =
                if (badgeEnabled && PromotionManager.giftCount() > 0) View.VISIBLE else View.GONE

            (findViewCached(R.id.toolbar_gift) as ConstraintLayout?)?.visibility =
                if (badgeEnabled) View.VISIBLE else View.GONE
        }
    }

    fun applyRippleBackgrounds() {
        // Below API 21, these views keep the backgrounds the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (findViewCached(R.id.rateBtn) as TextView).setBackgroundResource(R.drawable.btn_ripple_mask)
            (findViewCached(R.id.privateBtn) as TextView).setBackgroundResource(R.drawable.btn_ripple_mask)
            (findViewCached(R.id.shareBtn) as TextView).setBackgroundResource(R.drawable.btn_ripple_mask)
            (findViewCached(R.id.feedbackBtn) as TextView).setBackgroundResource(R.drawable.btn_ripple_mask)
            (findViewCached(R.id.checkLayout) as ConstraintLayout).setBackgroundResource(R.drawable.btn_ripple_mask)
            (findViewCached(R.id.toolbar_gift) as ConstraintLayout).setBackgroundResource(R.drawable.btn_ripple_mask)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        (findViewCached(R.id.rateBtn) as TextView)
            .setOnClickListener {
                rateApp(this, it)
            }

        // Forwards the click to promotionIcon, so that view's own listener handles it. Nothing
        // happens while promotionIcon is null.
        promotionPlayIconLayout?.setOnClickListener { clickPromotionIcon(this, it) }

        (findViewCached(R.id.privateBtn) as TextView)
            .setOnClickListener(object : SafeClickListener() {
                public override fun onSafeClick() {
                    context?.let {
                        it.startActivity(IntentFactory.create(it, PrivacyActivity::class.java))
                    }
                }

                public override fun onClickIgnored() {
                }
            })

        (findViewCached(R.id.shareBtn) as TextView)
            .setOnClickListener(object : SafeClickListener() {
                public override fun onSafeClick() {
                    activity?.let {
                        // The share text is fixed English with the store link. The app name from
                        // resources goes as the other argument.
                        val shareLink =
                            "Edge Lighting：Beautiful lighting experience [https://play.google.com/store/apps/details?id=edge.lighting.livewallpaper]"
                        AppActions.share(it, getString(R.string.app_name), shareLink)
                    }
                }

                public override fun onClickIgnored() {
                }
            })

        (findViewCached(R.id.feedbackBtn) as TextView)
            .setOnClickListener(object : SafeClickListener() {
                public override fun onSafeClick() {
                    context?.let { context ->
                        FeedbackActivity.f0(context, AppConfig.feedbackOption())
                    }
                }

                public override fun onClickIgnored() {
                }
            })

        (findViewCached(R.id.checkLayout) as ConstraintLayout)
            .setOnClickListener(object : SafeClickListener() {
                public override fun onSafeClick() {
                    activity?.let {
                        // The update check needs the activity and is skipped once the fragment is
                        // detached.
                        PromotionManager.checkUpdate(it)
                    }
                }

                public override fun onClickIgnored() {
                }
            })
    }

    companion object {
        fun newInstance(): MainMenuFragment {
            return MainMenuFragment()
        }

        /**
         * Sets a horizontal gradient across the title's measured width, at half its height, with
         * CLAMP extending the end colours. Under RTL, the colour order passes through
         * ArrayHelper.reversedIntArray. A missing or unmeasured title is left untouched.
         */
        private fun applyGradient(fragment: MainMenuFragment) {
            val colors = intArrayOf(
                Color.parseColor("#FF28F6"),
                Color.parseColor("#2C73FF"),
                Color.parseColor("#31FBD6"),
                Color.parseColor("#FFF738"),
            )
            val title = fragment.findViewCached(R.id.tv_title2) as TextView?
            if (title != null && title.measuredHeight > 0 && title.measuredWidth > 0) {
                val shader = LinearGradient(
                    0f,
                    title.measuredHeight / 2f,
                    title.measuredWidth.toFloat(),
                    title.measuredHeight / 2f,
                    if (LayoutDirectionHelper.isRtl()) ArrayHelper.reversedIntArray(colors) else colors,
                    null,
                    Shader.TileMode.CLAMP
                )
                // The shader takes the place of the text colour when the title is drawn, and
                // invalidate makes the new paint show up.
                title.paint.setShader(shader)
                title.invalidate()
            }
        }

        private fun launchGift(context: Context, view: View) {
            context.startActivity(
                IntentFactory.create(
                    context,
                    GiftWithGameActivity::class.java
                )
            )
        }

        private fun rateApp(fragment: MainMenuFragment, view: View) {
            // Does nothing when activity is null.
            AppActions.rate(fragment.activity ?: return)
        }

        private fun clickPromotionIcon(fragment: MainMenuFragment, view: View) {
            fragment.promotionIcon?.performClick()
        }

        /**
         * Unlike refreshPromotionCard, this passes activity even when null and binds only while
         * resumed.
         */
        private fun refreshPromotion(fragment: MainMenuFragment) {
            if (fragment.resumed) {
                PromotionManager.bindPlayIcon(
                    fragment.activity,
                    fragment.promotionPlayIconLayout,
                    fragment.promotionPlayIcon,
                    fragment.promotionAppInfo
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.main_menu, group, false)

        // Looks up directly in the new view rather than through findViewCached, which searches
        // view.
        bindViews(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, findViewCached searches the next view hierarchy instead of returning views
        // from the destroyed one.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks a view up in the fragment's root once and keeps it until the view is destroyed.
    fun findViewCached(id: Int): View? {
        // Returns null without caching when the fragment has no view yet or no longer has one, or
        // when the id is not in it.
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }
}
