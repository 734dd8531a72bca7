/*
 * Shared base for identity-verification view models. The constructor keeps the activity, creates a
 * permission requester bound to it and records the activity's cache directory path for subclasses.
 * getNameFormat builds the upload hint with the user's full name highlighted in blue. result shows
 * a failure snackbar for any activity result other than RESULT_OK. The constructor is
 * package-private, so subclasses must live in this package.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.entity.PersonalInfo;
import com.melverex.exchange.pragress.Loading;
import com.melverex.exchange.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class KycBaseViewModel<A extends BaseMvvmActivity> extends BaseViewModel {
    protected A activity;
    protected RxPermissions rxPermissions;
    private String dirPath;
    private Loading loading;
    protected PersonalInfo mData;

    KycBaseViewModel(A activity) {
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
        dirPath = activity.getCacheDir().getAbsolutePath();
    }

    String getDirPath() {
        return dirPath;
    }

    /**
     * mData must be set by a subclass before this runs. First name A and last name B give "A B",
     * which is inserted into the upload_tip text together with the given content, and that name is
     * coloured blue.
     */
    SpannableStringBuilder getNameFormat(String fuuIdAuthContent) {
        String name = mData.getFirstName() + " " + mData.getLastName();
        return StringUtil.getSpannableStringBuilder(String.format(activity.getString(R.string.upload_tip), name, fuuIdAuthContent),
                name, name.length(), activity.getResources().getColor(R.color.blue));
    }

    @Override
    public void result(int requestCode, int requestResult, Intent data) {
        super.result(requestCode, requestResult, data);
        // The base class handles the result first. Cancel, or any other non-OK code, then shows
        // the verification-failed message.
        if (requestResult != Activity.RESULT_OK) {
            activity.showSnackBar(R.string.liveness_verify_failed);
        }
    }

    private Loading getLoading() {
        if (loading == null) {
            loading = new Loading(activity);
        }
        return loading;
    }
}
