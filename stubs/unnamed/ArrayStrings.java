// Stand-in for ExoPlayer's Util class-name helper: joins the items' class names with commas.
package unnamed;

public final class ArrayStrings {
    public static String join(Object[] items) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(items[i] == null ? "null" : items[i].getClass().getSimpleName());
        }
        return out.toString();
    }
}
