// Stand-in for React Native (an engine that can't run here): a module JS calls by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
