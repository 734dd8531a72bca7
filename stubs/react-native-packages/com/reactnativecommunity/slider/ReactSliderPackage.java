// Stand-in for the React Native package ReactSliderPackage (npm source only; React Native can't run here): it adds no native modules.
package com.reactnativecommunity.slider;

import com.facebook.react.ReactPackage;

public class ReactSliderPackage implements ReactPackage {
}
