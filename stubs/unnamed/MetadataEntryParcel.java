// Stand-in for the ads SDK's ad metadata parcel: one key and value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataEntryParcel implements Parcelable {
    public final String key;
    public final String value;

    public MetadataEntryParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final Parcelable.Creator<MetadataEntryParcel> CREATOR = new Parcelable.Creator<MetadataEntryParcel>() {
        @Override
        public MetadataEntryParcel createFromParcel(Parcel in) {
            return new MetadataEntryParcel(in.readString(), in.readString());
        }

        @Override
        public MetadataEntryParcel[] newArray(int size) {
            return new MetadataEntryParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(value);
    }
}
