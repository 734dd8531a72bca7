/*
 * Fixed integer ids for the data-binding variables; each binding class sets a variable by passing
 * its id here, so every id must stay unique, and _all (0) stands for all variables at once.
 */
package com.melverex.exchange;

/** Binding variable ids, as InnerBrLookup in DataBinderMapperImpl and the binding classes use them. */
public class BR {
  public static final int _all = 0;
  public static final int UIHook = 1;
  public static final int activity = 2;
  public static final int bidOrAskViewModel = 3;
  public static final int callback = 4;
  public static final int data = 5;
  public static final int expendPos = 6;
  public static final int fragment = 7;
  public static final int hasHistory = 8;
  public static final int hook = 9;
  public static final int itemC = 10;
  public static final int itemP = 11;
  public static final int mainViewModel = 12;
  public static final int name = 13;
  public static final int position = 14;
  public static final int presenter = 15;
  public static final int status = 16;
  /**
   * uiHook and UIHook are separate ids, as are viewModel and viewmodel, because the names differ
   * in case.
   */
  public static final int uiHook = 17;
  public static final int viewModel = 18;
  public static final int viewmodel = 19;
}
