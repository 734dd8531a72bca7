// Stand-in for IndicatorSeekBar (not served): only the members this app calls.
package com.warkiz.widget;

/** Where the seek bar stands while it is moved. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
