/*
 * Wraps a NativeAd as a Task: result returns the ad, and run destroys it. After run, result still
 * returns that same, now destroyed, object.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/** Holds a bound native ad; running it destroys the ad. */
class NativeAdTask(private val nativeAd: NativeAd) : Task() {
    override fun run() {
        nativeAd.destroy()
    }

    override fun result(): Any? = nativeAd
}
