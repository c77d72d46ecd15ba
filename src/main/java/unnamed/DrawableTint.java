/*
 * Tints through DrawableCompat. The resource overload loads the drawable with a null theme and
 * passes it on, and the Drawable overload wraps, mutates and tints it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable with one colour, on its own mutated copy so other users of the resource keep
 * theirs.
 */
public final class DrawableTint {

    private DrawableTint() {
    }

    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, color);
        // Callers must use this returned drawable, because after wrap it can be a wrapper rather
        // than the argument.
        return tinted;
    }

    public static Drawable tint(Resources resources, int drawableRes, int color) {
        return tint(ResourcesCompat.getDrawable(resources, drawableRes, null), color);
    }
}
