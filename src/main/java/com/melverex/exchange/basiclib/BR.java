package com.melverex.exchange.basiclib;

/** Binding variable ids of basiclib; one id space with the app's BR. */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 18;
}
