// Stand-in for the ads SDK's parameter encoder (pj5): turns parameters into a report string.
package unnamed;

import java.util.Map;

public interface pj5 {
    String a(Map<String, String> params);
}
