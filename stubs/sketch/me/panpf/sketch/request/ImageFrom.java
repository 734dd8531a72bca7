// Stand-in for Sketch (not served): only the members this app calls.
package me.panpf.sketch.request;

/** Where a shown image came from. */
public enum ImageFrom { NETWORK, LOCAL }
