/*
 * Declares three getters, each returning a raw Map with no fixed key or value types.
 */
package unnamed;

import java.util.Map;

public interface ResultMaps {
    Map getFirstMap();

    Map getSecondMap();

    Map getThirdMap();
}
