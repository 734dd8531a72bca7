// Stand-in for the React Native package AsyncStoragePackage (npm source only; React Native can't run here): it adds no native modules.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.ReactPackage;

public class AsyncStoragePackage implements ReactPackage {
}
