package unnamed

import android.content.Context

/** A native ad shown as a banner, in small, medium or large size. */
abstract class BaseNativeAdsRule : NativeAdProvider() {
    abstract fun getBannerSmall(context: Context, source: Int): String

    abstract fun getBannerLarge(context: Context, source: Int): String

    abstract fun getBannerMedium(context: Context, source: Int): String

    abstract fun getRequestCode(): Int

    fun getAdUnitId(context: Context, source: Int, key: Int): String = AppUtils.getAdString(context, source, key)
}
