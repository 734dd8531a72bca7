// Stand-in for the React Native package SvgPackage (npm source only; React Native can't run here): it adds no native modules.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

public class SvgPackage implements ReactPackage {
}
