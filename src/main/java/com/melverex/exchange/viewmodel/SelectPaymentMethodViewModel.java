/*
 * Lists the payment methods the user may add and opens the add screen for a chosen one. init reads
 * a PaymentListEntity from the launching bundle, initRecyclerView binds the adapter to dataList,
 * and fetchPaymentsMap fills that list from the server. Any RESULT_OK result that comes back is
 * forwarded to the caller and closes this screen.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.SelectPaymentMethodActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.ui.ARecyclerView;
import com.melverex.exchange.databinding.ItemPaymentListBinding;
import com.melverex.exchange.entity.PaymentData;
import com.melverex.exchange.entity.PaymentDisplay;
import com.melverex.exchange.entity.PaymentListEntity;
import com.melverex.exchange.interfaces.OnBindingItemClickListener;
import com.melverex.exchange.ui.WrapContentLinearLayoutManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodViewModel extends BaseViewModelPro {
    SelectPaymentMethodActivity activity;
    /**
     * The adapter keeps this list object, so updates must change it in place rather than replace
     * it.
     */
    public ArrayList<PaymentDisplay> dataList = new ArrayList<>();
    public BaseBindingAdapter mAdapter;
    public PaymentListEntity entity;

    public void initAct(SelectPaymentMethodActivity activity) {
        this.activity = activity;
    }

    public void initRecyclerView() {
        ARecyclerView recyclerView = activity.getMBindingPro().recyclerView;
        // An empty anonymous subclass is created, and every item uses the item_payment_list
        // layout.
        mAdapter = new BaseBindingAdapter<PaymentDisplay, ItemPaymentListBinding>(activity, dataList, R.layout.item_payment_list) {
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter.setItemPresenter((OnBindingItemClickListener<PaymentDisplay>) item -> {
            // entity decides whether the clicked method may be added, so init must have received
            // the bundle before any click, or entity is null.
            if (entity.canAdd(item.getId())) {
                addPaymentMethod(item);
            } else {
                showSnackBar(activity.getString(R.string.add_payment_tip));
            }
        });
    }

    public void fetchPaymentsMap() {
        subscribe(Api.getApiService().getPaymentsMap(), new BaseObserver<PaymentData>(activity, true, true) {
            @Override
            public void onSuccess(PaymentData data) {
                // A null response leaves the current list unchanged.
                if (data == null) return;
                processData(data.getOptionalPaymentMethods());
            }
        }, activity.bindToLifecycle());
    }

    private void processData(List<PaymentDisplay> data) {
        if (data == null) return;
        // Clears and refills the same list, then redraws all rows, so the adapter sees the new
        // data.
        dataList.clear();
        dataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void addPaymentMethod(PaymentDisplay item) {
        Bundle bundle = new Bundle();
        // The item is turned into the serializable form the add screen reads under this key.
        bundle.putSerializable("bundle_key_item_date", PaymentData.setPaymentMap(item));
        // Opened without a request code, so the add screen does not reply through this navigation.
        ARouter.getInstance().build("/activity/addPaymentMethod").with(bundle).navigation(activity);
    }

    public void init(Bundle bundle) {
        if (bundle != null) {
            entity = (PaymentListEntity) bundle.getSerializable("bundle_key_method_type");
        }
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        super.result(requestCode, resultCode, data);
        // Any OK result is passed up with its data, whatever its request code, and this screen
        // closes.
        if (resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
