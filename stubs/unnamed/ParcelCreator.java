// Stand-in for the GMS-generated EventParcel creator: reads fields 1 to 8 with play-services-basement's SafeParcelReader.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<EventParcel> {
    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeMicros = 0;
        long durationMicros = 0;
        boolean persistent = false;
        String name = null;
        String origin = null;
        String appId = null;
        Bundle extras = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: timeMicros = SafeParcelReader.readLong(parcel, header); break;
                case 2: durationMicros = SafeParcelReader.readLong(parcel, header); break;
                case 3: persistent = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: name = SafeParcelReader.createString(parcel, header); break;
                case 5: origin = SafeParcelReader.createString(parcel, header); break;
                case 6: appId = SafeParcelReader.createString(parcel, header); break;
                case 7: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 8: tag = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventParcel(timeMicros, durationMicros, persistent, name, origin, appId, extras, tag);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }
}
