package com.melverex.exchangern;

import android.app.Application;

/**
 * Holds the Application that RNActivity stores for PackageList and RNBridge.
 */
public class RNApplication extends Application {
    public static Application shared;
}
