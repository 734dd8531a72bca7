/*
 * Gives data-binding view models shared plumbing: Glide image loading with paths resolved against
 * the resource base URL, RxJava subscription helpers, a login check and snackbar messages.
 * Observable helpers apply an optional transformer, subscribe on the io scheduler and deliver on
 * the Android main thread. They also keep only the first item of any one-second window. isLogin
 * and result share loginRequestCode: isLogin records the code when no local login exists, and a
 * later result with that same positive code updates isLoginO and clears it.
 */
package com.melverex.exchange.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.application.App;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.pragress.ProgressObserver;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * T is the item type of the first two subscribe helpers; the other helpers declare their own type
 * D.
 */
public class BaseViewModel<T> extends BaseObservable {


    /**
     * Starts from the stored login state at construction; within this class it is changed only by
     * isLogin and result.
     */
    public final ObservableBoolean isLoginO = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>("");

    public BaseViewModel() {
        isLoginO.set(AccountMk.getInstance().isLocalLogin());
    }


    /**
     * Plain concatenation with the resource base URL, so "img/a.png" loads from that base
     * immediately followed by "img/a.png" with no separator inserted.
     */
    public static void loadImage(ImageView imageView, String url) {
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageFull(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Unlike the two-argument form, url is used as given with no base prefix; the error resource
     * is shown if loading fails.
     */
    public static void loadImage(ImageView imageView, String url, int error) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().error(error)).into(imageView);
    }

    /**
     * The drawable serves as Glide's placeholder while the request is pending, not as an error
     * image.
     */
    public static void loadImage(ImageView imageView, String url, Drawable error) {
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(error))
                .into(imageView);
    }

    /**
     * Wraps listener in a ProgressObserver built from the loading and error flags. throttleFirst
     * passes an item and drops any others emitted within the following second.
     */
    public void subscribe(Context context, Observable<T> observable, ObserverResponseListener<T> listener, ObservableTransformer<T, T> transformer, boolean isLoading, boolean shouldHandleError) {
        ProgressObserver<T> observer = new ProgressObserver<>(context, listener, isLoading, shouldHandleError);
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    /**
     * subscribe model mvvm use @BaseObserver
     *
     * @param observable
     * @param observer
     */
    protected void subscribe(Observable<BaseResponse<T>> observable, Observer<T> observer, ObservableTransformer<BaseResponse<T>, T> transformer) {
        // The transformer maps each BaseResponse<T> to T, so observer receives only the payload.
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    /**
     * Here the transformer keeps the BaseResponse type, so observer receives each response object
     * rather than its payload.
     */
    protected <D> void subscribeKt(Observable<BaseResponse<D>> observable, BaseObserver<D> observer, ObservableTransformer<BaseResponse<D>, BaseResponse<D>> transformer) {
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    protected <D> void subscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivery also stays on the io scheduler, so observer callbacks run off the main thread and
     * must not touch views directly.
     */
    protected <D> void ioSubscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
    }

    protected <D> void subscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer, SingleTransformer<BaseResponse<D>, BaseResponse<D>> transformer) {
        single.compose(transformer).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Request code of a login started by isLogin; -1 means none is pending.
     */
    private int loginRequestCode = -1;

    /**
     * Uses request code 0. result() only acts on positive codes, so it never updates isLoginO for
     * this flow.
     */
    public boolean isLogin(Activity activity) {
        return isLogin(activity, 0);
    }

    /**
     * When no local login exists, records requestCode for result() and hands the activity and code
     * to SecureUtil.handleLoginStatus. Returns false without clearing isLoginO.
     */
    public boolean isLogin(Activity activity, int requestCode) {
        if (AccountMk.getInstance().isLocalLogin()) {
            isLoginO.set(true);
            return true;
        } else {
            loginRequestCode = requestCode;
            SecureUtil.handleLoginStatus(activity, requestCode);
        }
        return false;
    }

    public static String getTLevelResUrl(String url) {
        return getFullResUrl(url, "t");
    }

    public static String getSLevelResUrl(String url) {
        return getFullResUrl(url, "s");
    }

    public static String getMLevelResUrl(String url) {
        return getFullResUrl(url, "m");
    }

    public static String getLLevelResUrl(String url) {
        return getFullResUrl(url, "l");
    }

    public static String getFullResUrl(String url) {
        return getFullResUrl(url, "");
    }

    /**
     * Returns null for a null or empty url; otherwise prefixes the resource base. Sizes "l", "m",
     * "s" and "t" append a matching query, e.g. ("a.png", "m") gives base + "a.png?s=m". Any other
     * size, including "", adds none.
     */
    public static String getFullResUrl(String url, String size) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;
        if (TextUtils.equals(size, "l")) {
            url += "?s=l";
        } else if (TextUtils.equals(size, "m")) {
            url += "?s=m";
        } else if (TextUtils.equals(size, "s")) {
            url += "?s=s";
        } else if (TextUtils.equals(size, "t")) {
            url += "?s=t";
        }

        return url;
    }

    protected int mDigits;

    public int getmDigits() {
        return mDigits;
    }

    public void setmDigits(int mDigits) {
        this.mDigits = mDigits;
    }
    public  void onViewModelDestroy(){

    }
    public  void onTokenInvalid(){

    }

    /**
     * Example: after isLogin(act, 100), result(100, RESULT_OK, data) sets isLoginO true and resets
     * the code to -1, so later results with 100 are ignored. data is not read.
     */
    public void result(int requestCode, int resultCode, Intent data) {
        if (loginRequestCode > 0 && requestCode == loginRequestCode) {
            isLoginO.set(resultCode == Activity.RESULT_OK);
            loginRequestCode = -1;
        }
    }



    public View.OnClickListener getLeftOnClickListener() {
        return leftOnClickListener;
    }
    /**
     * Finishes the activity owning the clicked view, then reports the click to Sensors analytics.
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    public View.OnClickListener leftOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((Activity)v.getContext()).finish();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    private Activity topAct() {
        return AtomActivityManager.getInstance().getTopActivity();
    }
    /**
     * Any exception while showing, including from a null message, is caught and printed instead of
     * propagating.
     */
    protected void showSnackBar(CharSequence message) {
        try {
            SnackbarUtils.showSnackbar(message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The string is resolved through the top activity from AtomActivityManager; any exception
     * there is caught and printed.
     */
    protected void showSnackBar(@StringRes int resMsgId) {
        try {
            showSnackBar(topAct().getText(resMsgId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
