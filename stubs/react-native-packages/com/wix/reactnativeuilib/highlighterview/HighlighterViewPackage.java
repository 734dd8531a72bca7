// Stand-in for the React Native package HighlighterViewPackage (npm source only; React Native can't run here): it adds no native modules.
package com.wix.reactnativeuilib.highlighterview;

import com.facebook.react.ReactPackage;

public class HighlighterViewPackage implements ReactPackage {
}
