// Stand-in for React Native (an engine that can't run here): the host's default back action.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
