/*
 * NativeAdProvider variant for the small native ad layout: title, body and action texts come from
 * getMetaNativeAdString with fixed codes, and getName returns the simple class name.
 */
package unnamed

import android.content.Context

class SmallNativeAdsRule : NativeAdProvider() {

    val tag = SmallNativeAdsRule::class.java.simpleName

    /**
     * mediaAspectRatio is ignored; the same layout is used for every ratio.
     */
    override fun getLayoutId(mediaAspectRatio: Float): Int {
        return R.layout.promotion_ads_layout_native_content_small_type
    }

    override fun getTitleText(context: Context, title: Int): String {
        return getMetaNativeAdString(context, title, 6319)
    }

    override fun getBodyText(context: Context, title: Int): String {
        return getMetaNativeAdString(context, title, 6320)
    }

    override fun getActionText(context: Context, title: Int): String {
        return getMetaNativeAdString(context, title, 6318)
    }

    override fun getName(): String {
        return tag
    }

    fun getMaxHeight(): Int {
        return 300
    }
}
