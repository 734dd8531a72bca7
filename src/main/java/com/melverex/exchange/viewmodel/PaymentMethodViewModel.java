/*
 * Backs the payment-method list screen. It loads the user's methods and then the payments map,
 * merges the two into `dataList`, and routes to add, edit and pay-password screens with request
 * codes that `result` handles. `dataList` is shared with the adapter, which is assigned from
 * outside and must be set before results arrive. `availableNumber` counts enabled methods after
 * each list change or toggle, and it blocks deleting the last enabled method. A deletion runs in
 * three steps: `showDeleteDialog` stores the item, the verification screen returns a password to
 * `result`, and `delete` sends it.
 */
package com.melverex.exchange.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.PaymentMethodActivity;
import com.melverex.exchange.adapter.PaymentMethodAdapter;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.dialog.DeletePaymentDialog;
import com.melverex.exchange.entity.PaymentData;
import com.melverex.exchange.entity.PaymentListEntity;
import com.melverex.exchange.entity.PaymentMethod;
import com.melverex.exchange.entity.PaymentMethodEntity;
import com.melverex.exchange.entity.PaymentMethodListEntity;
import com.melverex.exchange.ui.SuspendDialog;
import com.melverex.exchange.utils.AccountMk;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodViewModel extends BaseViewModelPro {
    PaymentMethodActivity activity;
    public List<PaymentMethod> dataList = new ArrayList<>();
    public PaymentMethodAdapter adapter;
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Add and edit share this request code. A successful result reloads the list without a dialog.
     */
    private static final int RC_ADD_PAYMENT = 1200;
    private static final int RC_VERIFY_PASS = 1202;
    /**
     * The method chosen in the delete dialog. It is kept across the password-verification screen
     * and read by `result`.
     */
    private PaymentMethod pendingDeleteItem;
    /**
     * The number of methods in `dataList` whose status is enabled. It is recomputed by
     * `checkAvailableNum`.
     */
    private int availableNumber;

    public void initAct(PaymentMethodActivity act) {
        this.activity = act;
    }

    public void init() {
        fetchList(true);
        setTipText();
    }

    public void setTipText() {
        String tip = activity.getString(R.string.payment_tip);
        String tip1 = activity.getString(R.string.payment_tip1);

        // Only the second string is colored and bold. Both spans start at `tip.length()`. Example:
        // a 10-character `tip` styles from index 10 to the end.
        SpannableString spannableString = new SpannableString(tip + tip1);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(AAXTheme.INSTANCE.getColor(activity, R.attr.base_title_level_1));
        spannableString.setSpan(spanColor, tip.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, tip.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.getMBindingPro().tvTip.setText(spannableString);
    }

    /**
     * Passes the current list to the selection screen. The request is blocked unless the KYC
     * status is "1".
     */
    public void add() {
        if (!canAdd(AccountMk.getInstance().getKycStatus())) return;
        Bundle bundle = new Bundle();
        PaymentListEntity listEntity = new PaymentListEntity();
        listEntity.setPaymentList(dataList);
        bundle.putSerializable("bundle_key_method_type", listEntity);
        ARouter.getInstance().build("/activity/selectPaymentMethod")
                .with(bundle)
                .navigation(activity, RC_ADD_PAYMENT);
    }

    /**
     * A status of "1" passes with no dialog. A status of "0" shows a pending notice that the OK
     * button dismisses. Any other value shows a prompt whose confirm opens the KYC entrance. Every
     * path except "1" returns false.
     */
    private boolean canAdd(String status) {
        if ("1".equals(status)) return true;

        SuspendDialog dialog = new SuspendDialog(activity);
        dialog.setIvInfoType(R.drawable.icon_identity_verification);
        switch (status) {
            case "0":
                dialog.setConfirm(activity.getString(R.string.ok_i_know));
                showIdentityDialog(dialog,
                        R.string.identity_verification_processing,
                        R.string.verification_indentity_pending_content,
                        view -> dialog.dismiss());
                break;
            default:
                dialog.setConfirm(activity.getString(R.string.verify_now));
                showIdentityDialog(dialog,
                        R.string.identity_verify,
                        R.string.verification_indentity_not_content,
                        view -> ARouter.getInstance().build("/activity/kycEntrance").navigation(activity));
                break;
        }
        return false;
    }

    private void showIdentityDialog(SuspendDialog dialog, int title, int content, SuspendDialog.OnClickListener clickListener) {
        dialog.setTitle(activity.getString(title));
        dialog.setContent(activity.getString(content));
        dialog.setmOclickListener(clickListener);
        // The dialog is not shown while the activity is finishing.
        if (!activity.isFinishing()) dialog.show();
    }

    public void edit(PaymentMethod item) {
        if (item == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_item_date", item);
        ARouter.getInstance()
                .build("/activity/addPaymentMethod")
                .with(bundle)
                .navigation(activity, RC_ADD_PAYMENT);
    }

    /**
     * A non-empty list is shown only after the payments map arrives. An empty or missing list
     * clears dataList and refreshes the views at once. The refresh spinner stops on success
     * and failure, before the map call finishes.
     */
    public void fetchList(boolean showDialog) {
        subscribe(
                Api.getApiService().getPaymentMethods(),
                new BaseObserver<PaymentMethodListEntity>(activity, showDialog, true) {
                    @Override
                    public void onSuccess(PaymentMethodListEntity t) {
                        // A null response, a null list or an empty list all count as empty, so the
                        // map request is skipped.
                        if (t == null || t.getPaymentMethods() == null || t.getPaymentMethods().size() <= 0) {
                            processData(new ArrayList<>());
                        } else {
                            fetchPaymentsMap(t.getPaymentMethods());
                        }
                        activity.getMBindingPro().refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        activity.getMBindingPro().refreshLayout.finishRefresh();
                    }
                },
                activity.bindToLifecycle());
    }

    private void fetchPaymentsMap(List<PaymentMethod> list) {
        subscribe(
                Api.getApiService().getPaymentsMap(),
                new BaseObserver<PaymentData>(activity, true, true) {
                    @Override
                    public void onSuccess(PaymentData t) {
                        // A null map response leaves the current list and views as they were.
                        if (t == null) return;

                        // The merged list from `setPaymentMap` replaces the whole of `dataList`.
                        List<PaymentMethod> methods = PaymentData.setPaymentMap(list, t.getOptionalPaymentMethods());
                        processData(methods);
                    }
                },
                activity.bindToLifecycle()
        );
    }

    /**
     * The tip is hidden and `isEmpty` is set when the adapter has no items. The enabled count is
     * then recomputed from `dataList`.
     */
    private void notifyDataChange() {
        activity.getMBindingPro().tvTip.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        isEmpty.set(adapter.getItemCount() == 0);
        adapter.notifyDataSetChanged();
        checkAvailableNum();
    }

    private void processData(List<PaymentMethod> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataChange();
    }

    @Override
    public void result(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_ADD_PAYMENT) {
                fetchList(false);
            } else if (requestCode == RC_VERIFY_PASS) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    payPassword = bundle.getString("bundle_key_password");
                    // Deletion goes ahead only when the returned password is exactly 6 characters.
                    // Otherwise `pendingDeleteItem` stays set and nothing is sent.
                    if (payPassword == null || payPassword.length() != 6) return;
                    delete(pendingDeleteItem);
                }
            }
        }
    }

    private DeletePaymentDialog deletePaymentDialog;
    private String payPassword;

    public void showDeleteDialog(PaymentMethod item) {
        // One dialog is created lazily and reused for every item. Each call passes a new confirm
        // callback.
        if (deletePaymentDialog == null) deletePaymentDialog = new DeletePaymentDialog(activity);
        deletePaymentDialog.showDialog(() -> {
            // Deletion is refused when this item is the only enabled method. A disabled item can
            // always go on to verification.
            if (availableNumber == 1 && item.isStatus()) {
                activity.showSnackBar(R.string.keep_at_least_onw_payment_method);
            } else {
                pendingDeleteItem = item;
                ARouter.getInstance()
                        .build("/activity/verifyPayPassword")
                        .navigation(activity, RC_VERIFY_PASS);
            }
            // The confirm callback's return value is null.
            return null;
        });
    }

    /**
     * Uses the `payPassword` set in `result`. On success the item is removed from `dataList`
     * locally, without a reload.
     */
    public void delete(PaymentMethod item) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payPassword", EncryptManager.encryptRsa(payPassword));
        subscribe(Api.getApiService().deletePaymentMethod(item.getId(), jsonObject),
                new BaseObserver<PaymentMethodEntity>(activity, true, true) {
                    @Override
                    public void onSuccess(PaymentMethodEntity t) {
                        dataList.remove(item);
                        notifyDataChange();
                    }
                },
                activity.bindToLifecycle()
        );
    }

    public void toggle(CompoundButton button, PaymentMethod item, boolean checked) {
        // A switch state that already matches the method sends nothing. Every other change calls
        // the toggle endpoint, which takes no target state.
        if (item.isStatus() == checked) return;

        subscribe(
                Api.getApiService().togglePaymentMethods(item.getId()),
                new BaseObserver(activity, true, true) {
                    @Override
                    public void onSuccess(Object t) {
                        // The item's status changes only after the server accepts the toggle. A
                        // failure instead reloads the whole list from the server without a dialog.
                        item.setStatus(checked);
                        checkAvailableNum();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        fetchList(false);
                    }
                },
                activity.bindToLifecycle()
        );
    }

    /**
     * Counts from zero each time, so it reflects `dataList` exactly when called. Example: three
     * methods with two enabled gives 2.
     */
    private void checkAvailableNum() {
        availableNumber = 0;
        for (PaymentMethod paymentMethod : dataList) {
            if (paymentMethod.isStatus()) availableNumber++;
        }
    }
}
