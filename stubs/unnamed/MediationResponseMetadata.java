// Stand-in for the ads SDK's IMediationResponseMetadata: a type only.
package unnamed;

import android.os.IInterface;

public interface MediationResponseMetadata extends IInterface {
}
