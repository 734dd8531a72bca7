// Stand-in for React Native (an engine that can't run here): the core package; its modules serve JS, which doesn't run here.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
    public MainReactPackage(MainPackageConfig config) {
    }
}
