// Stand-in for the React Native package RNCWebViewPackage (npm source only; React Native can't run here): it adds no native modules.
package com.reactnativecommunity.webview;

import com.facebook.react.ReactPackage;

public class RNCWebViewPackage implements ReactPackage {
}
