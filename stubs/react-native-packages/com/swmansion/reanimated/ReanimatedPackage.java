// Stand-in for the React Native package ReanimatedPackage (npm source only; React Native can't run here): it adds no native modules.
package com.swmansion.reanimated;

import com.facebook.react.ReactPackage;

public class ReanimatedPackage implements ReactPackage {
}
