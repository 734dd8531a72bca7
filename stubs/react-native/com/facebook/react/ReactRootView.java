// Stand-in for React Native (an engine that can't run here): the root view of a JS screen; it stays empty; only the members this app calls.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public ReactRootView(Context context) {
        super(context);
    }

    /** No JS runs, so the module renders nothing. */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
    }

    public void unmountReactApplication() {
    }
}
