package com.melverex.exchange.entity;

import android.content.Context;

import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The display fiat currency (legalTender) of the user.
 */
public class CurrencyResp {

    /**
     * Saves the chosen currency. A signed-in user's profile is updated first, and the currency is
     * applied locally only once the server accepts it; a guest's choice is applied at once.
     * observer (may be null) is told of the success.
     */
    public static void saveCurrency(String currency, Context context, BaseObserver<Object> observer) {
        if (!AccountMk.getInstance().isLocalLogin()) {
            applyCurrency(currency);
            if (observer != null) observer.onSuccess(null);
            return;
        }
        JSONObject param = new JSONObject();
        param.put("legalTender", currency);
        Api.getApiService().updateProfile(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(context, observer != null, true) {
                    @Override
                    public void onSuccess(Object o) {
                        applyCurrency(currency);
                        if (observer != null) observer.onSuccess(o);
                    }
                });
    }

    private static void applyCurrency(String currency) {
        if (AccountMk.getInstance().isLogin()) {
            User user = AccountMk.getInstance().getLoginInfo();
            user.setLegalTender(currency);
            AccountMk.getInstance().setLoginInfo(user);
        }
        AppMk.getInstance().setMoneyUnit(currency, true);
    }
}
