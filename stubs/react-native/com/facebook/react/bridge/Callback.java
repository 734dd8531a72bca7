// Stand-in for React Native (an engine that can't run here): a JS function native code answers through.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
