/*
 * Binder interface exposing a list of images and a headline string.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface AdDataInterface extends IInterface {
    List getImages();

    String getHeadline();
}
