// Stand-in for the React Native package ReactNativeWheelPickerPackage (npm source only; React Native can't run here): it adds no native modules.
package com.zyu;

import com.facebook.react.ReactPackage;

public class ReactNativeWheelPickerPackage implements ReactPackage {
}
