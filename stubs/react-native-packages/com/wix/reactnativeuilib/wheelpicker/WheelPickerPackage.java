// Stand-in for the React Native package WheelPickerPackage (npm source only; React Native can't run here): it adds no native modules.
package com.wix.reactnativeuilib.wheelpicker;

import com.facebook.react.ReactPackage;

public class WheelPickerPackage implements ReactPackage {
}
