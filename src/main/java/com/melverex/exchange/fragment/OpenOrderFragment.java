/*
 * Shows the user's orders in two lists, each filled by getOrderList with true or with false. Both
 * lists are refreshed together when the fragment resumes while logged in, on a "TRADE_ORDER"
 * websocket push, after a login refresh event and after a place-order event. initBase wires a view
 * model shared with the host activity, sets up both lists, then subscribes to RxBus and the
 * websocket. All subscriptions are released in onDestroy, not in onDestroyView.
 */
package com.melverex.exchange.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseMvvmFragment;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.RxBusUtil;
import com.melverex.exchange.databinding.OpenOrderFragmentBinding;
import com.melverex.exchange.entity.OnMsgListener;
import com.melverex.exchange.events.FavoritesRefreshEvent;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.ui.WrapContentLinearLayoutManager;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.UIUtil;
import com.melverex.exchange.viewmodel.CoinDetailShareViewModel;
import com.melverex.exchange.viewmodel.OpenOrderViewModel;
import com.melverex.exchange.websocket.WebSocketManager;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

public class OpenOrderFragment extends BaseMvvmFragment<OpenOrderFragmentBinding, OpenOrderViewModel> {

    /**
     * Static, so every instance of this fragment uses the same listener id, generated once per
     * class load.
     */
    private static final String uuid = UUID.randomUUID().toString();
    private Disposable rxSubRefreshLogin = null;//登录事件
    private Disposable rxOrderRefresh = null;
    /**
     * Each non-empty push triggers a reload of both lists on the UI thread. Any exception is only
     * printed.
     */
    private OnMsgListener listener = new OnMsgListener(uuid) {
        @Override
        public void onMessage(String tradeOrder) {
            mAct.runOnUiThread(() -> {
                try {
                    if (TextUtils.isEmpty(tradeOrder)) return;
                    //收到订单推送后刷新订单列表
                    mViewModel.getOrderList(true);
                    mViewModel.getOrderList(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    };

    public OpenOrderFragment() {
        // Required empty public constructor
    }

    public static OpenOrderFragment newInstance(boolean isMargin) {
        OpenOrderFragment fragment = new OpenOrderFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMargin", isMargin);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void inject() {
        mViewModel = new OpenOrderViewModel(this);

        // False when no arguments are given.
        mViewModel.isMargin = getArguments() != null && getArguments().getBoolean("isMargin");
        mBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void initBase() {
        // The host activity must be a ViewModelStoreOwner. The share view model is scoped to that
        // activity, so other fragments in the same activity get the same instance.
        mViewModel.
                setmCoinDetailShareViewModel(new ViewModelProvider((ViewModelStoreOwner) mAct).get(CoinDetailShareViewModel.class));

        mBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false));

        // One params object, horizontally centred with 24dp top and bottom margins, is used for
        // both empty views.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = DensityUtil.dip2px(mAct, 24);
        lp.bottomMargin = DensityUtil.dip2px(mAct, 24);

        mBinding.recyclerViewHistory.setLayoutManager(new WrapContentLinearLayoutManager(mAct, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setEmptyView(UIUtil.getEmptyView(mAct, mBinding.recyclerView, R.string.no_order_yet), lp);
        mBinding.recyclerViewHistory.setEmptyView(UIUtil.getEmptyView(mAct, mBinding.recyclerView, R.string.no_order_yet), lp);

        // Runs after both layout managers are set.
        mViewModel.initAdapter();

        registerRxEvent();
        // Registered under the "TRADE_ORDER" key and removed under the same key in onDestroy.
        WebSocketManager.getInstance().startListener("TRADE_ORDER", listener);
    }

    @Override
    public void initOnResume() {
        super.initOnResume();
        // Nothing is requested while logged out.
        if (AccountMk.getInstance().isLogin()) {
            mViewModel.getOrderList(true);
            mViewModel.getOrderList(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AccountMk.getInstance().isLogin()) {
            // Reconnects with the current token on every resume while logged in.
            WebSocketManager.getInstance().reconnectWithToken();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.open_order_fragment;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.destroyDisposable(rxSubRefreshLogin);
        RxBusUtil.destroyDisposable(rxOrderRefresh);
        WebSocketManager.getInstance().stopListener("TRADE_ORDER", listener);
        super.onDestroy();
    }


    private void registerRxEvent() {
        //成功登录后刷新！
        rxSubRefreshLogin = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_LOGIN_REFRESH, FavoritesRefreshEvent.class).subscribe(event -> {
            // Null events are ignored, as are events received while logged out. Otherwise both
            // lists are reloaded and the socket reconnects with the new token.
            if (event == null || !AccountMk.getInstance().isLogin()) return;
            mViewModel.getOrderList(true);
            mViewModel.getOrderList(false);
            WebSocketManager.getInstance().reconnectWithToken();
        });
        rxOrderRefresh = RxBus.getInstance().tObservable(RxCodeConstants.EVENT_PLACE_ORDER, String.class).subscribe(s -> {
            // A null payload, or a logged-out user, skips the reload.
            if (s != null && AccountMk.getInstance().isLogin()) {
                mViewModel.getOrderList(true);
                mViewModel.getOrderList(false);
            }
        });
    }
}
