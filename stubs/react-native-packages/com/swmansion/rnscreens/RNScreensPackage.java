// Stand-in for the React Native package RNScreensPackage (npm source only; React Native can't run here): it adds no native modules.
package com.swmansion.rnscreens;

import com.facebook.react.ReactPackage;

public class RNScreensPackage implements ReactPackage {
}
