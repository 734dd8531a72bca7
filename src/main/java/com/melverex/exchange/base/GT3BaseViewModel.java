/*
 * Base view model for captcha screens. requestGt3 fetches registration data from the API, converts
 * it, and passes it to the activity's setRegisterData, which continues the captcha. Subclasses
 * implement onGeeSuccess to receive the parsed dialog result.
 */
package com.melverex.exchange.base;

import com.melverex.exchange.api.Api;
import com.melverex.exchange.entity.GeeRegisterResp;
import com.alibaba.fastjson.JSON;
import com.geetest.sdk.GT3ErrorBean;

import io.reactivex.ObservableTransformer;

import org.json.JSONObject;

public  abstract class GT3BaseViewModel extends BaseViewModelPro {


    protected abstract  void onGeeSuccess(JSONObject of);

    final  void onGeeFailed(GT3ErrorBean geetestMessageBean) {

    }

    < T >void  requestGt3( GT3BaseActivity activity, ObservableTransformer<T, T> transformer){
        subscribe(Api.getApiService().requestGt(), new BaseObserver<GeeRegisterResp>(activity,false,false) {
            @Override
            public void onSuccess(GeeRegisterResp geeRegisterResp) {

                try {
                    // Round-trips through a JSON string to turn the fastjson-serialised object
                    // into an org.json JSONObject. On failure the failed dialog is shown.
                    JSONObject jsonObject = new JSONObject(JSON.toJSONString(geeRegisterResp.getGeeTest()));
                    activity.setRegisterData(jsonObject);
                } catch (Exception e) {
                    // Any conversion or SDK error shows the captcha failure dialog instead of
                    // continuing.
                    activity.gt3GeetestUtils.showFailedDialog();
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int errorCode, String message) {
                // Failures are left entirely to BaseObserver's own handling.
                super.onFailure(errorCode, message);
            }
        },transformer);

    }

}
