// Stand-in for the ads SDK's app context holder (h93): the context with its settings and info.
package unnamed;

import android.content.Context;

public class h93 {
    /** Settings of the SDK. */
    public static final class Settings {
        public boolean k0;
        public boolean T;
    }

    /** Information about the app. */
    public static final class Info {
        public String b;
    }

    private Context context;
    private final Settings settings = new Settings();
    private final Info info = new Info();

    public Settings b() {
        return settings;
    }

    public Info s() {
        return info;
    }

    public Context getContext() {
        return context;
    }
}
