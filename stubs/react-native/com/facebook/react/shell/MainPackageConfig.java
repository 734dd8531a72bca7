// Stand-in for React Native (an engine that can't run here): the main package's settings type (the app passes null).
package com.facebook.react.shell;

public class MainPackageConfig {
}
