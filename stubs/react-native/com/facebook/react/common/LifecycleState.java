// Stand-in for React Native (an engine that can't run here): only the constant this app uses.
package com.facebook.react.common;

public enum LifecycleState {
    RESUMED
}
