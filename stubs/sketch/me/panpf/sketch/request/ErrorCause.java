// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch.request;

public enum ErrorCause { DOWNLOAD_FAIL, DECODE_FAIL }
