/*
 * Static helpers for reading stream data: probeFormat reads metadata through df7, and
 * parseSeekTable turns a seek table held in scratch into parallel sample-number and offset arrays
 * wrapped in ye7.
 */
package unnamed;

import java.util.Arrays;

public final class ExtractorUtil {

    /**
     * Peeks metadata from the input.
     *
     * @return the metadata read, or null if none was found or it is empty.
     */
    public static nj2 probeFormat(ne7 input, boolean quietFLAC) {
        // When quietFLAC is true the second argument is null; otherwise it is lb1.a.
        nj2 metadata = new df7().a(input, quietFLAC ? null : lb1.a);
        // Returns null both when nothing was read and when i() reports 0 entries.
        return metadata == null || metadata.i() == 0 ? null : metadata;
    }

    public static ye7 parseSeekTable(in4 scratch) {
        scratch.g(1);
        int seekTableLength = scratch.u();
        long seekEndPosition = (long) scratch.k() + seekTableLength;
        // Integer division: a length of 54 gives 3 points, and a length of 60 also gives 3,
        // leaving 6 bytes for the final skip.
        int seekPointCount = seekTableLength / 18;
        long[] pointSampleNumbers = new long[seekPointCount];
        long[] pointOffsets = new long[seekPointCount];
        for (int i = 0; i < seekPointCount; i++) {
            long sampleNumber = scratch.z();
            // A sample number of -1 ends the table early, and both arrays are trimmed to the i
            // points already read.
            if (sampleNumber == -1) {
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
                pointOffsets = Arrays.copyOf(pointOffsets, i);
                break;
            }
            pointSampleNumbers[i] = sampleNumber;
            pointOffsets[i] = scratch.z();
            scratch.g(2);
        }
        // Skips to seekEndPosition whether the loop ended early or not, so scratch always ends
        // just past the table.
        scratch.g((int) (seekEndPosition - scratch.k()));
        return new ye7(pointSampleNumbers, pointOffsets);
    }
}
