// Stand-in for mcxtzhang CommonAdapter (not served): only the members this app calls.
package com.mcxtzhang.commonadapter;

/** Binding variable ids of the library's item layouts; one id space with the app's BR (data = 5, itemP = 11). */
public class BR {
  public static final int _all = 0;
  public static final int data = 5;
  public static final int itemP = 11;
}
