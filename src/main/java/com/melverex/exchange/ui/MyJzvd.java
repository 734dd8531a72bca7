package com.melverex.exchange.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * Video player of the video page: the back button hands over to the callback (the page closes),
 * and full screen can be entered from code.
 */
public class MyJzvd extends JzvdStd {

    public interface Callback {
        void onBack();
    }

    private Callback callback;

    public MyJzvd(Context context) {
        super(context);
    }

    public MyJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void gotoScreenFullscreen() {
        gotoFullscreen();
    }

    @Override
    protected void clickBack() {
        if (callback != null) {
            callback.onBack();
        } else {
            super.clickBack();
        }
    }
}
