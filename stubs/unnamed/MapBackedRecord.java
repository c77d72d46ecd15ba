// Stand-in for the ads SDK's map-backed record: a record stored as a serialized map string.
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

public abstract class MapBackedRecord {
    public MapBackedRecord() {
    }

    /** Reads a HashMap serialized and Base64-encoded; null when the string holds none. */
    public static HashMap parseMap(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            Object map = in.readObject();
            return map instanceof HashMap ? (HashMap) map : null;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract HashMap toMap();
}
