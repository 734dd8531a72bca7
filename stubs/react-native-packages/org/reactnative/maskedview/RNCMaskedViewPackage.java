// Stand-in for the React Native package RNCMaskedViewPackage (npm source only; React Native can't run here): it adds no native modules.
package org.reactnative.maskedview;

import com.facebook.react.ReactPackage;

public class RNCMaskedViewPackage implements ReactPackage {
}
