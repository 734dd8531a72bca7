/*
 * JavaScript-bridge WebView that can clip its content to rounded corners and tolerates the
 * overscroll-mode failure thrown when no WebView provider can be loaded. While JS debugging is on
 * it shows each bridged JavaScript call as a toast, and it listens on the RxBus for login-refresh
 * events. The Rx subscription is made in the constructors through init() and disposed when the
 * view is detached. setRoundRadius fills the corner array that onDraw turns into a clip path.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.logger.LogHelper;
import com.melverex.exchange.utils.toast.SnackbarUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import wendu.dsbridge.DWebView;

public class LollipopFixedWebView extends DWebView implements DWebView.JavascriptHandlerListener {

    private final Path mPath = new Path();
    private final RectF mRectF = new RectF();

    /**
     * Eight radii in the order Path.addRoundRect expects: an x and y pair for the top-left,
     * top-right, bottom-right and bottom-left corners.
     */
    private final float[] mRadiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0,};

    /**
     * Stays false until setRoundRadius is called, so by default onDraw skips clipping.
     */
    private boolean radiusEnable = false;
    private LogHelper mLogHelper;
    private CompositeDisposable compositeDisposable;

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));

        init();
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);

        init();
    }

    private void init() {
        mLogHelper = new LogHelper(getContext());
        // 收藏夹状态刷新通知
        bindDisposable(RxBus.getInstance()
                .tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class)
                .subscribe(value -> {
                    // The old log directory is deleted only when the event is non-null, the user
                    // is logged in locally and the current URL passes LogHelper's check.
                    if (null != value && AccountMk.getInstance().isLocalLogin() && mLogHelper.checkUrlSafely(getUrl())) {
                        mLogHelper.deleteOldDirectory();
                    }
                }));
    }

    @Override
    public void setJsDebug(Boolean isDebug) {
        super.setJsDebug(isDebug);
        // With the listener set, each bridged JavaScript call reaches onJavascriptPreExecute
        // before it runs.
        if (isDebug) {
            this.setJavascriptHandlerListener(this);
        } else {
            this.setJavascriptHandlerListener(null);
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            // Only these three WebView-provider failures are logged and swallowed; any other
            // exception is rethrown unchanged.
            if (stackTraceString.contains("android.content.pm.PackageManager$NameNotFoundException")
                    || stackTraceString.contains("java.lang.RuntimeException: Cannot load WebView")
                    || stackTraceString.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")) {
                e.printStackTrace();
            } else {
                throw e;
            }
        }
    }

    public static Context getFixedContext(Context context) {
        // Returns the given context unchanged.
        return context;
    }

    public void setRoundRadius(float radius) {
        // The negated test also turns NaN into 0; e.g. 8 sets all eight entries to 8, while -3
        // sets them all to 0.
        if (!(radius > 0)) {
            radius = 0;
        }
        setRoundRadius(radius, radius, radius, radius);
    }

    public void setRoundRadius(float radiusLeftTop, float radiusRightTop, float radiusRightBottom, float radiusLeftBottom) {
        // Either overload turns clipping on for the rest of the view's life; passing all zeros
        // still clips, but to a plain rectangle.
        radiusEnable = true;

        mRadiusArray[0] = radiusLeftTop > 0 ? radiusLeftTop : 0;
        mRadiusArray[1] = radiusLeftTop > 0 ? radiusLeftTop : 0;
        mRadiusArray[2] = radiusRightTop > 0 ? radiusRightTop : 0;
        mRadiusArray[3] = radiusRightTop > 0 ? radiusRightTop : 0;
        mRadiusArray[4] = radiusRightBottom > 0 ? radiusRightBottom : 0;
        mRadiusArray[5] = radiusRightBottom > 0 ? radiusRightBottom : 0;
        mRadiusArray[6] = radiusLeftBottom > 0 ? radiusLeftBottom : 0;
        mRadiusArray[7] = radiusLeftBottom > 0 ? radiusLeftBottom : 0;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (radiusEnable) {
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            mPath.reset();
            // The rectangle is shifted by the scroll offset because the canvas given to onDraw is
            // already translated by the scroll position; this keeps the rounded corners on the
            // visible edges.
            mRectF.set(scrollX, scrollY, scrollX + getWidth(), scrollY + getHeight());
            mPath.addRoundRect(mRectF, mRadiusArray, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onJavascriptPreExecute(String method, String args) {
        SnackbarUtils.showToast("方法名:\n" + method + "\n\n参数:\n" + args);
    }

    private void bindDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    private void unBindDisposable() {
        if (null != compositeDisposable) {
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes the login-refresh subscription. Because init() runs only from the
        // constructors, a view that is attached again later gets no further events.
        unBindDisposable();
    }
}
