/*
 * Holds five optional Long values stored under Integer keys 0 to 4. They are read from a string
 * through MapBackedRecord.parseMap and written back by toMap using the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class LongValueRecord extends MapBackedRecord {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;
    public Long fifthValue;

    public LongValueRecord(String str) {
        super();
        HashMap map = MapBackedRecord.parseMap(str);
        // If parseMap returns null, all five fields stay null.
        if (map != null) {
            // The int literals autobox to Integer keys. A missing key yields null, and a non-Long
            // value throws ClassCastException.
            this.firstValue = (Long) map.get(0);
            this.secondValue = (Long) map.get(1);
            this.thirdValue = (Long) map.get(2);
            this.fourthValue = (Long) map.get(3);
            this.fifthValue = (Long) map.get(4);
        }
    }

    @Override
    public final HashMap toMap() {
        // All five keys are always put, with null values kept for unset fields.
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        hashMap.put(3, this.fourthValue);
        hashMap.put(4, this.fifthValue);
        return hashMap;
    }
}
