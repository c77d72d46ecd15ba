// Stand-in for the ads SDK's parcel helper under its obfuscated name (os1): hands on to ParcelHelper.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class os1 {
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelHelper.readTypedObject(parcel, creator);
    }

    public static void c(Parcel parcel) {
        ParcelHelper.checkFullyRead(parcel);
    }

    public static void d(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void f(Parcel parcel, Parcelable value) {
        ParcelHelper.writeTypedObject(parcel, value);
    }

    public static void g(Parcel parcel, IInterface value) {
        ParcelHelper.writeInterface(parcel, value);
    }
}
