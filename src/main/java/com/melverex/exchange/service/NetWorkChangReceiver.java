/*
 * Broadcast receiver that turns connectivity changes into app-wide RxBus events. A usable Wi-Fi or
 * mobile connection posts a reconnect event, while any non-connected or unavailable network shows
 * a warning snackbar and posts a disconnect event. Wi-Fi state broadcasts are only logged.
 */
package com.melverex.exchange.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.events.RxBus;
import com.melverex.exchange.events.RxCodeConstants;
import com.melverex.exchange.utils.toast.SnackbarUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 用于广播各个界面监听网络变化
 */
public class NetWorkChangReceiver extends BroadcastReceiver {
    /**
     * When true, the next CONNECTIVITY_ACTION broadcast is swallowed. Registering for this sticky
     * action delivers the current state at once, so this keeps the initial state from being
     * reported as a change. setFirst(true) re-arms it.
     */
    boolean isFirst = true;

    public NetWorkChangReceiver() { }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Defaults to 0 when the extra is absent; the value is only logged.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (isFirst) {
                isFirst = false;
                return;
            }
            // A broadcast without network info is ignored entirely.
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // Connected networks of any other type fall through without posting an event.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(info.getType()) + "连上");
                        RxBus.getInstance().send(RxCodeConstants.ENVENT_NET_RECONET, new Object());
                    }
                } else {
                    // Runs for every non-connected or unavailable state, whatever the network
                    // type.
                    SnackbarUtils.showWarningSnackbar(context.getString(R.string.check_network));
                    RxBus.getInstance().send(RxCodeConstants.EVENT_NET_DISCONNECTED, new Object());
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                }
            }
        }

    }

    /**
     * Returns an empty label for types other than mobile and Wi-Fi, and such types can reach the
     * disconnect log.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
