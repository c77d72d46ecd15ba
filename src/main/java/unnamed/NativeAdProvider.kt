/*
 * Loads Google Mobile Ads native ads and renders them into caller-supplied containers. show
 * returns early with a null result when an Application context reports ads disabled; otherwise it
 * marks the container in pendingGroups and passes it to loadAd. loadNativeAd builds the request,
 * and each loaded ad goes to onNativeAdLoaded, which binds it while the container is still in
 * tasks or pendingGroups and destroys it when the container is in neither. Binding inflates the
 * subclass layout inside a NativeAdView, fills each asset view and stores a NativeAdTask for the
 * container in tasks. release removes the container from both, runs its task and clears its views.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.core.content.ContextCompat

abstract class NativeAdProvider : AdProvider() {

    /**
     * Passed to NativeAdOptions.setMediaAspectRatio in loadNativeAd; subclasses override it to ask
     * for a different media shape.
     */
    open fun getMediaAspectRatio(): Int {
        return 2
    }

    /**
     * Full width and content height by default; createAdView applies these to the outer
     * NativeAdView.
     */
    open fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Subclasses pick the layout from the ad's media aspect ratio, which bindAdToGroup passes as 1
     * when the ad has no media content.
     */
    abstract fun getLayoutId(mediaAspect: Float): Int

    /**
     * The close image is shown with closeIcon and wired to onClose only when closeIcon is nonzero;
     * with 0 it is hidden, and layouts without that image skip both.
     */
    fun createAdView(context: Context, closeIcon: Int, mediaAspect: Float, callback: AdCallback?): NativeAdView {
        val nativeAdView = NativeAdView(context)
        nativeAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.promotion_native_ads_bg_color))
        nativeAdView.layoutParams = createLayoutParams()
        // attachToRoot is false so the parent only supplies layout params during inflation, and
        // the view is then added explicitly.
        val view = LayoutInflater.from(context).inflate(getLayoutId(mediaAspect), nativeAdView, false)
        nativeAdView.addView(view)
        val closeImage = nativeAdView.findViewById<ImageView>(R.id.ads_close_image_view)
        if (closeIcon != 0) {
            closeImage?.visibility = View.VISIBLE
            closeImage?.setImageResource(closeIcon)
            closeImage?.setOnClickListener { onCloseClick(callback, it) }
        } else {
            closeImage?.visibility = View.GONE
        }
        return nativeAdView
    }

    /**
     * Keeps the initial empty value unless the application context is an Application, in which
     * case templateFor supplies the template.
     */
    fun resolveTemplate(context: Context, renderMode: Int, scene: Int): String {
        var template: String = ""
        if (context.applicationContext is Application) {
            template = templateFor(context.applicationContext as Application, renderMode, scene)
        }
        return template
    }

    /**
     * Fires one native ad request. adNumber is passed through as the AdChoices placement; a failed
     * load calls failedBlock with the error text and renderMode, a successful one calls
     * callback.onLoaded, and the ad itself is routed to onNativeAdLoaded.
     */
    override fun loadNativeAd(
        context: Context,
        adContainer: ViewGroup?,
        adUnitId: String,
        renderMode: Int,
        scenario: String,
        adNumber: Int,
        closeIcon: Int,
        callback: AdCallback?,
        failedBlock: (String, Int) -> Unit,
    ) {
        val videoOptions = VideoOptions.Builder()
            .build()
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(adNumber)
            .setMediaAspectRatio(getMediaAspectRatio())
            .setVideoOptions(videoOptions)
            .build()
        val adLoader = AdLoader.Builder(context, adUnitId)
            .withNativeAdOptions(nativeAdOptions)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    failedBlock(loadAdError.toString(), renderMode)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    callback?.onLoaded()
                }
            })
            .forNativeAd { nativeAd: NativeAd ->
                onNativeAdLoaded(
                    adContainer,
                    this@NativeAdProvider,
                    closeIcon,
                    callback,
                    nativeAd
                )
            }.build()
        // The npa extra set to 1 asks AdMob for non-personalized ads.
        val extras = Bundle()
        extras.putString("npa", "1")
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adLoader.loadAd(request)
    }

    /**
     * Renders nativeAd into adContainer. With a callback, the container is cleared and given the
     * new view only when isReplaceable is true, and onResult receives adTask in every case; with a
     * null callback the container is always cleared and refilled.
     */
    private fun bindAdToGroup(adContainer: ViewGroup, nativeAd: NativeAd, adTask: Task?, closeIcon: Int, callback: AdCallback?) {
        val mediaContent = nativeAd.mediaContent
        // Falls back to 1 when the ad has no media content, so getLayoutId still gets a ratio.
        val mediaAspect = mediaContent?.aspectRatio ?: 1f
        val context = adContainer.context
        val nativeAdView = createAdView(context, closeIcon, mediaAspect, callback)
        populateAdView(nativeAd, nativeAdView)
        callback?.let {
            if (it.isReplaceable) {
                adContainer.removeAllViews()
                adContainer.addView(nativeAdView)
            }
            it.onResult(adTask)
        } ?: run {
            adContainer.removeAllViews()
            adContainer.addView(nativeAdView)
        }
    }

    /**
     * Registers each asset view in the inflated layout with the NativeAdView and fills it from the
     * ad; a missing asset hides its view, with media, call to action and advertiser set INVISIBLE
     * to keep their space and the rest set GONE.
     */
    fun populateAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        val mediaLayout = nativeAdView.findViewById<FrameLayout>(R.id.ads_media_view_layout)
        // The MediaView is created in code to fill the placeholder frame; layouts without that
        // frame get no media view, and the media block below is skipped.
        if (mediaLayout != null) {
            val mediaView = MediaView(nativeAdView.context)
            mediaLayout.removeAllViews()
            mediaLayout.addView(
                mediaView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            nativeAdView.mediaView = mediaView
        }
        val headLineText = nativeAdView.findViewById<TextView>(R.id.ads_headline_text_view)
        val bodyText = nativeAdView.findViewById<TextView>(R.id.ads_body_text_view)
        val callToActionButton = nativeAdView.findViewById<View>(R.id.ads_call_to_action_button)
        val adSourceText = nativeAdView.findViewById<TextView>(R.id.ads_advertiser_text_view)
        val appIcon = nativeAdView.findViewById<ImageView>(R.id.ads_app_icon_image_view)
        nativeAdView.headlineView = headLineText
        nativeAdView.bodyView = bodyText
        nativeAdView.callToActionView = callToActionButton
        nativeAdView.iconView = appIcon
        nativeAdView.advertiserView = adSourceText
        nativeAdView.headlineView?.apply {
            if (nativeAd.headline != null) {
                visibility = View.VISIBLE
                (this as TextView).text = nativeAd.headline
            } else {
                visibility = View.GONE
            }
        }
        nativeAdView.mediaView?.apply {
            if (nativeAd.mediaContent != null) {
                mediaLayout?.visibility = View.VISIBLE
                setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                setMediaContent(nativeAd.mediaContent!!)
            } else {
                mediaLayout?.visibility = View.INVISIBLE
            }
        }
        nativeAdView.bodyView?.apply {
            if (nativeAd.body != null) {
                visibility = View.VISIBLE
                (this as TextView).text = nativeAd.body
            } else {
                visibility = View.GONE
            }
        }
        // The call-to-action view is looked up as a plain View but cast to TextView here, so the
        // layout must use a TextView or a subclass such as Button.
        nativeAdView.callToActionView?.apply {
            if (nativeAd.callToAction != null) {
                visibility = View.VISIBLE
                (this as TextView).text = nativeAd.callToAction
            } else {
                visibility = View.INVISIBLE
            }
        }
        nativeAdView.iconView?.apply {
            val icon = nativeAd.icon
            val iconDrawable = icon?.drawable
            if (icon != null && iconDrawable != null) {
                visibility = View.VISIBLE
                (this as ImageView).setImageDrawable(iconDrawable)
            } else {
                visibility = View.GONE
            }
        }
        nativeAdView.starRatingView?.apply {
            if (nativeAd.starRating != null) {
                visibility = View.VISIBLE
                (this as RatingBar).rating = nativeAd.starRating!!.toFloat()
            } else {
                visibility = View.GONE
            }
        }
        nativeAdView.advertiserView?.apply {
            if (nativeAd.advertiser != null) {
                visibility = View.VISIBLE
                (this as TextView).text = nativeAd.advertiser
            } else {
                visibility = View.INVISIBLE
            }
        }
        // Runs last, once every asset view is assigned and filled, so the ad is attached to the
        // final set of views.
        nativeAdView.setNativeAd(nativeAd)
    }

    override fun show(
        context: Context,
        renderMode: Int,
        viewGroup: ViewGroup,
        scenario: String,
        adNumber: Int,
        closeIcon: Int,
        callback: AdCallback?
    ) {
        val applicationContext = context.applicationContext
        // Only an Application context can be checked for the ads switch; any other context goes
        // straight on to loading.
        if (applicationContext is Application && !isAdEnabled(applicationContext)) {
            callback?.onResult(null)
            return
        }
        // Marking the container pending before the load is what lets onNativeAdLoaded accept the
        // ad that later arrives for it.
        pendingGroups.add(viewGroup)
        loadAd(context, renderMode, viewGroup, 1, scenario, closeIcon, adNumber, callback)
    }

    /**
     * After this the container is in neither pendingGroups nor tasks, so an ad still in flight for
     * it is destroyed by onNativeAdLoaded; a bound task is run before its views are cleared and
     * its entry removed.
     */
    override fun release(viewGroup: ViewGroup) {
        if (pendingGroups.contains(viewGroup)) {
            pendingGroups.remove(viewGroup)
        }
        tasks[viewGroup]?.run {
            run()
            viewGroup.removeAllViews()
            tasks.remove(viewGroup)
        }
    }

    companion object {
        /**
         * Forwards a tap on the close image to callback.onClose; nothing happens when callback is
         * null.
         */
        private fun onCloseClick(callback: AdCallback?, view: View) {
            callback?.onClose()
        }

        /**
         * Chooses what to do with a freshly loaded ad from the container's tracking state; a null
         * container leaves the ad untouched.
         */
        private fun onNativeAdLoaded(
            adContainer: ViewGroup?,
            provider: NativeAdProvider,
            closeIcon: Int,
            callback: AdCallback?,
            nativeAd: NativeAd
        ) {
            adContainer?.apply {
                // The container already has an ad: the new task takes its slot, and the old task
                // is run unless it already holds this same ad, before the new ad is bound.
                if (provider.tasks.containsKey(this)) {
                    val oldTask = provider.tasks[this]
                    provider.pendingGroups.remove(this)
                    val newTask = NativeAdTask(nativeAd)
                    provider.tasks[this] = newTask
                    if (oldTask != null && oldTask.result() != nativeAd) {
                        oldTask.run()
                    }
                    provider.bindAdToGroup(this, nativeAd, newTask, closeIcon, callback)
                } else if (provider.pendingGroups.contains(this)) {
                    provider.pendingGroups.remove(this)
                    val newTask = NativeAdTask(nativeAd)
                    provider.tasks[this] = newTask
                    provider.bindAdToGroup(this, nativeAd, newTask, closeIcon, callback)
                } else {
                    // The container was released or never requested, so the ad is destroyed
                    // instead of shown.
                    nativeAd.destroy()
                }
            }
        }
    }

}
