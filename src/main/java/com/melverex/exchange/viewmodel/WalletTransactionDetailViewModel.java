/*
 * Backs a wallet transaction detail screen for one deposit, withdrawal, or incoming or outgoing
 * transfer, exposing every displayed value as an observable field for data binding. init derives
 * the type flags and a provisional amount from the activity, sets the title, then calls fetch.
 * Each type's success callback in fetch overwrites the fields with the server's detail. Deposits
 * and withdrawals still short of their required confirmations schedule a silent re-fetch on the
 * main-thread handler every 10 seconds, which onViewModelDestroy cancels. For transfers,
 * initOtherValue stores the counterparty's details in private fields that complete passes on when
 * no transaction hash is shown.
 */
package com.melverex.exchange.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.WalletTransactionDetailActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseViewModelPro;
import com.melverex.exchange.basiclib.base.BasicLibApp;
import com.melverex.exchange.entity.DepositDetailResp;
import com.melverex.exchange.entity.TransferDetailResp;
import com.melverex.exchange.entity.WithdrawDetailResp;
import com.melverex.exchange.utils.AccountMk;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.WebPageUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletTransactionDetailViewModel extends BaseViewModelPro {

    public final ObservableField<String> quantity = new ObservableField<>("");
    public final ObservableField<String> fee = new ObservableField<>("");
    public final ObservableField<String> failureReason = new ObservableField<>("");
    public final ObservableField<String> confirmation = new ObservableField<>("");
    public final ObservableField<String> account = new ObservableField<>("");
    public final ObservableField<String> areaCode = new ObservableField<>("");
    public final ObservableField<String> areaName = new ObservableField<>("");
    public final ObservableField<String> to = new ObservableField<>("");
    public final ObservableField<String> from = new ObservableField<>("");
    public final ObservableField<String> fromTitle = new ObservableField<>("");
    public final ObservableField<String> toTitle = new ObservableField<>("");
    public final ObservableField<String> status = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> txid = new ObservableField<>("");
    public final ObservableField<String> txidUrl = new ObservableField<>("");
    /**
     * After init at most one of isDeposit, isWithdraw, isTransferIn and isTransferOut is true,
     * since each compares the same type string to a different constant; isDW and isTransfer are
     * the ORs of the two pairs.
     */
    public final ObservableBoolean isDW = new ObservableBoolean(false);
    public final ObservableBoolean isDeposit = new ObservableBoolean(false);
    public final ObservableBoolean isWithdraw = new ObservableBoolean(false);
    public final ObservableBoolean isFailure = new ObservableBoolean(false);
    public final ObservableBoolean isTransfer = new ObservableBoolean(false);
    public final ObservableBoolean isTransferIn = new ObservableBoolean(false);
    public final ObservableBoolean isTransferOut = new ObservableBoolean(false);
    public final ObservableBoolean showConfirmations = new ObservableBoolean(false);
    public final ObservableBoolean isLighting = new ObservableBoolean(false);

    /**
     * Counterparty fields are filled only by initOtherValue and read only by complete; accountType
     * stays -1 and content stays empty until a transfer detail with both users has arrived.
     */
    private int accountType = -1;
    private String prefix = "";
    private String content = "";
    private String country = "";
    private String nickName = "";
    private String typeValue = "";
    private String uid = "";

    WalletTransactionDetailActivity activity;

    /**
     * Bound to the main looper so delayed re-fetches run on the UI thread, and shared by both
     * polling branches so one removeCallbacksAndMessages call cancels whichever re-fetch is
     * pending.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    public static final String DEPOSIT = "deposit";
    public static final String WITHDRAW = "withdraw";
    public static final String TRANSFER_IN = "in";
    public static final String TRANSFER_OUT = "out";

    public WalletTransactionDetailViewModel() {

    }

    /**
     * transactionType must equal one of the four constants for any flag, title or request to
     * apply; any other value leaves all flags false, keeps the title and sends no request.
     */
    public void init(WalletTransactionDetailActivity activity, String id, String transactionType) {
        this.activity = activity;
        isDeposit.set(DEPOSIT.equals(transactionType));
        isWithdraw.set(WITHDRAW.equals(transactionType));
        isDW.set(isDeposit.get() || isWithdraw.get());
        isTransferIn.set(TRANSFER_IN.equals(transactionType));
        isTransferOut.set(TRANSFER_OUT.equals(transactionType));
        isTransfer.set(isTransferIn.get() || isTransferOut.get());

        // Writes the processed string back into the activity's own quantity field. The minus sign
        // is then dropped for the provisional display: if the processed value is "-2" and code is
        // "BTC", the field shows "2 BTC" until a success callback sets its own signed amount.
        activity.quantity = StringUtil.subZeroAndDot(activity.quantity);
        quantity.set(activity.quantity.replace("-", "") + " " + activity.code);
        time.set(activity.time);
        setTypeDesc(transactionType);

        fetch(id, transactionType, true);
    }

    private void setTypeDesc(String transactionType) {
        // A switch on a String throws NullPointerException when transactionType is null, so
        // callers must pass a non-null type; the default case leaves the title unchanged.
        switch (transactionType) {
            case WITHDRAW:
                this.title.set(activity.getString(R.string.withdraw_detail));
                break;
            case TRANSFER_IN:
                this.title.set(activity.getString(R.string.transfer_in_detail));
                break;
            case TRANSFER_OUT:
                this.title.set(activity.getString(R.string.transfer_out_detail));
                break;
            case DEPOSIT:
                this.title.set(activity.getString(R.string.deposit_detail));
                break;
            default:

        }
    }

    /**
     * showLoading is true for the first call from init and false for polled re-fetches, so
     * repeated polls stay quiet; when the user is not logged in nothing is requested and the
     * fields keep the values init set.
     */
    private void fetch(String id, String type, boolean showLoading) {
        if (!AccountMk.getInstance().isLogin()) {
            return;
        }
        switch (type) {
            case DEPOSIT:
                subscribe(Api.getApiService().getDepositDetail(id), new BaseObserver<DepositDetailResp>(activity, showLoading, true) {
                    @Override
                    public void onSuccess(DepositDetailResp resp) {
                        DepositDetailResp.Deposit deposit = resp.getDeposit();
                        // The server quantity replaces the provisional one from init, with an
                        // explicit plus sign for deposits.
                        quantity.set("+" + StringUtil.subZeroAndDot(deposit.getQuantity()) + " " + activity.code);

                        // Example: 2 of 6 required confirmations shows the pending text followed
                        // by （2/6） and schedules another fetch; once the count reaches 6, the
                        // server description is shown and nothing more is scheduled, which ends
                        // the polling.
                        if (deposit.getConfirmations() < deposit.getDefaultConfirmations()) {
                            status.set(BasicLibApp.Companion.getContext().getString(R.string.deposit_pending) + "（" + deposit.getConfirmations() + "/" + deposit.getDefaultConfirmations() + "）");
                            // Poll again quietly while confirmations are pending
                            mUIHandler.removeCallbacksAndMessages(null);
                            // Clearing the handler first keeps at most one re-fetch scheduled.
                            // Re-fetches continue every 10000 ms for as long as the server reports
                            // fewer confirmations than defaultConfirmations.
                            mUIHandler.postDelayed(() -> fetch(id, type, false), 10000);
                        } else {
                            status.set(deposit.getDescription());
                        }
                        // The confirmation row is shown only while the deposit status string
                        // equals "1", though confirmation itself is set on every response.
                        showConfirmations.set(TextUtils.equals(deposit.getStatus(), "1"));
                        confirmation.set(deposit.getConfirmations() + "/" + deposit.getDefaultConfirmations());
                        address.set(deposit.getTo());
                        // A null or empty hash becomes "", and complete uses that emptiness to
                        // choose between opening hash tracking and the transfer route.
                        txid.set(TextUtils.isEmpty(deposit.getTxHash()) ? "" : deposit.getTxHash());
                        txidUrl.set(deposit.getTxUrl() != null ? deposit.getTxUrl() : "");
                        time.set(FormatUtil.changeLocalTimeStamp(deposit.getCreatedTime()));
                        // Without meta the flag keeps its previous value rather than resetting to
                        // false.
                        if (deposit.getMeta() != null) {
                            isLighting.set(deposit.getMeta().isLighting());
                        }
                    }
                }, activity.bindToLifecycle());
                break;
            case WITHDRAW:
                subscribe(Api.getApiService().getWithdrawDetail(id), new BaseObserver<WithdrawDetailResp>(activity, showLoading, true) {
                    @Override
                    public void onSuccess(WithdrawDetailResp resp) {
                        WithdrawDetailResp.Withdraw withdraw = resp.getWithdraw();
                        // Withdrawals always display with a minus sign, whatever sign the amount
                        // from init had.
                        quantity.set("-" + StringUtil.subZeroAndDot(withdraw.getQuantity()) + " " + activity.code);

                        // Same confirmation polling as the deposit branch, with the exported text
                        // as the pending label.
                        if (withdraw.getConfirmations() < withdraw.getDefaultConfirmations()) {
                            status.set(BasicLibApp.Companion.getContext().getString(R.string.exported) + "（" + withdraw.getConfirmations() + "/" + withdraw.getDefaultConfirmations() + "）");
                            // Poll again quietly while confirmations are pending
                            mUIHandler.removeCallbacksAndMessages(null);
                            mUIHandler.postDelayed(() -> fetch(id, type, false), 10000);
                        } else {
                            status.set(withdraw.getDescription());
                        }
                        // isFailure and failureReason both come from the reject reason, so the
                        // failure row appears exactly when a non-empty reason exists; a null
                        // reason is shown as "".
                        isFailure.set(!StringUtil.isEmpty(withdraw.getRejectReason()));
                        // Here the confirmation row is tied to status "4" instead of the deposit's
                        // "1".
                        showConfirmations.set(TextUtils.equals(withdraw.getStatus(), "4"));
                        failureReason.set(withdraw.getRejectReason() == null ? "" : withdraw.getRejectReason());
                        confirmation.set(withdraw.getConfirmations() + "/" + withdraw.getDefaultConfirmations());
                        address.set(withdraw.getAddress());
                        txid.set(TextUtils.isEmpty(withdraw.getTxHash()) ? "" : withdraw.getTxHash());
                        txidUrl.set(withdraw.getTxUrl() != null ? withdraw.getTxUrl() : "");
                        // fee is set only in this branch, so it stays "" for deposits and
                        // transfers.
                        fee.set(StringUtil.subZeroAndDot(withdraw.getFee()) + " " + activity.code);
                        time.set(FormatUtil.changeLocalTimeStamp(withdraw.getCreatedTime()));
                        if (withdraw.getMeta() != null) {
                            isLighting.set(withdraw.getMeta().isLighting());
                        }
                    }
                }, activity.bindToLifecycle());
                break;
            case TRANSFER_IN:
            case TRANSFER_OUT:
                // Transfers pass true for loading regardless of the showLoading argument and are
                // never polled, since their status is always shown as complete.
                subscribe(Api.getApiService().getTransferDetails(id), new BaseObserver<TransferDetailResp>(activity, true, true) {
                    @Override
                    public void onSuccess(TransferDetailResp resp) {
                        TransferDetailResp.Transfer transfer = resp.getTransfer();
                        // The sign follows the direction flag set in init: "+" for transfer in,
                        // "-" for transfer out.
                        quantity.set((isTransferIn.get() ? "+" : "-") + StringUtil.subZeroAndDot(transfer.getQuantity()) + " " + activity.code);

                        status.set(activity.getString(R.string.complete_cap));

                        TransferDetailResp.User fromUser = transfer.getFromUser();
                        TransferDetailResp.User toUser = transfer.getToUser();

                        // The sender text depends on how the recipient was addressed. A
                        // UID-addressed transfer shows only the sender's id. Otherwise it shows
                        // the sender's country code and masked mobile, or the masked email when
                        // the sender has no mobile, with the id on a second line.
                        if (fromUser == null) {
                            from.set("");
                        } else if (isToUID(resp)) {
                            from.set(String.valueOf(fromUser.getId()));
                        } else {
                            from.set(TextUtils.isEmpty(fromUser.getMobile()) ? (fromUser.getEmailMask() + "\n" + fromUser.getId()) : (fromUser.getCountryCode() + " " + fromUser.getMobileMask() + "\n" + fromUser.getId()));
                        }
                        to.set(getToText(resp));

                        // Must run for complete to have a counterparty to forward; it returns
                        // early when either user is missing, leaving any earlier values in place.
                        initOtherValue(resp);
                        // The counterparty is the sender for incoming and the recipient for
                        // outgoing transfers; its unmasked mobile, or its email when it has no
                        // mobile, fills account.
                        TransferDetailResp.User other = isTransferIn.get() ? fromUser : toUser;
                        areaCode.set(other == null ? "" : other.getCountryCode());
                        areaName.set(other == null ? "" : other.getCountry());
                        if (isTransferIn.get()) {
                            fromTitle.set(activity.getString(R.string.from_other_account) + "/UID");
                            toTitle.set(activity.getString(R.string.to_your_account) + "/UID");
                        } else {
                            fromTitle.set(activity.getString(R.string.from_your_account) + "/UID");
                            toTitle.set(activity.getString(R.string.to_other_account) + "/UID");
                        }
                        account.set(other == null ? "" : (TextUtils.isEmpty(other.getMobile()) ? other.getEmail() : other.getMobile()));
                        time.set(FormatUtil.changeLocalTimeStamp(transfer.getCreatedTime()));
                    }
                }, activity.bindToLifecycle());
        }
    }

    private void copy(String label, String text) {
        StringUtil.copyText(label, text);
    }

    public void copyTxid() {
        copy("txid", txid.get());
    }

    /**
     * A non-empty hash always wins and opens its tracking URL. Otherwise content is non-empty only
     * after initOtherValue has run for a transfer, so a deposit or withdrawal without a hash does
     * nothing. A transfer opens the withdraw-inner route, prefilled with the stored counterparty
     * and the activity's currency code.
     */
    public void complete() {
        if (!TextUtils.isEmpty(txid.get())) {
            WebPageUtil.viewTxidTracking(activity, txidUrl.get());
        } else {
            if (!TextUtils.isEmpty(content)) {
                ARouter.getInstance()
                        .build("/app/activity/WalletWithdrawInner")
                        .withString("code", activity.code)
                        .withInt("accountType", accountType)
                        .withString("prefix", prefix)
                        .withString("content", content)
                        .withString("country", country)
                        .withString("nickName", nickName)
                        .withString("typeValue", typeValue)
                        .withString("uid", uid)
                        .navigation(activity);
            }
        }
    }

    /**
     * Returns "" without a recipient user. When the transfer's to field is null, or has neither
     * mobile nor email, it returns only the id. A mobile gives country code, a space, the masked
     * mobile, a newline and the id; an email alone gives the masked email, a newline and the id.
     */
    private String getToText(TransferDetailResp resp) {
        TransferDetailResp.User toUser = resp.getTransfer().getToUser();

        if (toUser == null) return "";

        if (resp.getTransfer().getTo() == null) {
            return String.valueOf(toUser.getId());
        } else {
            String mobile = resp.getTransfer().getTo().getMobile();
            String email = resp.getTransfer().getTo().getEmail();
            if (!TextUtils.isEmpty(mobile)) {
                return toUser.getCountryCode() + " " + toUser.getMobileMask() + "\n" + toUser.getId();
            } else if (!TextUtils.isEmpty(email)) {
                return toUser.getEmailMask() + "\n" + toUser.getId();
            } else {
                return String.valueOf(toUser.getId());
            }
        }
    }

    /**
     * True exactly when getToText returns the bare id; initOtherValue's UID branch applies the
     * same test inline.
     */
    private boolean isToUID(TransferDetailResp resp) {
        if (resp.getTransfer().getTo() == null) {
            return true;
        } else {
            String mobile = resp.getTransfer().getTo().getMobile();
            String email = resp.getTransfer().getTo().getEmail();
            if (!TextUtils.isEmpty(mobile)) {
                return false;
            } else if (!TextUtils.isEmpty(email)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each branch stores the ordinal of a SelectTypeViewModel.AccountType constant, so reordering
     * that enum changes the int that complete passes to the route.
     */
    private void initOtherValue(TransferDetailResp resp) {
        TransferDetailResp.User fromUser = resp.getTransfer().getFromUser();
        TransferDetailResp.User toUser = resp.getTransfer().getToUser();

        if (fromUser == null || toUser == null) return;

        String phoneText = BasicLibApp.Companion.getContext().getString(R.string.phone) + "：";
        String emailText = BasicLibApp.Companion.getContext().getString(R.string.email) + "：";
        String mobile = resp.getTransfer().getTo() == null ? null : resp.getTransfer().getTo().getMobile();
        String email = resp.getTransfer().getTo() == null ? null : resp.getTransfer().getTo().getEmail();
        // UID case: content is the counterparty's id and typeValue is "UID：" followed by it, while
        // prefix, country and uid are cleared; an outgoing transfer to user 1001 gives content
        // "1001" and typeValue "UID：1001".
        if (resp.getTransfer().getTo() == null || (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(email))) {
            accountType = SelectTypeViewModel.AccountType.UID.ordinal();
            prefix = "";
            country = "";

            if (isTransferIn.get()) {
                content = String.valueOf(fromUser.getId());
                nickName = fromUser.getNickname();
            } else {
                content = String.valueOf(toUser.getId());
                nickName = toUser.getNickname();
            }
            typeValue = "UID：" + content;
            uid = "";

        } else if (!TextUtils.isEmpty(mobile)) {
            // Mobile is checked before email, so a to field carrying both counts as a phone
            // account; content holds the counterparty's unmasked number while typeValue shows only
            // the masked one.
            accountType = SelectTypeViewModel.AccountType.PHONE.ordinal();

            if (isTransferIn.get()) {
                prefix = fromUser.getCountryCode();
                content = fromUser.getMobile();
                country = fromUser.getCountry();
                nickName = fromUser.getNickname();
                typeValue = phoneText + fromUser.getMobileMask();
                uid = "UID：" + fromUser.getId();
            } else {
                prefix = toUser.getCountryCode();
                content = toUser.getMobile();
                country = toUser.getCountry();
                nickName = toUser.getNickname();
                typeValue = phoneText + toUser.getMobileMask();
                uid = "UID：" + toUser.getId();
            }

        } else if (!TextUtils.isEmpty(email)) {
            // Only the phone branch supplies a prefix and country, so clearing them here keeps
            // values from an earlier response from carrying over.
            accountType = SelectTypeViewModel.AccountType.EMAIL.ordinal();
            prefix = "";
            country = "";
            if (isTransferIn.get()) {
                content = fromUser.getEmail();
                nickName = fromUser.getNickname();
                typeValue = emailText + fromUser.getEmailMask();
                uid = "UID：" + fromUser.getId();
            } else {
                content = toUser.getEmail();
                nickName = toUser.getNickname();
                typeValue = emailText + toUser.getEmailMask();
                uid = "UID：" + toUser.getId();
            }
        }
    }

    @Override
    public void onViewModelDestroy() {
        super.onViewModelDestroy();
        // Drops any scheduled re-fetch so polling stops once the view model is destroyed.
        mUIHandler.removeCallbacksAndMessages(null);
    }
}
