/*
 * Builds the list of React packages passed to the React instance builder: a MainReactPackage that
 * gets the optional MainPackageConfig, then the third-party view and module packages, and last the
 * app's own RNBridgePackage. The constructors accept either a ReactNativeHost or an Application,
 * and the private accessors work out which Application to use from whichever was given.
 * getPackages creates new package instances on every call.
 */
package com.melverex.exchangern;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.cmcewen.blurview.BlurViewPackage;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.picker.RNCPickerPackage;
import com.reactnativecommunity.slider.ReactSliderPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.wix.reactnativeuilib.highlighterview.HighlighterViewPackage;
import com.wix.reactnativeuilib.wheelpicker.WheelPickerPackage;
import com.zyu.ReactNativeWheelPickerPackage;

import java.util.ArrayList;
import java.util.Arrays;

import org.reactnative.maskedview.RNCMaskedViewPackage;

public class PackageList {
  private Application application;
  private ReactNativeHost reactNativeHost;
  private MainPackageConfig mConfig;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost, null);
  }

  public PackageList(Application application) {
    this(application, null);
  }

  public PackageList(ReactNativeHost reactNativeHost, MainPackageConfig config) {
    this.reactNativeHost = reactNativeHost;
    mConfig = config;
  }

  public PackageList(Application application, MainPackageConfig config) {
    // reactNativeHost is explicitly null here, which makes getApplication return the stored
    // application instead of RNApplication.shared.
    this.reactNativeHost = null;
    this.application = application;
    mConfig = config;
  }

  private ReactNativeHost getReactNativeHost() {
    return this.reactNativeHost;
  }

  private Resources getResources() {
    return this.getApplication().getResources();
  }

  /**
   * With a host-based constructor the application field stays null, so the shared static is
   * returned; RNApplication.shared must already be set before resources or the context are
   * requested through such a list.
   */
  private Application getApplication() {
    if (this.reactNativeHost == null) return this.application;
    return RNApplication.shared;
  }

  private Context getApplicationContext() {
    return this.getApplication().getApplicationContext();
  }

  /**
   * The list is copied into a new ArrayList, so callers can add packages to it. mConfig is null
   * when one of the one-argument constructors was used, and it is passed to MainReactPackage
   * unchanged.
   */
  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
              new MainReactPackage(mConfig),
              new BlurViewPackage(),
              new RNCMaskedViewPackage(),
              new NetInfoPackage(),
              new RNCPickerPackage(),
              new RNGestureHandlerPackage(),
              new ReanimatedPackage(),
              new SafeAreaContextPackage(),
              new RNScreensPackage(),
              new HighlighterViewPackage(),
              new WheelPickerPackage(),
              new ReactNativeWheelPickerPackage(),
              new RNCWebViewPackage(),
              new AsyncStoragePackage(),
              new ReactSliderPackage(),
              new SvgPackage(),
              new RNBridgePackage()
    ));
  }
}
