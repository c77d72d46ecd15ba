// Stand-in for the GMS safe-parcelable base: play-services-basement's AbstractSafeParcelable.
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
