package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder stub that turns transactions on the named signal-callback interface into SignalCallback
 * calls. Code 2 reads an error string and calls onFailure. Code 3 reads two strings and an
 * optional Bundle and calls onResult. Code 1 reads two strings but calls no callback. Any other
 * code returns false, and every handled code writes no-exception to the reply.
 */
public abstract class SignalCallbackStub extends BaseStub implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            parcel.readString();
            parcel.readString();
            // Each handled code calls ensureFullyRead after reading its arguments and before any
            // callback.
            ParcelHelper.ensureFullyRead(parcel);
        } else if (i == 2) {
            String readString = parcel.readString();
            ParcelHelper.ensureFullyRead(parcel);
            onFailure(readString);
        } else if (i != 3) {
            return false;
        } else {
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
            ParcelHelper.ensureFullyRead(parcel);
            onResult(readString2, readString3, bundle);
        }
        parcel2.writeNoException();
        return true;
    }
}
