// Stand-in for the React Native package RNCPickerPackage (npm source only; React Native can't run here): it adds no native modules.
package com.reactnativecommunity.picker;

import com.facebook.react.ReactPackage;

public class RNCPickerPackage implements ReactPackage {
}
