/*
 * TransformerBase subclass with a transform method that takes a float and a View.
 */
package unnamed;

import android.view.View;

public class ViewTransformer extends TransformerBase {
    public void transform(float f, View view) {
        throw null;
    }
}
