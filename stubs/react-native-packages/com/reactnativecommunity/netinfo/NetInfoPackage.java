// Stand-in for the React Native package NetInfoPackage (npm source only; React Native can't run here): it adds no native modules.
package com.reactnativecommunity.netinfo;

import com.facebook.react.ReactPackage;

public class NetInfoPackage implements ReactPackage {
}
