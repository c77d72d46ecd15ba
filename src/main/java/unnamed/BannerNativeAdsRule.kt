/*
 * Supplies one fixed layout, request code and name, and maps the small, medium and large banner
 * slots to ad unit ids by passing fixed keys to getAdUnitId.
 */
package unnamed

import android.content.Context

class BannerNativeAdsRule: BaseNativeAdsRule() {
    private val name: String = BannerNativeAdsRule::class.java.simpleName
    /**
     * The x argument is not used; every call returns the same banner layout.
     */
    override fun getLayoutId(x: Float): Int {
        return R.layout.promotion_ads_layout_native_content_banner_type
    }

    override fun getBannerSmall(context: Context, source: Int): String {
        return getAdUnitId(context, source, 6325)
    }

    override fun getBannerLarge(context: Context, source: Int): String {
        return  getAdUnitId(context, source, 6326)
    }

    override fun getBannerMedium(context: Context, source: Int): String {
        return   getAdUnitId(context, source, 6324)
    }

    override fun getRequestCode(): Int {
        return 304
    }

    override fun getName(): String {
        return name
    }
}
