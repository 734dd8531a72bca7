// Stand-in for the React Native package RNGestureHandlerPackage (npm source only; React Native can't run here): it adds no native modules.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

public class RNGestureHandlerPackage implements ReactPackage {
}
