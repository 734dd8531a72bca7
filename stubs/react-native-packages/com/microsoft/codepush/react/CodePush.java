// Stand-in for react-native-code-push (npm source only; React Native can't run here): no update server; the bundle is always the one in the assets.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;

public class CodePush implements ReactPackage {

    public CodePush(String deploymentKey, Context context, boolean isDebugMode, String serverUrl) {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
