// Stand-in for the Geetest GT3 captcha (needs the Geetest server): the listener base class the app subclasses; only the members this app calls.
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onStatistics(String result);

    public void onDialogReady(String duration) {
    }

    public abstract void onClosed(int code);

    /** The captcha was passed: result is JSON text with geetest_challenge, geetest_validate, geetest_seccode. */
    public void onDialogResult(String result) {
    }

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /** The custom flow started: the app fetches the register data (api1) from its server. */
    public abstract void onButtonClick();

    public abstract void onReceiveCaptchaCode(int code);
}
