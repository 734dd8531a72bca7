// Stand-in for React Native (an engine that can't run here): the host type PackageList accepts; nothing in the app calls it.
package com.facebook.react;

public abstract class ReactNativeHost {
}
