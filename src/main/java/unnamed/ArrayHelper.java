package unnamed;

/** Reversed copies of arrays; the input is left unchanged. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> T[] reversedArray(T[] array) {
        T[] result = array.clone();
        for (int i = 0, j = result.length - 1; i < j; i++, j--) {
            T tmp = result[i];
            result[i] = result[j];
            result[j] = tmp;
        }
        return result;
    }

    public static int[] reversedIntArray(int[] array) {
        int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[array.length - 1 - i];
        }
        return result;
    }
}
