/*
 * Flattens eight values (two longs, a boolean, four strings and a Bundle) into a Parcel for
 * passing across process boundaries. writeToParcel frames them in one header block, each under its
 * own field number, and the static CREATOR gives the path back from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel extends ParcelableBase {
    public final String appId;
    public final Bundle extras;
    public final String name;
    public final String origin;
    public final boolean persistent;
    public final String tag;
    public final long timeMicros;
    public final long durationMicros;
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator();

    /**
     * Arguments map in order to timeMicros, durationMicros, persistent, name, origin, appId,
     * extras and tag, which is not the order the fields are declared in.
     */
    public EventParcel(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.timeMicros = j;
        this.durationMicros = j2;
        this.persistent = z;
        this.name = str;
        this.origin = str2;
        this.appId = str3;
        this.extras = bundle;
        this.tag = str4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader needs to close the block, so every
        // field write sits between the two calls and falls inside it.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.timeMicros);
        ParcelWriter.writeLong(parcel, 2, this.durationMicros);
        ParcelWriter.writeBoolean(parcel, 3, this.persistent);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.origin, false);
        ParcelWriter.writeString(parcel, 6, this.appId, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
