// Stand-in for the Geetest GT3 captcha (needs the Geetest server): a captcha that is always passed; only the members this app calls.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * startCustomFlow asks the app for the register data (onButtonClick); getGeetest then reports the
 * captcha as passed for the challenge in that data, with a new validate token, through
 * onDialogResult. No dialog is shown.
 */
public class GT3GeetestUtils {
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        JSONObject api1 = config.getApi1Json();
        String validate = UUID.randomUUID().toString().replace("-", "");
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", api1 == null ? "" : api1.optString("challenge"));
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        config.getListener().onDialogReady("0");
        config.getListener().onDialogResult(result.toString());
    }

    public void dismissGeetestDialog() {
    }

    public void showFailedDialog() {
    }

    public void destory() {
    }
}
