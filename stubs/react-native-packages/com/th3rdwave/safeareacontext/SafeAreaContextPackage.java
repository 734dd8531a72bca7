// Stand-in for the React Native package SafeAreaContextPackage (npm source only; React Native can't run here): it adds no native modules.
package com.th3rdwave.safeareacontext;

import com.facebook.react.ReactPackage;

public class SafeAreaContextPackage implements ReactPackage {
}
