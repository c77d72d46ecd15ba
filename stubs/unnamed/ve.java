// Stand-in for Material's CornerSize (ve): the corner size for given bounds.
package unnamed;

import android.graphics.RectF;

public interface ve {
    float a(RectF bounds);
}
