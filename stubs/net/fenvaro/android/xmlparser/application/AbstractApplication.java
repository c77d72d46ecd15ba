// Stand-in for the maker's AbstractApplication: an Application whose o() tells whether it is configured.
package net.fenvaro.android.xmlparser.application;

import android.app.Application;

public abstract class AbstractApplication extends Application {
    /** Non-zero when the application is configured to show the terms on the launch screen. */
    public abstract int o();
}
