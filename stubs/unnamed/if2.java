// Stand-in for the ads SDK's native ad image interface (if2): a type only.
package unnamed;

import android.os.IInterface;

public interface if2 extends IInterface {
}
