/*
 * Runs the guide screen shown before sign-in, offering sign-in and sign-up routes through the view
 * model's navigation listener. At start it requests location permission and checks for an app
 * update, and it checks again whenever a network-reconnect event arrives while the device is
 * online. Any update-check outcome except a found update, or a check that is only starting, leads
 * to an IP lookup. A limited IP brings up a blocking dialog whose back key can only quit the whole
 * app through the two-press exit. The system back button does nothing on this screen.
 */
package com.melverex.exchange.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.ui.SimpleDialog;
import com.melverex.exchange.basiclib.utils.AtomActivityManager;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.NetWorkUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.databinding.ActivityGuideBinding;
import com.melverex.exchange.entity.GeoResp;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.LocationUtil;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.UpdateUtil;
import com.melverex.exchange.viewmodel.GuideViewModel;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

public class GuideActivity extends BaseMVVMProActivity<ActivityGuideBinding, GuideViewModel> {

    private List<View> mList = new ArrayList<>();
    private static final String PATH_ASSETS = "file:///android_asset/";
    private static final String PATH_DIR = "guide_img";
    private UpdateUtil mUpdateUtil;
    /**
     * Time in milliseconds of the last back press counted by exit; it starts at 0, so the first
     * press always shows the prompt.
     */
    private long mExitTime;

    @Override
    protected Class<GuideViewModel> viewModelPro() {
        return GuideViewModel.class;
    }

    @Override
    protected void initBase() {
        getMBindingPro().setViewModel(getMViewModelPro());
        // Both sign-in and sign-up leave the guide through onBack, so the view list is released
        // and the guide is closed behind the next screen.
        getMViewModelPro().setNavListener(new GuideViewModel.NavListener() {
            @Override
            public void goSignIn() {
                SecureUtil.handleLoginStatus(GuideActivity.this, 0, "/activity/activity_guide");
                onBack();
            }

            @Override
            public void goSignUp() {
                ARouter.getInstance().build("/activity/signUp").navigation(GuideActivity.this);
                onBack();
            }

            @Override
            public void onBack() {
                GuideActivity.this.recycle();
                GuideActivity.this.finish();
            }

            @Override
            public void goInvitation(String codeHash) {

            }
        });

        LocationUtil.getInstance().requestLocationPermission(this, true);

        mUpdateUtil = new UpdateUtil(this);
        checkVersion();
        // The disposable is registered with the base activity's binding, so the reconnect
        // subscription is handed over rather than kept here.
        bindDisposable(RxBusUtil.createDisposable(RxCodeConstants.ENVENT_NET_RECONET, Object.class, o -> {
            // The reconnect event alone does not trigger a check; the device must also report a
            // connection at that moment.
            if (NetWorkUtil.isNetConnected(this)) {
                checkVersion();
            }
        }));
    }

    private void checkVersion() {
        // hasUpdate and onCheckStart leave the flow to UpdateUtil, so the IP dialog is considered
        // only when no update is being offered.
        mUpdateUtil.checkUpdate(new CheckCallback() {
            @Override
            public void onCheckStart() {

            }

            @Override
            public void hasUpdate(Update update) {

            }

            @Override
            public void noUpdate() {
                handleDialog();
            }

            @Override
            public void onCheckError(Throwable t) {
                handleDialog();
            }

            @Override
            public void onUserCancel() {
                handleDialog();
            }

            @Override
            public void onCheckIgnore(Update update) {
                handleDialog();
            }
        });
    }

    private void handleDialog() {
        // The callback has a value-returning function type, so each path returns null once the
        // work is done.
        GeoResp.Companion.fetchIp(this, (isIpLimited)-> {
            if(isIpLimited){
                // A true value stored under the debugIPStatus flag suppresses the dialog even when
                // the IP is limited.
                if(CommonMK.decodeBoolean("debugIPStatus", false)){
                    return null;
                }
                SimpleDialog.Companion.newBuilder(getSupportFragmentManager())
                        .setLayoutId(R.layout.dialog_ip_limit)
                        .setDialogWidth((int) (DensityUtil.getScreenWidthPx()*0.9f))
                        .setDimAmount(0.8f)
                        .setIsCancelable(true)
                        .setIsCancelableOutside(false)
                        .setBindViewListener((dialog, binding, model) -> {
                            if(dialog.getDialog() != null) {
                                dialog.getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
                                    // Only the back key is handled; other keys return false and
                                    // get the dialog's usual handling.
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        // 处理事件
                                        if(event.getAction() == KeyEvent.ACTION_UP) {
                                            // exit runs on key release only, so one press counts
                                            // once instead of twice for the down and up events.
                                            exit();
                                        }
                                        // Always consumes the key so the dialog stays shown.
                                        return true;
                                    }
                                    return false;
                                });
                            }
                        })
                        .build().show();
            }
            return null;
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    /**
     * Left empty so the system back button never closes the guide.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Clears and drops the view list; the null check makes a second call do nothing.
     */
    public void recycle() {
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    /**
     * 退出
     */
    public void exit() {
        // 判断2次点击事件时间  
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showSnackBar(getResources().getString(R.string.exit_promt));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // 通过AtomActivityManager循环销毁所有Activity 退出 
            try {
                // Errors from clearing either activity stack are ignored, so System.exit still
                // runs.
                AtomActivityManager.getInstance().clearStack();
                ActivityManager.get().exit();
            } catch (Exception e) {
            }
            System.exit(0);
        }
    }

    private static void handleDialogClick(SimpleDialog dialog, View view) {
    }


    /**
     * Pages a fixed list of views and uses each view itself as the page key, which is why
     * isViewFromObject compares references.
     */
    static class MyPagerAdapter extends PagerAdapter {

        private List<View> mViews;

        MyPagerAdapter(List<View> views) {
            super();
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view at that position and returns it, and destroyItem removes the same
            // view, so the list must stay unchanged while the pager shows it.
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
