/*
 * Gives React Native one native module, RNBridge, built on the application context it passes in; a
 * new list is built on each call.
 */
package com.melverex.exchangern;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the RNBridge native module with the React instance.
 */
public class RNBridgePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // The module gets the React context here, so it exists only once React creates native
        // modules.
        modules.add(new RNBridge(reactContext));
        return modules;
    }
}
