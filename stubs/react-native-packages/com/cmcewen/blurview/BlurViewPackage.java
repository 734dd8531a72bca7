// Stand-in for the React Native package BlurViewPackage (npm source only; React Native can't run here): it adds no native modules.
package com.cmcewen.blurview;

import com.facebook.react.ReactPackage;

public class BlurViewPackage implements ReactPackage {
}
