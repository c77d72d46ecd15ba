/*
 * Converts a dp count to whole pixels using the display's density scale.
 */
package unnamed;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        // At density 2.625, 5 dp gives 13.125, which rounds to 13.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
