/*
 * Shows one order's details and keeps them current. inject passes tradeId, fromActivity and
 * isFastBuy to the view model, then listens on the "OTC_TRADE" and "OTC_APPEAL" socket channels
 * until onDestroy, refetching on any message. The "MESSAGE" listener for unread messages is
 * registered only between onResume and onPause.
 */
package com.melverex.exchange.activity;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmActivity;
import com.melverex.exchange.databinding.ActivityOtcOrderDetailBinding;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.viewmodel.OtcOrderDetailViewModel;
import com.melverex.exchange.websocket.WebSocketManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.UUID;

public class OtcOrderDetailActivity extends BaseMvvmActivity<ActivityOtcOrderDetailBinding, OtcOrderDetailViewModel> {
    String tradeId;

    String fromActivity;

    boolean isFastBuy;

    /**
     * Static, so all three listeners here, in every instance of this screen, share one id.
     */
    private static final String uuid = UUID.randomUUID().toString();

    private OnMsgListener tradeListener = new OnMsgListener(uuid) { //监听交易单变动
        @Override
        public void onMessage(String message) {
            // The message body is ignored: any trade change triggers a full refetch, posted to the
            // UI thread.
            runOnUiThread(() -> mViewModel.fetchData());
        }
    };

    private OnMsgListener appealListener = new OnMsgListener(uuid) { //监听申诉单变动
        @Override
        public void onMessage(String message) {
            // Same as for trades: an appeal change triggers a refetch on the UI thread.
            runOnUiThread(() -> mViewModel.fetchData());

        }
    };

    protected int getLayoutRes() {
        return R.layout.activity_otc_order_detail;
    }

    @Override
    protected void inject() {

        mViewModel = new OtcOrderDetailViewModel(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.initData(tradeId, fromActivity, isFastBuy);

        getmBinding().ivBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        WebSocketManager.getInstance().startListener("OTC_TRADE", tradeListener);
        WebSocketManager.getInstance().startListener("OTC_APPEAL", appealListener);
    }

    private OnMsgListener msgListener = new OnMsgListener(uuid) { //未读消息监听
        @Override
        public void onMessage(String message) {
            mViewModel.onReceiveMessage(message);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        mViewModel.fetchUnread();

        // Paired with stopListener in onPause, so unread messages are received only while the
        // screen is in the foreground.
        WebSocketManager.getInstance().startListener("MESSAGE", msgListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebSocketManager.getInstance().stopListener("MESSAGE", msgListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model, then removes the two listeners registered in inject.
        mViewModel.onDestroy();
        WebSocketManager.getInstance().stopListener("OTC_TRADE", tradeListener);
        WebSocketManager.getInstance().stopListener("OTC_APPEAL", appealListener);
    }
}
