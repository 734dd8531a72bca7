/*
 * Offers the same view-model plumbing as the data-binding base, but as an androidx ViewModel that
 * also holds a caller-supplied mHook of the class type T. Subscription helpers differ in what the
 * observer receives: the unwrapped payload, the whole BaseResponse, or an unwrapped stream without
 * a transformer. Observable variants with a transformer or BaseObserver run on io, deliver on the
 * main thread and keep only the first item per second; Single variants and the plain Observable
 * variant skip throttling. isLogin records a request code that result later matches to update
 * isLoginO.
 */
package com.melverex.exchange.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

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

public class BaseViewModelPro<T> extends ViewModel {

    /**
     * Holds an object of type T for subclasses; set through setmHook and not read elsewhere in
     * this class.
     */
    public T mHook;

    public T getmHook() {
        return mHook;
    }

    public void setmHook(T mHook) {
        this.mHook = mHook;
    }

    public final ObservableBoolean isLoginO = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>("");

    public BaseViewModelPro() {
        isLoginO.set(AccountMk.getInstance().isLocalLogin());
    }



    /**
     * Loads an in-memory bitmap directly, so no URL resolution takes place.
     */
    public static void loadImage(ImageView imageView, Bitmap bitmap) {

        Glide.with(imageView.getContext()).load(bitmap).into(imageView);
    }



    public static void loadImage(ImageView imageView, String url) {
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Resolves url against the resource base, and the int resource is applied as the placeholder
     * while loading, not as an error image.
     */
    public static void loadImage(ImageView imageView, String url, int error) {
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(error))
                .into(imageView);
    }

    /**
     * The method's own type parameter T hides the class's T, so the stream type is unrelated to
     * mHook's type. listener is wrapped in a ProgressObserver with the loading and error flags.
     */
    public <T> void subscribe(Context context, Observable<T> observable, ObserverResponseListener<T> listener, ObservableTransformer<T, T> transformer, boolean isLoading, boolean shouldHandleError) {
        ProgressObserver<T> observer = new ProgressObserver<T>(context, listener, isLoading, shouldHandleError);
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
     * @param <T>
     */
    public <T> void subscribe(Observable<BaseResponse<T>> observable, Observer<T> observer, ObservableTransformer<BaseResponse<T>, T> transformer) {
        // The transformer turns each BaseResponse<T> into T, so observer sees only the payload.
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }


    /**
     * Keeps the BaseResponse type, so observer receives each response object itself rather than
     * its payload.
     */
    public <D> void subscribeNew(Observable<BaseResponse<D>> observable, Observer<BaseResponse<D>> observer, ObservableTransformer<BaseResponse<D>, BaseResponse<D>> transformer) {
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    public <D> void subscribeKt(Observable<BaseResponse<D>> observable, BaseObserver<D> observer, ObservableTransformer<BaseResponse<D>, BaseResponse<D>> transformer) {
        observable.compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }
    /**
     * Same pipeline as the three-argument subscribeKt, minus the transformer step.
     */
    public <D> void subscribeKt(Observable<BaseResponse<D>> observable, BaseObserver<D> observer) {
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(observer);
    }

    public <D> void subscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * For streams not wrapped in BaseResponse. There is no transformer, throttle or unsubscribeOn,
     * so every item is delivered on the main thread.
     */
    public <D> void subscribe(Observable<D> observable, Observer<D> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers on the io scheduler too, so callbacks run off the main thread and must not touch
     * views.
     */
    protected <D> void ioSubscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
    }

    public <D> void subscribe(Single<BaseResponse<D>> single, BaseObserverK<D> observer, SingleTransformer<BaseResponse<D>, BaseResponse<D>> transformer) {
        single.compose(transformer).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Request code of a login started by isLogin; -1 means none is pending.
     */
    private int loginRequestCode = -1;

    public boolean isLogin(Activity activity) {
        return isLogin(activity, 0);
    }

    /**
     * When no local login exists, stores requestCode for result() and passes the activity and code
     * to SecureUtil.handleLoginStatus. It returns false without clearing isLoginO. The
     * one-argument form uses code 0, which result() ignores.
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


    /**
     * This instance variant adds no size query: a null or empty url gives null, otherwise the
     * resource base followed directly by url.
     */
    public String getFullResUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        url = BaseUrl.getInstance().getBaseUrl(App.getContext()).getResourceBaseUrl() + url;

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
     * Only a positive, matching recorded code counts. For example, after isLogin(act, 7),
     * result(7, RESULT_OK, data) sets isLoginO true and resets the code to -1.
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
     * Finishes the view's activity and then reports the click; the view's context must be an
     * Activity, or the cast throws.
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
    public void showSnackBar(CharSequence message) {
        try {
            SnackbarUtils.showSnackbar(message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the text via the top activity from AtomActivityManager; any exception is caught and
     * printed.
     */
    public void showSnackBar(@StringRes int resMsgId) {
        try {
            showSnackBar(topAct().getText(resMsgId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
