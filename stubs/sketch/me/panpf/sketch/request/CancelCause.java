// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch.request;

public enum CancelCause { BE_REPLACED, ON_DETACHED_FROM_WINDOW }
