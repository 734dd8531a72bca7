/*
 * Drives a Geetest captcha for the screen's GT3BaseViewModel. onCreate creates the SDK helper;
 * startGeeTest configures the shared config bean and opens the custom flow. When the captcha
 * button is pressed, the listener asks the view model to fetch registration data. That data
 * returns through setRegisterData into the bean before getGeetest runs. A non-empty dialog result
 * is parsed and handed to the view model's onGeeSuccess.
 */
package com.melverex.exchange.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;

import java.util.Locale;

import org.json.JSONObject;

public abstract class GT3BaseActivity< T extends ViewDataBinding,  D extends GT3BaseViewModel> extends BaseMVVMProActivity<T,D> {

    protected GT3GeetestUtils gt3GeetestUtils;
    /**
     * One config object reused across runs: initGeeTest resets its options each start, and
     * setRegisterData adds the registration JSON.
     */
    GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gt3GeetestUtils = new GT3GeetestUtils(this);
    }



    private void initGeeTest() {
        gt3ConfigBean.setPattern(1);            //设置验证码样式
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        gt3ConfigBean.setLang(getLangStringLower());
        // Both timeouts are 15000 ms, i.e. 15 seconds.
        gt3ConfigBean.setTimeout(15000);
        gt3ConfigBean.setWebviewTimeout(15000);
        gt3ConfigBean.setListener(getGT3Listener());
        gt3GeetestUtils.init(gt3ConfigBean);
    }

    /**
     * Maps the app's chosen locale to the SDK code: simplified Chinese to "zh-cn", traditional
     * Chinese to "zh-tw", anything else to "en".
     */
    private String getLangStringLower() {
        String lang ;
        if(LocaleUtil.getSetLanguageLocale(this).equals(Locale.SIMPLIFIED_CHINESE) ){
            lang="zh-cn";
        }else if(LocaleUtil.getSetLanguageLocale(this).equals(Locale.TRADITIONAL_CHINESE) ) {
            lang="zh-tw";
        }else{
            lang="en";
        }
        return lang;
    }

    /**
     * Requires onCreate to have run, since the helper is created there. Each call installs a fresh
     * listener from getGT3Listener.
     */
    public final void startGeeTest( ) {

        initGeeTest();
        gt3GeetestUtils.startCustomFlow();
    }

    protected final void setRegisterData(JSONObject jsonObject){
        gt3ConfigBean.setApi1Json(jsonObject);
        gt3GeetestUtils.getGeetest();
    }

    protected  GT3Listener getGT3Listener(){
        return new GT3Listener() {
           @Override
           public void onStatistics(String result) {
               LogUtil.v("onStatistics", result);
           }

           @Override
           public void onDialogReady(String duration) {
               super.onDialogReady(duration);
               LogUtil.v("onDialogReady", duration);
           }

           @Override
           public void onClosed(int num) {
               LogUtil.v("onClosed", num + "");
           }

           @Override
           public void onDialogResult(String result) {
               super.onDialogResult(result);
               // An empty result, or any exception from parsing or from onGeeSuccess, shows the
               // failure dialog. On success the captcha dialog is dismissed before the view model
               // is told.
               if (!TextUtils.isEmpty(result)) {
                   try {
                       JSONObject obj = new JSONObject(result);
                       gt3GeetestUtils.dismissGeetestDialog();
                       getMViewModelPro().onGeeSuccess(obj);
                   } catch (Exception e) {
                       gt3GeetestUtils.showFailedDialog();
                       e.printStackTrace();
                   }
               } else {
                   gt3GeetestUtils.showFailedDialog();
               }
           }

           @Override
           public void onSuccess(String result) {
               LogUtil.v("onClosed", result);
           }

           @Override
           public void onFailed(GT3ErrorBean errorBean) {
               try {
                   LogUtil.v("onFailed", errorBean.toString());
               } catch (Exception e) {
                   e.printStackTrace();
               }
               getMViewModelPro().onGeeFailed(errorBean);
           }

           @Override
           public void onButtonClick() {
               // Passes this activity and its bindToLifecycle() transformer; the fetched data
               // comes back through setRegisterData.
               getMViewModelPro().requestGt3(GT3BaseActivity.this,bindToLifecycle());
           }

           @Override
           public void onReceiveCaptchaCode(int code) {
           }
       };
    }
    @Override
    protected void onDestroy() {
        // Releases the SDK helper before the superclass teardown runs.
        if(gt3GeetestUtils!=null){
            gt3GeetestUtils.destory();
        }

        super.onDestroy();
    }

}
