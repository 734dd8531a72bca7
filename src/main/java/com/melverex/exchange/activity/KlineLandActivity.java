/*
 * Shows a landscape, full-screen candlestick chart for one trading pair, using a spot or a futures
 * chart view depending on whether fp equals "FP". initBase builds the screen through init, which
 * inflates the matching view stub, hands the symbol to KlineLandsViewModel, wires the period bar
 * and starts socket listeners that feed that view model. The period field is shared by the radio
 * buttons, the minute and hour popups and the view model, and each user change is also saved
 * through AppMk. Settings-dialog callbacks apply chart options to mKLineView and persist most of
 * them through CommonMK, and onDestroy removes the same listeners that initWebSocket added.
 */
package com.melverex.exchange.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melverex.aaxframework.CommonMK;
import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.ui.BaseThemeHeader;
import com.melverex.exchange.basiclib.ui.SimpleDialog;
import com.melverex.exchange.basiclib.ui.SimplePopupWindow;
import com.melverex.exchange.basiclib.utils.DateUtil;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.StatusBarUtil;
import com.melverex.exchange.common.Constant;
import com.melverex.exchange.databinding.ActivityKlineLandBinding;
import com.melverex.exchange.databinding.ActivityKlineLandFutureChartBinding;
import com.melverex.exchange.databinding.ActivityKlineLandSpotChartBinding;
import com.melverex.exchange.databinding.DialogKSettingBinding;
import com.melverex.exchange.databinding.ItemMoreTimeBinding;
import com.melverex.exchange.databinding.PopPeriodMoreBinding;
import com.melverex.exchange.entity.MoreTime;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.entity.Price;
import com.melverex.exchange.entity.Tickers;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.interfaces.OnTimeItemClickListener;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.KLineChartManager;
import com.melverex.exchange.utils.ListUtils;
import com.melverex.exchange.utils.PriceMk;
import com.melverex.exchange.utils.SecureUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.viewmodel.DialogKSettingViewModel;
import com.melverex.exchange.viewmodel.KlineLandsViewModel;
import com.melverex.exchange.websocket.SocketManagerPro;
import com.melverex.exchange.websocket.TickerManager;
import com.melverex.exchange.websocket.WebSocketManager;
import com.melverex.exchange.websocket.WsTickerListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evleza.klinelib.chart.FutureMainSubTimeLineView;
import com.evleza.klinelib.chart.StandardMainSubTimeLineView;
import com.evleza.klinelib.model.HisData;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class KlineLandActivity extends BaseMVVMProActivity<ActivityKlineLandBinding, KlineLandsViewModel> implements KlineLandsViewModel.KLineLandsHook, DialogKSettingViewModel.DialogKSettingHook {
    /**
     * base, quote, fp and period are package-visible because the ARouter injector assigns them
     * from the launch Intent before initBase reads them.
     */
    String base;
    String quote;
    String fp;
    /**
     * -1 selects time-line mode: selectPeriod checks rbTime for it, and the chart is switched to a
     * time line only while rbTime is checked.
     */
    int period = -1;

    private BaseBindingAdapter<MoreTime, ItemMoreTimeBinding> mMinusPopAdapter;
    private BaseBindingAdapter<MoreTime, ItemMoreTimeBinding> mHourPopAdapter;
    private PopupWindow mMinusPopWindow;
    private PopupWindow mHourPopWindow;

    /**
     * Assigned only by the inflate listener registered in init, so every chart call made before
     * init has run would hit null.
     */
    public StandardMainSubTimeLineView mKLineView;

    private DialogKSettingViewModel mDialogKSettingViewModel;

    private WsTickerListener tickerListener;

    /**
     * When true, highlighting a candle shows its data in the fixed myInfoTop bar rather than in
     * the chart's floating info. It is loaded in init from K_SETTING_WINDOW and changed by
     * updateKWindowSetting.
     */
    private boolean mTopInfoEnable = false;

    /**
     * Futures socket listener. Each message is posted to the UI thread; empty messages are
     * dropped, and any exception from the view model is printed rather than rethrown.
     */
    private OnMsgListener listener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(final String message) {
            runOnUiThread(() -> {
                try {
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    getMViewModelPro().dealWithSocket(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
    };
    /**
     * Spot price listener. Unlike the futures listener, it does not post to the UI thread. It
     * stores the parsed multipliers in PriceMk and then asks the view model to recompute the
     * currency price.
     */
    private final OnMsgListener priceListener = new OnMsgListener(UUID.randomUUID().toString()) {
        @Override
        public void onMessage(final String message) {
            PriceMk.getInstance().saveAllMultiplies(Price.getPriceListFromSc(JSON.parseObject(message)));
            // 现货价格计算
            getMViewModelPro().setCurrencyPrice();
        }
    };

    /**
     * Lazily creates one ticker listener and reuses it, so the same instance that initWebSocket
     * starts is the one onDestroy stops.
     */
    private WsTickerListener getTickerListener() {
        if (tickerListener == null) {
            tickerListener = new WsTickerListener(UUID.randomUUID().toString(), "tickers") {
                @Override
                public void onMessage(final Tickers tickers) {
                    try {
                        runOnUiThread(() -> {
                            if (tickers != null && !tickers.isEmpty()) {
                                // The view model works on a copy of the tickers. Futures pairs go
                                // through checkFpList and all other pairs through checkList before
                                // refreshCoinDetail. Null or empty ticker sets are ignored.
                                Tickers copiedTickers = tickers.copy();
                                if ("FP".equals(fp)) {
                                    getMViewModelPro().refreshCoinDetail(ListUtils.checkFpList(copiedTickers.getTickers()));
                                } else {
                                    getMViewModelPro().refreshCoinDetail(ListUtils.checkList(copiedTickers.getTickers()));

                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        return tickerListener;
    }

    @Override
    protected Class<KlineLandsViewModel> viewModelPro() {
        return KlineLandsViewModel.class;
    }

    /**
     * ViewModel初始化完成之后的初始化操作
     */
    @Override
    protected void initBase() {
        // The view model and the binding need this activity as their hook before init runs,
        // because init already calls into the view model.
        getMViewModelPro().initAct(this);
        getMViewModelPro().setmHook(this);
        getMBindingPro().setUiHook(this);

        // init must run before the order-price lines are applied, since mKLineView is created
        // there.
        init();
        Serializable serializableExtra = getIntent().getSerializableExtra("openOrderPrice");
        if (serializableExtra instanceof List) {
            mKLineView.setOrderPriceLimit((List) serializableExtra);
        }

        // The settings view model is created before updateChartHeight, which writes back into its
        // heightStep.
        mDialogKSettingViewModel = new ViewModelProvider(this).get(DialogKSettingViewModel.class);
        mDialogKSettingViewModel.setmHook(this);

        mDialogKSettingViewModel.isSpot.set(isSpot());
        updateChartHeight(mDialogKSettingViewModel.heightStep.get());


        // On an open-order refresh event, and only while logged in, trade points are reloaded for
        // the current candle count starting at the first candle's date. When no candles are loaded
        // yet, that reload is skipped. Positions are then refetched and the event string is passed
        // to dealWithSocket on the UI thread.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.ENVENT_REFRSH_OPEN_ORDER, String.class).subscribe(s -> {
            if (s != null && AccountMk.getInstance().isLogin()) {
                if (getMViewModelPro() == null) return;
                if (getMViewModelPro().mKlineList != null && !getMViewModelPro().mKlineList.isEmpty()) {
                    getMViewModelPro().getTradePoint(KlineLandActivity.this, getMViewModelPro().mKlineList.size(), getMViewModelPro().mKlineList.get(0).getDate());
                }
                runOnUiThread(() -> {
                    getMViewModelPro().getPosition(KlineLandActivity.this);
                    getMViewModelPro().dealWithSocket(s);
                });
            }
        }));
        // Replaces the chart's order-price lines with each list posted on the bus. Errors from the
        // stream are swallowed.
        bindDisposable(RxBus.getInstance().tObservable(RxCodeConstants.EVENT_OPEN_ORDER_PRICE, List.class).subscribe(list -> {
            mKLineView.setOrderPriceLimit(list);
        }, e -> {

        }));

    }

    private void init() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (isSpot()) {
            // The listener must be registered before inflate, because it is what assigns
            // mKLineView. The spot layout is used when fp is not "FP".
            getMBindingPro().viewStubSpotKline.setOnInflateListener((stub, inflatedView) -> {
                ActivityKlineLandSpotChartBinding binding = DataBindingUtil.bind(inflatedView);
                mKLineView = binding.kline;
            });
            if (!getMBindingPro().viewStubSpotKline.isInflated()) {
                getMBindingPro().viewStubSpotKline.getViewStub().inflate();
            }
        } else {
            getMBindingPro().viewStubFutureKline.setOnInflateListener((stub, inflatedView) -> {
                ActivityKlineLandFutureChartBinding binding = DataBindingUtil.bind(inflatedView);
                mKLineView = binding.kline;
            });
            if (!getMBindingPro().viewStubFutureKline.isInflated()) {
                getMBindingPro().viewStubFutureKline.getViewStub().inflate();
            }
        }

        // From here on, mKLineView is expected to be non-null.
        mKLineView.setLand(true);

        getMViewModelPro().setSymbol(base, quote, fp, AppMk.getInstance().getMoneyUnit());
        initPeriodBar();
        // Volume labels get 2 decimals on the spot chart and 0 on the futures chart.
        if (isSpot()) {
            mKLineView.volumeDigit = 2;
        } else {
            mKLineView.volumeDigit = 0;
        }

        // Only the stored value 1 enables the fixed top info bar. A missing key defaults to 0, the
        // floating-info mode.
        mTopInfoEnable = CommonMK.decodeInt("K_SETTING_WINDOW", 0) == 1;

        mKLineView.setOnValueSelectedListener(new StandardMainSubTimeLineView.OnChartValueSelectedListener() {
            @Override
            public void onSelected(HisData hisData) {
                vibrate(1L);
            }

            @Override
            public void highlightValue(double value, HisData hisData) {
                // The top bar is shown or hidden only when that mode is on. Trade points follow
                // the highlighted candle in both modes, with false here and true for a single
                // tap-up.
                if (mTopInfoEnable) {
                    if (hisData != null) {
                        getMBindingPro().myInfoTop.setVisibility(View.VISIBLE);
                        getMBindingPro().myInfoTop.setData(value, hisData);
                    } else {
                        getMBindingPro().myInfoTop.setVisibility(View.GONE);
                    }
                }
                if (hisData != null) {
                    getMViewModelPro().updateTradePoint(KlineLandActivity.this, getMViewModelPro().base.get(), hisData, false);
                }
            }

            @Override
            public void singleUpClickHisData(HisData hisData) {
                getMViewModelPro().updateTradePoint(KlineLandActivity.this, getMViewModelPro().base.get(), hisData, true);
            }
        });
        initWebSocket();
    }

    /**
     * Lets the first onResume after creation skip reloading the kline data; every later resume
     * reloads it.
     */
    private boolean isInit = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Positions are refetched on every resume, the first one included.
        getMViewModelPro().getPosition(this);
        if (!isInit) {
            getMViewModelPro().getKlineData(this);
        }
        isInit = false;
    }

    private void initPeriodBar() {
        // Reflects the injected or default period in the buttons before the view model receives
        // it.
        selectPeriod();
        getMViewModelPro().period.set(period);
        getMBindingPro().rbTime.setOnClickListener(view -> {
            vibrate();
            // Each fixed-period button sets period, refreshes the button states, pushes the value
            // to the view model and saves it with setLastChartPeriod, in that order.
            period = -1;
            selectPeriod();
            getMViewModelPro().period.set(period);
            AppMk.getInstance().setLastChartPeriod(period);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getMBindingPro().rbMinus.setOnClickListener(view -> {
            vibrate();
            // A radio button checks itself on click. When the current period is not a minute
            // value, rbMinus is unchecked again and selectPeriod restores the real selection. Only
            // picking an item in the popup changes period.
            if (!isMinusSelect()) {
                getMBindingPro().rbMinus.setChecked(false);
                selectPeriod();
            }
            showMinusPop();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        getMBindingPro().rbHour.setOnClickListener(view -> {
            vibrate();
            // Same rule as the minute button: rbHour stays unchecked unless the current period is
            // one of the hour values.
            if (!isHourSelect()) {
                getMBindingPro().rbHour.setChecked(false);
                selectPeriod();
            }
            showHourPop();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
        getMBindingPro().rb1d.setOnClickListener(view -> {
            vibrate();
            period = 1440;
            selectPeriod();
            getMViewModelPro().period.set(period);
            AppMk.getInstance().setLastChartPeriod(period);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getMBindingPro().rb1w.setOnClickListener(view -> {
            vibrate();
            period = 10080;
            selectPeriod();
            getMViewModelPro().period.set(period);
            AppMk.getInstance().setLastChartPeriod(period);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        getMBindingPro().rb1M.setOnClickListener(view -> {
            vibrate();
            period = 43200;
            selectPeriod();
            getMViewModelPro().period.set(period);
            AppMk.getInstance().setLastChartPeriod(period);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Both dropdown buttons are first reset to their default labels, so only the group that holds
     * the current period shows a specific title. A period that matches no branch, for example 120,
     * leaves every button's checked state as it was.
     */
    private void selectPeriod() {
        getMBindingPro().rbMinus.setText(StringUtil.getArrowUpDown(this, getString(R.string.k_line_minute), false));
        getMBindingPro().rbHour.setText(StringUtil.getArrowUpDown(this, getString(R.string.k_line_hour), false));
        if (period == -1) {
            getMBindingPro().rbTime.setChecked(true);
        } else if (isMinusSelect()) {
            // When KLineChartManager has no entry for the period, the minute button keeps its
            // default label but is still checked.
            MoreTime minusMoreTime = KLineChartManager.INSTANCE.getMinusMoreTime(period);
            if (minusMoreTime != null) {
                getMBindingPro().rbMinus.setText(StringUtil.getArrowUpDown(this, minusMoreTime.getTitle(), false));
            }
            getMBindingPro().rbMinus.setChecked(true);
        } else if (isHourSelect()) {
            MoreTime hourMoreTime = KLineChartManager.INSTANCE.getHourMoreTime(period);
            if (hourMoreTime != null) {
                getMBindingPro().rbHour.setText(StringUtil.getArrowUpDown(this, hourMoreTime.getTitle(), false));
            }
            getMBindingPro().rbHour.setChecked(true);
        } else {
            if (period == 1440) {
                getMBindingPro().rb1d.setChecked(true);
            } else if (period == 10080) {
                getMBindingPro().rb1w.setChecked(true);
            } else if (period == 43200) {
                getMBindingPro().rb1M.setChecked(true);
            }
        }
        // Time-line mode follows rbTime's checked state, not period directly.
        mKLineView.setTimeLine(getMBindingPro().rbTime.isChecked());
    }

    /**
     * Toggles the popup: a second tap while it is open resets the arrow on the label and closes
     * it. Each opening builds a new window and a new adapter.
     */
    private void showMinusPop() {
        if (mMinusPopWindow != null && mMinusPopWindow.isShowing()) {
            getMBindingPro().rbMinus.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbMinus.getText().toString(), false));
            mMinusPopWindow.dismiss();
            return;
        }
        getMBindingPro().rbMinus.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbMinus.getText().toString(), true));
        // Posted so that the button has been laid out and its width and window position are valid
        // when the popup is placed.
        getMBindingPro().rbMinus.post(() -> {
            int popWidth = (int) BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.land_period_pop_width);
            mMinusPopWindow = SimplePopupWindow.Companion.newBuilder(this)
                    .setLayoutId(R.layout.pop_period_more)
                    .setPopWidth(popWidth)
                    .setPopHeight((int) DensityUtil.dip2px(211))
                    .setBindViewListener((window, binding, model) -> {
                        PopPeriodMoreBinding popBinding = (PopPeriodMoreBinding) binding;
                        List<MoreTime> moreTimes = KLineChartManager.INSTANCE.getMinusMore();
                        // Marks the current period in the shared minute list before the adapter
                        // binds it, so the selected item shows as chosen.
                        KLineChartManager.INSTANCE.selectMinusPeriod(period);
                        mMinusPopAdapter = new BaseBindingAdapter<>(this, moreTimes, R.layout.item_more_time);
                        popBinding.rvMinus.setAdapter(mMinusPopAdapter);
                        mMinusPopAdapter.setItemPresenter((OnTimeItemClickListener) time -> {
                            vibrate();
                            // Picking an item updates period, the buttons, the view model and the
                            // saved last period, then re-marks the list and closes the popup.
                            // Closing triggers the dismiss listener, which resets the arrow.
                            period = time.getPeriod();
                            selectPeriod();
                            getMViewModelPro().period.set(period);
                            AppMk.getInstance().setLastChartPeriod(period);
                            KLineChartManager.INSTANCE.selectMinusPeriod(period);
                            mMinusPopAdapter.notifyDataSetChanged();
                            window.dismiss();
                        });
                        mMinusPopAdapter.notifyDataSetChanged();
                    })
                    .setOnDismissListener(() -> {
                        getMBindingPro().rbMinus.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbMinus.getText().toString(), false));
                    })
                    .build();

            int[] location = new int[2];
            getMBindingPro().rbMinus.getLocationInWindow(location);

            // Centers the popup horizontally over the button and puts its bottom edge at the
            // button's top. Example: button at x=300, y=500 and 100 wide, popup 200x400, which
            // gives x = 300 + 50 - 100 = 250 and y = 500 - 400 = 100.
            mMinusPopWindow.showAtLocation(
                    getMBindingPro().rbMinus,
                    Gravity.NO_GRAVITY,
                    (int) (location[0] + getMBindingPro().rbMinus.getWidth() * 1.0f / 2 - mMinusPopWindow.getWidth() * 1.0f / 2),
                    location[1] - mMinusPopWindow.getHeight()
            );
        });
    }

    private boolean isMinusSelect() {
        // Minute periods are exactly 1, 5, 15 and 30. Any other value is not treated as a minute
        // selection.
        return (period == 1 || period == 5 || period == 15 || period == 30);
    }

    /**
     * Works like showMinusPop but with the hour list and a 161dp-high popup. It reuses the same
     * pop_period_more layout and its rvMinus list.
     */
    private void showHourPop() {
        if (mHourPopWindow != null && mHourPopWindow.isShowing()) {
            getMBindingPro().rbHour.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbHour.getText().toString(), false));
            mHourPopWindow.dismiss();
            return;
        }
        getMBindingPro().rbHour.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbHour.getText().toString(), true));
        getMBindingPro().rbHour.post(() -> {
            int popWidth = (int) BasicLibApp.Companion.getContext().getResources().getDimension(R.dimen.land_period_pop_width);
            // The pop_period_more layout and its rvMinus list are shared with the minute popup.
            mHourPopWindow = SimplePopupWindow.Companion.newBuilder(this)
                    .setLayoutId(R.layout.pop_period_more)
                    .setPopWidth(popWidth)
                    .setPopHeight((int) DensityUtil.dip2px(161))
                    .setBindViewListener((window, binding, model) -> {
                        PopPeriodMoreBinding popBinding = (PopPeriodMoreBinding) binding;
                        List<MoreTime> moreTimes = KLineChartManager.INSTANCE.getHourMore();
                        // Marks the current period in the hour list before binding, as the minute
                        // popup does.
                        KLineChartManager.INSTANCE.selectHourPeriod(period);
                        mHourPopAdapter = new BaseBindingAdapter<>(this, moreTimes, R.layout.item_more_time);
                        popBinding.rvMinus.setAdapter(mHourPopAdapter);
                        mHourPopAdapter.setItemPresenter((OnTimeItemClickListener) time -> {
                            vibrate();
                            period = time.getPeriod();
                            selectPeriod();
                            getMViewModelPro().period.set(period);
                            AppMk.getInstance().setLastChartPeriod(period);
                            KLineChartManager.INSTANCE.selectHourPeriod(period);
                            mHourPopAdapter.notifyDataSetChanged();
                            window.dismiss();
                        });
                        mHourPopAdapter.notifyDataSetChanged();

                    })
                    .setOnDismissListener(() -> {
                        getMBindingPro().rbHour.setText(StringUtil.getArrowUpDown(this, getMBindingPro().rbHour.getText().toString(), false));
                    })
                    .build();

            int[] location = new int[2];
            getMBindingPro().rbHour.getLocationInWindow(location);

            // Placed the same way as the minute popup: centered over rbHour, with its bottom edge
            // at the button's top.
            mHourPopWindow.showAtLocation(
                    getMBindingPro().rbHour,
                    Gravity.NO_GRAVITY,
                    (int) (location[0] + getMBindingPro().rbHour.getWidth() * 1.0f / 2 - mHourPopWindow.getWidth() * 1.0f / 2),
                    location[1] - mHourPopWindow.getHeight()
            );
        });
    }

    private boolean isHourSelect() {
        // Hour periods are exactly 60, 240 and 480.
        return period == 60 || period == 240 || period == 480;
    }

    /**
     * 显示或者隐藏 k 线加载 loading
     *
     * @param isShow
     */
    public void showHideKlineLoading(boolean isShow) {
        if (isShow) {
            // The loading container's visibility and the animation are switched together, so the
            // animation runs only while the loader is visible.
            getMBindingPro().loadingKline.setVisibility(View.VISIBLE);
            getMBindingPro().loading.playAnimation();
        } else {
            getMBindingPro().loadingKline.setVisibility(View.GONE);
            getMBindingPro().loading.cancelAnimation();
        }
    }

    /**
     * 判断是否现货，fp 为 FP 时不是现货
     *
     * @return
     */
    public boolean isSpot() {
        // A null fp also counts as spot, because equals is called on the literal.
        return !"FP".equals(fp);
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        // The cached tickers are fed straight into the listener so the pair details appear before
        // the first socket push. A null cache is dropped by the listener's own check.
        SocketManagerPro.getInstance().startListener(getTickerListener());
        getTickerListener().onMessage(TickerManager.getInstance().getFirstCacheTickers());

        // Spot screens subscribe only to PRICE and futures screens only to FUTURES. onDestroy
        // relies on the same isSpot test to remove the matching one.
        if (isSpot()) {
            WebSocketManager.getInstance().startListener("PRICE", priceListener);
        } else {
            WebSocketManager.getInstance().startListener("FUTURES", listener);
        }
    }

    @Override
    protected void onPause() {
        // Any open info view on the chart is closed whenever the screen is paused.
        mKLineView.dismissInfoView();
        super.onPause();
        // The settings-update event goes out only when the activity is actually finishing, not on
        // every pause.
        if (isFinishing()) {
            RxBus.getInstance().send(RxCodeConstants.EVENT_K_SETTING_UPDATE, new Object());
        }
    }

    @Override
    public void onDestroy() {
        // 取消 websocket
        SocketManagerPro.getInstance().stopListener(tickerListener);
        if (isSpot()) {
            WebSocketManager.getInstance().stopListener("PRICE", priceListener);
        } else {
            WebSocketManager.getInstance().stopListener("FUTURES", listener);
        }
        //清空viewModel资源
        getMViewModelPro().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_kline_land;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every finger-down anywhere on the screen closes the chart's info view before the touch
        // is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mKLineView.dismissInfoView();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void settingClick() {
        // The height section is hidden and the view model's status is refreshed before the dialog
        // is built, so the dialog opens with current values.
        mDialogKSettingViewModel.isShowHeightSetting.set(false);
        mDialogKSettingViewModel.updateStatus();
        // A 280dp-wide, full-height dialog anchored to the end edge. Its header's left button
        // closes it.
        SimpleDialog.Companion.newBuilder(getSupportFragmentManager())
                .setLayoutId(R.layout.dialog_k_setting)
                .setViewModel(mDialogKSettingViewModel)
                .setDialogWidth(DensityUtil.dp2px(280))
                .setDialogHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationRes(R.style.right_dialog)
                .setDialogGravity(Gravity.END)
                .setBindViewListener((dialog, binding, model) -> {
                    DialogKSettingBinding binding1 = (DialogKSettingBinding) binding;
                    binding1.setUiHook(this);
                    mDialogKSettingViewModel.setmHook(this);

                    binding1.header.setHeaderClickListener(new BaseThemeHeader.BaseThemeHeaderSimpleAdapter() {
                        @Override
                        public void leftClick() {
                            super.leftClick();
                            dialog.close();
                        }
                    });
                }).build().show();
    }

    @Override
    public void orderClick() {
        // Users who are not logged in locally are sent to the login handling and no order screen
        // opens.
        if (!AccountMk.getInstance().isLocalLogin()) {
            SecureUtil.handleLoginStatus(this);
            return;
        }
        String date;
        if (getMViewModelPro().selectTradePoint == null) {
            date = "";
        } else {
            // The trade point's date is multiplied by 1000L, so it is treated as seconds and
            // turned into Date milliseconds. The same day is sent as both startDate and endDate.
            // With no selected trade point, both are empty strings.
            date = DateUtil.INSTANCE.dateToFormat(new Date(getMViewModelPro().selectTradePoint.getDate() * 1000L), DateUtil.DateFormat.DateFormatType.YYYY_MM_DD);
        }
        if (isSpot()) {
            // Spot orders open on sub-page 2 with the symbol base + quote. Futures orders open on
            // sub-page 3 and append fp to the symbol.
            ARouter.getInstance().build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.SPOT_ORDER_INDEX)
                    .withInt("subPageIndex", 2)
                    .withString("symbol", getMViewModelPro().base.get() + getMViewModelPro().quote.get())
                    .withString("startDate", date)
                    .withString("endDate", date)
                    .navigation(this);
        } else {
            ARouter.getInstance().build("/activity/multipleOrderActivity")
                    .withInt("showPageIndex", Constant.FUTURE_ORDER_INDEX)
                    .withInt("subPageIndex", 3)
                    .withString("symbol", getMViewModelPro().base.get() + getMViewModelPro().quote.get() + getMViewModelPro().fp)
                    .withString("startDate", date)
                    .withString("endDate", date)
                    .navigation(this);
        }
    }

    @Override
    public void updateChartHeight(int chartHeight) {
        mKLineView.setChartHeight(chartHeight);
        CommonMK.encodeInt("MK_CHART_HEIGHT", chartHeight);
        mDialogKSettingViewModel.heightStep.set(chartHeight);
    }

    @Override
    public void updateKWindowSetting(int windowType) {
        // 0 enables floating info and 1 pins the info to the top bar. Any other value changes
        // neither but is still stored and saved.
        if (windowType == 0) {
            //单击显示浮窗
            mKLineView.setChartFloatingInfoEnable(true);
            mTopInfoEnable = false;
        }
        if (windowType == 1) {
            //固定在顶部
            mKLineView.setChartFloatingInfoEnable(false);
            mTopInfoEnable = true;
        }
        mDialogKSettingViewModel.windowSelect.set(windowType);
        CommonMK.encodeInt("K_SETTING_WINDOW", windowType);
    }

    @Override
    public void updateChartMainIndicator(int indicator) {
        // The indicator value is saved before updateMainIndicator redraws the chart.
        CommonMK.encodeInt("MK_MAIN_INDICATOR", indicator);
        mDialogKSettingViewModel.mainIndicator.set(indicator);
        mKLineView.updateMainIndicator();
    }

    @Override
    public void updateChartSubIndicator(int subIndicatorIndex, boolean enable) {
        // Indices 0 to 3 map to volume, MACD, KDJ and RSI, and each is saved under its own key.
        // Any other index does nothing.
        if (subIndicatorIndex == 0) {
            CommonMK.encodeBoolean("MK_SUB_MAVOL", enable);
            mKLineView.setChartVolumeVisible(enable);
        }
        if (subIndicatorIndex == 1) {
            CommonMK.encodeBoolean("MK_SUB_MACD", enable);
            mKLineView.setChartMACDVisible(enable);
        }
        if (subIndicatorIndex == 2) {
            CommonMK.encodeBoolean("MK_SUB_KDJ", enable);
            mKLineView.setChartKDJVisible(enable);
        }
        if (subIndicatorIndex == 3) {
            CommonMK.encodeBoolean("MK_SUB_RSI", enable);
            mKLineView.setChartRSIVisible(enable);
        }
    }

    @Override
    public void updateLastPriceLimit(boolean isOpen) {
        mKLineView.setLastPriceLimitOpen(isOpen);
    }

    @Override
    public void updateLiqLimit(boolean isOpen) {
        // Liquidation, average-entry, take-profit and stop-loss lines exist only on the futures
        // chart view, so on the spot chart these toggles have no effect and nothing is saved.
        if (mKLineView instanceof FutureMainSubTimeLineView) {
            ((FutureMainSubTimeLineView) mKLineView).setLiqPriceLimitLineOpen(isOpen);
        }
    }

    @Override
    public void updateAvgEnterLimit(boolean isOpen) {
        if (mKLineView instanceof FutureMainSubTimeLineView) {
            ((FutureMainSubTimeLineView) mKLineView).setAvgEnterLimitLineOpen(isOpen);
        }
    }

    @Override
    public void updateTakeProfitLimit(boolean isOpen) {
        if (mKLineView instanceof FutureMainSubTimeLineView) {
            ((FutureMainSubTimeLineView) mKLineView).setTakeProfitLimitLineOpen(isOpen);
        }
    }

    @Override
    public void updateStopLossLimit(boolean isOpen) {
        if (mKLineView instanceof FutureMainSubTimeLineView) {
            ((FutureMainSubTimeLineView) mKLineView).setStopLossLimitLineOpen(isOpen);
        }
    }

    @Override
    public void updateOrderLimit(boolean isOpen) {
        // Unlike the indicator settings, these line, grid and mark toggles only change the chart
        // and are not saved through CommonMK here.
        mKLineView.setLastOrderPriceLimitOpen(isOpen);
    }

    @Override
    public void updateGridLine(boolean isOpen) {
        mKLineView.setGridLineOpen(isOpen);
    }

    @Override
    public void updateBuySellMark(boolean isOpen) {
        mKLineView.setTradePointOpen(isOpen);
    }
}
