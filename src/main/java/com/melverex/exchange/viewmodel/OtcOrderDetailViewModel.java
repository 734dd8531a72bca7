/*
 * Shows the detail screen of one peer-to-peer trade, or of a quick fiat purchase when isFastBuy is
 * set. It loads the record through the Api service and writes its fields into data-binding
 * observables and straight into the activity's binding. fetchData loads the record, resetView
 * clears the section flags and cancels both timers, and updateView then picks the wait-pay, paid,
 * completed, cancelled or finished layout from the trade's status string. Button taps come back
 * through complete, cancelTrade and confirmTrade, which branch on the labels that view setup
 * wrote, open a dialog and end in patchData. mId, mTrade, digits and currencyDigit are state
 * shared by later calls, so initData must run first, and onDestroy must stop the two
 * CountDownTimers.
 */
package com.melverex.exchange.viewmodel;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melverex.exchange.R;
import com.melverex.exchange.activity.OtcOrderDetailActivity;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseObserver;
import com.melverex.exchange.base.BaseUrl;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.basiclib.utils.EncryptManager;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.basiclib.utils.UrlUtil;
import com.melverex.exchange.entity.FiatTradeDetailData;
import com.melverex.exchange.entity.OtcTrade;
import com.melverex.exchange.entity.OtcTradeDetailData;
import com.melverex.exchange.entity.PaymentData;
import com.melverex.exchange.entity.PaymentMethod;
import com.melverex.exchange.entity.UnreadData;
import com.melverex.exchange.ui.CancelTradeDialog;
import com.melverex.exchange.ui.CommonDialog;
import com.melverex.exchange.ui.ConfirmPaidDialog;
import com.melverex.exchange.ui.ConfirmReleaseSpotDialog;
import com.melverex.exchange.ui.DisputeDialog;
import com.melverex.exchange.ui.MyImageSpan;
import com.melverex.exchange.ui.PayPasswordDialog;
import com.melverex.exchange.ui.PayQrCodeDialog;
import com.melverex.exchange.ui.material.MaterialBarRadioButton;
import com.melverex.exchange.utils.AppMk;
import com.melverex.exchange.utils.FormatUtil;
import com.melverex.exchange.utils.LocaleUtil;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.utils.StringUtil;
import com.melverex.exchange.utils.XmlBindingUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evleza.klinelib.util.DataUtils;
import com.evleza.klinelib.util.DoubleUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The view model keeps a direct reference to its activity, so every view write, string lookup and
 * lifecycle binding goes through activity. The subscribe calls used for each request come from
 * BaseViewModel.
 */
public class OtcOrderDetailViewModel extends BaseViewModel {
    /**
     * Owning screen; it supplies getmBinding() for direct view access and bindToLifecycle() for
     * every request.
     */
    OtcOrderDetailActivity activity;

    /**
     * Chooses which endpoint fetchData calls: true loads the fiat trade detail drawn by
     * initFiatView, false loads the OTC trade detail routed through updateView.
     */
    public final ObservableBoolean isFastBuy = new ObservableBoolean(false);

    /**
     * Turned on by initFinishedView and initFiatView; resetView turns it off before each redraw.
     */
    public final ObservableBoolean isFinished = new ObservableBoolean(false);
    /**
     * Set only in updateView for statuses "4", "8" and "10". initFinishedView reads it to choose
     * between completed and cancelled wording, so updateView must set it before that call.
     */
    public final ObservableBoolean isCompleted = new ObservableBoolean(false);
    public final ObservableBoolean isShowCompleted = new ObservableBoolean(false);
    public final ObservableBoolean isShowCancelled = new ObservableBoolean(false);
    public final ObservableBoolean isShowAppeal = new ObservableBoolean(false);
    public final ObservableBoolean isSell = new ObservableBoolean(false);
    /**
     * Localized status text from XmlBindingUtils.getOtcTradeStatus, which depends on both the
     * status code and isSell.
     */
    public final ObservableField<String> orderStatus = new ObservableField<>("");
    public final ObservableField<String> orderDetail = new ObservableField<>("");
    /**
     * Holds the localized label of the single complete button; complete() compares it against
     * resource strings to decide what a tap does, so it must hold exactly one of those strings or
     * be empty.
     */
    public final ObservableField<String> completeType = new ObservableField<>("");
    /**
     * Shows the two-button bar. tvBtnLeft and tvBtnRight get their labels per status, and
     * cancelTrade and confirmTrade later dispatch on those labels.
     */
    public final ObservableBoolean showWinkButton = new ObservableBoolean(false);
    /**
     * Set by initWaitPayView before initWaitTipView runs; only when true does the seller tip get a
     * clickable dispute link.
     */
    public final ObservableBoolean textCanDispute = new ObservableBoolean(false);
    public final ObservableBoolean isShowWaitPay = new ObservableBoolean(false);
    public final ObservableBoolean isShowPaid = new ObservableBoolean(false);
    public final ObservableBoolean isShowAccount = new ObservableBoolean(false);
    public final ObservableBoolean isShowQrcode = new ObservableBoolean(false);
    public final ObservableBoolean isShowNameBank = new ObservableBoolean(false);
    public final ObservableBoolean isShowBankAddress = new ObservableBoolean(false);
    public final ObservableBoolean isShowToPay = new ObservableBoolean(false);
    public final ObservableField<String> waitPay = new ObservableField<>("");
    public final ObservableField<String> waitMoney = new ObservableField<>("");
    public final ObservableField<String> waitTime = new ObservableField<>("");
    /**
     * Latest formatted remaining pay time. It is kept so that showConfirmPaidDialog can fill a
     * newly shown dialog right away instead of waiting for the next tick.
     */
    private final ObservableField<String> countDown = new ObservableField<>("");
    /**
     * Formatted remaining dispute wait that onTick appends to the right button label.
     */
    private final ObservableField<String> disputeCountDown = new ObservableField<>("");
    public final ObservableField<String> paymentName = new ObservableField<>("");
    public final ObservableField<String> paymentAccount = new ObservableField<>("");
    /**
     * QR code URL of the payment method on display; only showQrcodeDialog reads it.
     */
    private final ObservableField<String> paymentQrcode = new ObservableField<>("");
    public final ObservableField<String> nameBank = new ObservableField<>("");
    public final ObservableField<String> bankAddress = new ObservableField<>("");
    public final ObservableField<String> bankAddressTitleField = new ObservableField<>("");
    public final ObservableField<String> paymentCode = new ObservableField<>("");
    public final ObservableField<String> quantityText = new ObservableField<>("");
    public final ObservableField<String> currencyCode = new ObservableField<>("");
    public final ObservableField<String> finishedPriceText = new ObservableField<>("");
    public final ObservableField<String> finishedAmountText = new ObservableField<>("");
    public final ObservableField<String> finishedOrderNumberText = new ObservableField<>("");
    public final ObservableField<String> finishedDateText = new ObservableField<>("");
    public final ObservableField<String> finishedStatusText = new ObservableField<>("");
    public final ObservableField<String> txidField = new ObservableField<>("");
    public final ObservableField<String> fiatTypeField = new ObservableField<>("");
    /**
     * False until the first OTC load succeeds. updateView draws a trade that is already finished
     * with the full finished layout on the first load, and later reloads on this screen draw the
     * completed or cancelled result layout instead.
     */
    boolean isInit = false;
    /**
     * Trade id from initData, used by every fetch, patch, unread lookup, dispute URL and
     * push-message match.
     */
    private String mId;
    /**
     * Route of the screen that opened this one; compared against the wallet record and chat
     * routes.
     */
    private String mFromActivity;
    /**
     * Currency code handed to the wallet record screen. Only initCompletedView and
     * initCancelledView set it, so it stays null after the first-load finished layout.
     */
    private String mCode;
    /**
     * Trade from the last OTC load. It stays null before the first load and for fast-buy loads,
     * and the dialog, dispute and chat helpers read it, so they need a completed OTC load.
     */
    private OtcTrade mTrade;
    /**
     * Pay countdown started from the wait-pay view; null when not running.
     */
    private CountDownTimer timer;
    /**
     * Dispute-wait countdown started from the buyer's paid view; null when not running.
     */
    private CountDownTimer disputeTimer;
    /**
     * Each dialog is created on first use and then reused, so listeners set inside the null check
     * are attached once. Listeners set outside the check are replaced on every show.
     */
    private DisputeDialog disputeDialog;
    private ConfirmPaidDialog confirmPaidDialog;
    private CancelTradeDialog cancelTradeDialog;
    private ConfirmReleaseSpotDialog confirmReleaseSpotDialog;
    private PayPasswordDialog payPasswordDialog;

    public OtcOrderDetailViewModel(OtcOrderDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Entry point that must run before anything else. It stores the id and the origin route, fixes
     * which endpoint is used through isFastBuy, and starts the first load.
     */
    public void initData(String id, String fromActivity, boolean isFastBuy) {
        mId = id;
        mFromActivity = fromActivity;
        this.isFastBuy.set(isFastBuy);
        fetchData(mId);
    }

    /**
     * Brings the screen back to a neutral state before a loaded record is drawn: section flags
     * off, completeType empty and both timers stopped. Flags that this method leaves alone, such
     * as textCanDispute and isShowAccount, keep their last values until the next view setup writes
     * them.
     */
    private void resetView() {
        isFinished.set(false);
        isShowCompleted.set(false);
        isShowCancelled.set(false);

        isShowAppeal.set(false);

        isCompleted.set(false);
        isSell.set(false);
        completeType.set("");

        showWinkButton.set(false);

        isShowPaid.set(false);

        isShowWaitPay.set(false);
        isShowQrcode.set(false);
        isShowNameBank.set(false);
        isShowBankAddress.set(false);
        isShowToPay.set(false);
        // Nulling matters because startCountDown and startDisputeCountDown only create a timer
        // when the field is null. A leftover timer would otherwise restart with its old duration.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (disputeTimer != null) {
            disputeTimer.cancel();
            disputeTimer = null;
        }
    }

    /**
     * Result layout for a completed trade, drawn on reloads after the first. It replaces the
     * static status icon with the animated one, sets mCode for the wallet shortcut and writes a
     * one-sentence summary of the deal into orderDetail.
     */
    private void initCompletedView(OtcTrade trade) {
        if (trade == null) {
            return;
        }
        mCode = trade.getCurrencyCode();
        isShowCompleted.set(true);
        activity.getmBinding().ivStatus.setVisibility(View.GONE);
        activity.getmBinding().lvStatus.setVisibility(View.VISIBLE);
        activity.getmBinding().lvStatus.playAnimation();
        // With an appeal, the seller gets the single button set to appeal detail. The buyer gets
        // the two-button bar with appeal detail on the left and view wallet on the right, and both
        // buttons are made clickable.
        if (haveAppeal(trade)) {
            if (isSell.get()) {
                completeType.set(activity.getString(R.string.appeal_detail));
            } else {
                showWinkButton.set(true);
                activity.getmBinding().tvBtnLeft.setText(activity.getString(R.string.appeal_detail));
                activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.view_wallet));
                activity.getmBinding().tvBtnLeft.setClickable(true);
                activity.getmBinding().tvBtnRight.setClickable(true);
            }
        } else {
            // Without an appeal, the wallet shortcut label is cleared for sellers and when the
            // screen was opened from the wallet record screen; a buyer arriving from elsewhere
            // gets view wallet.
            if ((isSell.get() || "/app/activity/WalletFinanceRecordActivity".equals(mFromActivity))) {
                completeType.set("");
            } else {
                completeType.set(activity.getString(R.string.view_wallet));
            }
        }
        orderStatus.set(XmlBindingUtils.getOtcTradeStatus(activity, trade.getStatus(), isSell.get()));
        String quantity = getQuantityText(trade.getQuantity()) + " " + trade.getCurrencyCode();
        String amount = DoubleUtil.subZeroAndDot(trade.getAmount()) + " " + trade.getUnit();
        // tvResult shows the role verb, a newline, and the quantity formatted with digits and
        // followed by the coin code.
        activity.getmBinding().tvResult.setText((isSell.get() ? activity.getString(R.string.you_sold) : activity.getString(R.string.you_purchased)) + "\n" + getQuantityText(trade.getQuantity()) + " " + trade.getCurrencyCode());
        String closingTime = FormatUtil.changeLocalTimeStamp(trade.getUpdatedTime()) + " ";
        String name = "";
        // The counterparty is named: the buyer when this user sells, the seller when this user
        // buys.
        if (isSell.get()) {
            name = trade.getBuyer().getNickname();
        } else {
            name = trade.getSeller().getNickname();
        }
        String orderId = "\n" + activity.getString(R.string.order_number) + " " + trade.getId();
        // English prefixes "On " and passes quantity, amount, name to the format string, while
        // other locales pass amount, name, quantity. Each locale's order_detail string must
        // therefore expect its own argument order. The order number is always appended on a new
        // line.
        if (LocaleUtil.isEnglishLocale(activity)) {
            if (isSell.get()) {
                orderDetail.set("On " + closingTime + String.format(activity.getString(R.string.order_detail_sell_s_s_s), quantity, amount, name) + orderId);
            } else {
                orderDetail.set("On " + closingTime + String.format(activity.getString(R.string.order_detail_buy_s_s_s), quantity, amount, name) + orderId);
            }
        } else {
            if (isSell.get()) {
                orderDetail.set(closingTime + String.format(activity.getString(R.string.order_detail_sell_s_s_s), amount, name, quantity) + orderId);
            } else {
                orderDetail.set(closingTime + String.format(activity.getString(R.string.order_detail_buy_s_s_s), amount, name, quantity) + orderId);
            }
        }

    }

    /**
     * Result layout for a cancelled trade, drawn on later reloads and also by the pay countdown's
     * onFinish after it sets the status to "5" locally.
     */
    private void initCancelledView(OtcTrade trade) {
        if (trade == null) {
            return;
        }
        // Sets completeType only when there is an appeal; otherwise the empty value left by
        // resetView remains.
        if (haveAppeal(trade)) {
            completeType.set(activity.getString(R.string.appeal_detail));
        }
        // Status "6" gets its own analytics page name, with suffix 2, separate from the 0 and 1
        // role suffixes used in updateView.
        if (TextUtils.equals(trade.getStatus(), "6")) {
            SensorsDataManager.INSTANCE.pageView("OtcOrderDetailActivity" + 2);
            SensorsDataManager.INSTANCE.updateLastPageNameForKey("OtcOrderDetailActivity" + 2);
        }

        mCode = trade.getCurrencyCode();
        isShowCancelled.set(true);
        orderStatus.set(XmlBindingUtils.getOtcTradeStatus(activity, trade.getStatus(), isSell.get()));

        String quantity = getQuantityText(trade.getQuantity()) + " " + trade.getCurrencyCode();
        String amount = DoubleUtil.subZeroAndDot(trade.getAmount()) + " " + trade.getUnit();
        MyImageSpan myImageSpan = new MyImageSpan(activity, R.drawable.icon_equal);
        myImageSpan.setTintColor(AAXTheme.INSTANCE.getColor(activity, R.attr.base_content_level_1));
        // The text is amount, newline, one space, newline, quantity. The span covers only that
        // space and draws the tinted equals icon there. For an amount string of length 5 the space
        // sits at index 6 and the span covers [6, 7), which puts the icon on its own line between
        // the two values.
        SpannableString spannableString = new SpannableString(amount + "\n \n" + quantity);
        spannableString.setSpan(myImageSpan, amount.length() + 1, amount.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        activity.getmBinding().tvResult.setText(spannableString);
        // The typeface is loaded from assets on every call and applied only to tvResult.
        Typeface fromAsset = Typeface.createFromAsset(activity.getAssets(), "fonts/NotoSans-Medium.ttf");
        activity.getmBinding().tvResult.setTypeface(fromAsset);
        String orderId = activity.getString(R.string.order_number) + " " + trade.getId();
        String closingTime = FormatUtil.changeLocalTimeStamp(trade.getUpdatedTime());
        // The English variant puts "On" and two spaces before the close time; both variants show
        // the order number first.
        if (LocaleUtil.isEnglishLocale(activity)) {
            orderDetail.set(orderId + "\nOn  " + closingTime);
        } else {
            orderDetail.set(orderId + "\n" + closingTime);
        }
    }


    /**
     * Static detail layout for a trade already finished when the screen first loads. It reads
     * isSell and isCompleted and formats price and amount with currencyDigit, so updateView must
     * have set all three before calling it.
     */
    private void initFinishedView(OtcTradeDetailData tradeDetailData) {
        if (tradeDetailData == null) {
            return;
        }
        OtcTrade trade = tradeDetailData.getTrade();
        // The appeal row is shown only when haveAppeal accepts the status and an appeal is
        // attached.
        isShowAppeal.set(haveAppeal(trade));
        isFinished.set(true);
        orderStatus.set(XmlBindingUtils.getOtcTradeStatus(activity, trade.getStatus(), isSell.get()));
        quantityText.set(getQuantityText(trade.getQuantity()));
        currencyCode.set(trade.getCurrencyCode());
        paymentCode.set(trade.getPaymentCode());
        // Price is formatted to currencyDigit places and followed by unit/coin. The amount below
        // also gets thousands separators from formatMicrometer.
        finishedPriceText.set(DoubleUtil.format2Decimal(trade.getPrice(), currencyDigit) + " " + trade.getUnit() + "/" + trade.getCurrencyCode());
        finishedAmountText.set(StringUtil.formatMicrometer((DoubleUtil.format2Decimal(trade.getAmount(), currencyDigit))) + " " + trade.getUnit());
        finishedOrderNumberText.set(trade.getId());
        finishedDateText.set(FormatUtil.changeLocalTimeStamp(trade.getCreatedTime()));
        finishedStatusText.set(
                isCompleted.get() ? activity.getString(R.string.order_completed_you_have_received) : activity.getString(R.string.order_cancelled));
        // The role decides the final wording: a seller reads that the order was sold, a buyer that
        // it was received. A trade that is not completed reads as cancelled for both roles.
        if (isSell.get()) {
            finishedStatusText.set(
                    isCompleted.get() ? activity.getString(R.string.order_completed_you_have_sold) : activity.getString(R.string.order_cancelled));
            activity.getmBinding().llFinished.tvFinishedNickname.setText(R.string.buyer_name);
            activity.getmBinding().llFinished.tvFinishedName.setText(R.string.buyer_certification_name);
            activity.getmBinding().llFinished.tvFinishedNicknameContent.setText(trade.getBuyer().getNickname());
        } else {
            finishedStatusText.set(
                    isCompleted.get() ? activity.getString(R.string.order_completed_you_have_received) : activity.getString(R.string.order_cancelled));
            activity.getmBinding().llFinished.tvFinishedNickname.setText(R.string.seller_name);
            activity.getmBinding().llFinished.tvFinishedName.setText(R.string.seller_certification_name);
            activity.getmBinding().llFinished.tvFinishedNicknameContent.setText(trade.getSeller().getNickname());
        }
        // A missing client identity shows an empty certified name instead of failing.
        String name = tradeDetailData.getClientIdentity() == null ? "" : tradeDetailData.getClientIdentity().getName();
        activity.getmBinding().llFinished.tvFinishedNameContent.setText(name);
    }

    /**
     * Returns true only for statuses "7" through "11" that also carry a current appeal. Every
     * other status returns false even when an appeal object is present, so appeal-detail buttons
     * set from this check always have an appeal for toDisputeDetail to open.
     */
    public boolean haveAppeal(OtcTrade trade) {
        switch (trade.getStatus()) {
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
                return trade.getCurrentAppeal() != null;
            default:
                return false;
        }
    }

    /**
     * Fast-buy layout. It sets digits and currencyDigit from this trade's coin and fiat unit
     * before any formatting, because getQuantityText and format2Decimal read them. Status "1"
     * shows the completed text and icon, "0" the paying ones, and any other value the cancelled
     * ones; the provider and transaction hash fill the extra rows.
     */
    private void initFiatView(FiatTradeDetailData tradeDetailData) {
        if (tradeDetailData == null) {
            return;
        }
        FiatTradeDetailData.FiatTrade trade = tradeDetailData.getFiatTrade();
        digits = XmlBindingUtils.getOtcCoinDigits(trade.getCurrencyCode());
        currencyDigit = XmlBindingUtils.getOtcCurrencyDigits(trade.getFiatUnit());
        isFinished.set(true);
        quantityText.set(getQuantityText(trade.getQuantity()));
        currencyCode.set(trade.getCurrencyCode());
        finishedPriceText.set(DoubleUtil.format2Decimal(trade.getPrice(), currencyDigit) + " " + trade.getFiatUnit() + "/" + trade.getCurrencyCode());
        finishedAmountText.set(DoubleUtil.format2Decimal(trade.getAmount(), currencyDigit) + " " + trade.getFiatUnit());
        finishedOrderNumberText.set(trade.getId());
        finishedDateText.set(FormatUtil.changeLocalTimeStamp(trade.getCreatedTime()));
        switch (trade.getStatus()) {
            case "1":
                finishedStatusText.set(activity.getString(R.string.otc_completed));
                activity.getmBinding().llFinished.ivFinishedStatus.setImageResource(R.drawable.ic_success_216_216);
                break;
            case "0":
                finishedStatusText.set(activity.getString(R.string.paying));
                activity.getmBinding().llFinished.ivFinishedStatus.setImageResource(R.drawable.icon_wait_52_52);
                break;
            default:
                finishedStatusText.set(activity.getString(R.string.otc_canceled));
                activity.getmBinding().llFinished.ivFinishedStatus.setImageResource(R.drawable.icon_cancel_52_52);
                break;
        }
        fiatTypeField.set(trade.getProvider());
        txidField.set(trade.getTxHash());
    }


    /**
     * Dispatches the single complete button by matching completeType with resource strings.
     * Received-payment opens the release confirmation, appeal detail opens the dispute screen, and
     * any other value, including empty, goes to the wallet record with its version tip.
     */
    public void complete() {
        if (activity.getString(R.string.i_have_received_payment).equals(completeType.get())) {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_i_have_get);
            showConfirmReleaseSpotDialog();
        } else if (activity.getString(R.string.appeal_detail).equals(completeType.get())) {
            toDisputeDetail();
        } else {
            toWalletDetailAtyWithTip();
        }


    }

    /**
     * Opens the dispute submission screen for mTrade, passing its id in a bundle under
     * bundle_key_date.
     */
    public void toSubmitDisputeAty() {
        Bundle bundle = new Bundle();
        bundle.putString("tradeId", mTrade.getId());
        ARouter.getInstance()
                .build("/activity/SubmitDisputeActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(activity);
    }

    /**
     * For users on AppMk.CONCISE_VERSION, a dialog appears first. Its confirm callback switches
     * the stored version to PROFESSIONAL_VERSION, opens the main activity and then the wallet
     * record. Navigation happens only inside that callback; other users go straight to the record.
     */
    public void toWalletDetailAtyWithTip() {
        if (AppMk.getInstance().getUserVersion() == AppMk.CONCISE_VERSION) {
            new CommonDialog(activity)
                    .setContent(R.string.otc_page_tip)
                    .setPositiveButton(R.string.confirm, v -> {
                        AppMk.getInstance().setUserVersion(AppMk.PROFESSIONAL_VERSION);
                        ARouter.getInstance().build("/activity/mainActivity").navigation(activity);
                        toWalletDetailAty();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }).show();
        } else {
            toWalletDetailAty();
        }
    }


    /**
     * Opens the wallet record filtered by mCode with type "SPTP". mCode is null unless a completed
     * or cancelled result layout has run.
     */
    public void toWalletDetailAty() {
        ARouter.getInstance().build("/app/activity/WalletFinanceRecordActivity")
                .withString("code", mCode)
                .withString("type", "SPTP")
                .navigation(activity);
    }

    /**
     * Confirming this dialog only opens the pay-password dialog; the release request is sent from
     * there. setData runs on every show with mTrade's current values, and its last flag is true
     * only while the status is "0".
     */
    private void showConfirmReleaseSpotDialog() {
        if (confirmReleaseSpotDialog == null) {
            confirmReleaseSpotDialog = new ConfirmReleaseSpotDialog(activity);
            confirmReleaseSpotDialog.setOnConfirmListener(v -> {
                showPasswordDialog();
                confirmReleaseSpotDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Each dialog dismiss restores the analytics page name used by updateView: the activity
        // name with suffix 1 for a seller and 0 for a buyer.
        confirmReleaseSpotDialog.setOnDismissListener(dialogInterface -> SensorsDataManager.INSTANCE.updateLastPageNameForKey(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0)));
        confirmReleaseSpotDialog.setData(mTrade.getCurrencyCode(), mTrade.getUnit(), mTrade.getPaymentCode(), mTrade.getAmount(), getQuantityText(mTrade.getQuantity()), "0".equals(mTrade.getStatus()));
        confirmReleaseSpotDialog.show();
    }


    /**
     * Records the password page in analytics, then shows the reused dialog. Entering a code calls
     * patchData("receipt", code).
     */
    private void showPasswordDialog() {
        SensorsDataManager.INSTANCE.pageView("PayPasswordDialog");
        SensorsDataManager.INSTANCE.updateLastPageNameForKey("PayPasswordDialog");
        if (payPasswordDialog == null) {
            payPasswordDialog = new PayPasswordDialog(activity);
            payPasswordDialog.setEditCodeListener(s -> patchData("receipt", s));

            payPasswordDialog.setTextLoading(activity.getString(R.string.otc_crypto_fund_releasing));
        }
        payPasswordDialog.setOnDismissListener(dialogInterface -> SensorsDataManager.INSTANCE.updateLastPageNameForKey(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0)));
        payPasswordDialog.show();
        // Clears the code after show so a reused dialog never opens with the previous entry.
        payPasswordDialog.getCodeView().clearCode();
    }

    /**
     * Confirming sends patchData("cancel", "") with no password, so the request body is an empty
     * map.
     */
    private void showCancelTradeDialog() {
        if (cancelTradeDialog == null) {
            cancelTradeDialog = new CancelTradeDialog(activity);
            cancelTradeDialog.setOnClickListener(v -> {
                patchData("cancel", "");
                cancelTradeDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            cancelTradeDialog.setOnDismissListener(dialogInterface -> SensorsDataManager.INSTANCE.updateLastPageNameForKey(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0)));
        }
        cancelTradeDialog.show();
    }


    /**
     * Confirming sends patchData("paid", "") with no password. setData refreshes the figures from
     * mTrade on each show.
     */
    private void showConfirmPaidDialog() {
        if (confirmPaidDialog == null) {
            confirmPaidDialog = new ConfirmPaidDialog(activity);
            confirmPaidDialog.setOnConfirmListener(v -> {
                patchData("paid", "");
                confirmPaidDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            confirmPaidDialog.setOnDismissListener(dialogInterface -> SensorsDataManager.INSTANCE.updateLastPageNameForKey(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0)));
        }
        confirmPaidDialog.setData(
                mTrade.getCurrencyCode(),
                mTrade.getUnit(),
                mTrade.getPaymentCode(),
                mTrade.getAmount(),
                getQuantityText(mTrade.getQuantity()));
        confirmPaidDialog.show();
        // Seeds the dialog with the last countdown text; while the pay timer runs, its onTick
        // keeps this field updated.
        confirmPaidDialog.setTvCompleteContent(countDown.get());
    }


    /**
     * The dialog's single button copies the dispute URL for this trade and closes it.
     */
    private void showDisputeDialog() {
        if (disputeDialog == null) {
            disputeDialog = new DisputeDialog(activity);
            disputeDialog.setmOclickListener(new DisputeDialog.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyDisputeUrl();
                    disputeDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        disputeDialog.show();
    }


    /**
     * Left button dispatch. If its label reads appeal detail, it opens the dispute. Any other
     * label counts the click in analytics and asks to cancel the trade. Because this compares
     * displayed text, changing those labels or their translations changes what the button does.
     */
    public void cancelTrade() {
        if (activity.getString(R.string.appeal_detail).equals(activity.getmBinding().tvBtnLeft.getText().toString())) {
            toDisputeDetail();
        } else {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_details_cancel);
            showCancelTradeDialog();
        }
    }

    /**
     * Right button dispatch, checked in order: dispute, view wallet, release, appeal detail. Any
     * other label, such as the i-have-paid label written in status "0", counts the click and opens
     * the confirm-paid dialog. While the dispute timer runs, the label carries an appended
     * countdown, so it matches the dispute branch only after onFinish restores the plain text.
     */
    public void confirmTrade() {
        LogUtil.d("test", activity.getmBinding().tvBtnRight.getText().toString());
        if (activity.getString(R.string.dispute).equals(activity.getmBinding().tvBtnRight.getText().toString())) {
            toSubmitDisputeAty();
        } else if (activity.getString(R.string.view_wallet).equals(activity.getmBinding().tvBtnRight.getText().toString())) {
            toWalletDetailAtyWithTip();
        } else if (activity.getString(R.string.to_release).equals(activity.getmBinding().tvBtnRight.getText().toString())) {
            showPasswordDialog();
        } else if (activity.getString(R.string.appeal_detail).equals(activity.getmBinding().tvBtnRight.getText().toString())) {
            toDisputeDetail();
        } else {
            SensorsDataManager.INSTANCE.pageClick(R.string.button_page_name_otc, 0, 0, R.string.button_name_otc_order_details_paid);
            showConfirmPaidDialog();
        }

    }

    /**
     * Needs mTrade with a current appeal. The appeal id goes in as an int under disputeId.
     */
    public void toDisputeDetail() {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("disputeId", mTrade.getCurrentAppeal().getId());
        ARouter.getInstance().build("/activity/DisputeDetailActivity")
                .withBundle("bundle_key_date", bundle1)
                .navigation(activity);
    }

    /**
     * Sends one state change, "receipt", "cancel" or "paid", for mId. A non-empty pay password is
     * RSA-encrypted and sent as payPassword; otherwise the map is empty. Success does not reload
     * the trade here. The open password dialog shows its finished state with an empty completion
     * runnable, and sellers get a release-success analytics event.
     */
    private void patchData(String action, String payPassword) {
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(payPassword)) {
            map.put("payPassword", EncryptManager.encryptRsa(payPassword));
        }
        subscribe(Api.getApiService().patchOtcTrade(action, mId, map), new BaseObserver<Object>(activity, false, false) {
            @Override
            public void onSuccess(Object o) {
                if (isSell.get()) {
                    SensorsDataManager.INSTANCE.otcReleaseCoin(true, "");
                }

                if (payPasswordDialog != null && payPasswordDialog.isShowing()) {
                    payPasswordDialog.showFinished(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, activity.getString(R.string.crypto_funds_sale_successful));
                }
            }

            // On failure the base observer handles the error first. Sellers then log a failed
            // release with the message, and an open password dialog drops its loading state and
            // clears the code so the user can retry.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isSell.get()) {
                    SensorsDataManager.INSTANCE.otcReleaseCoin(false, msg);
                }

                if (payPasswordDialog != null && payPasswordDialog.isShowing()) {
                    payPasswordDialog.dismissStateLayout(code, msg);
                    payPasswordDialog.getCodeView().clearCode();
                }
            }
        }, activity.bindToLifecycle());
    }


    /**
     * Reloads the current trade with the id stored by initData.
     */
    public void fetchData() {
        fetchData(mId);
    }

    /**
     * Both branches call resetView only after a successful response, so a failed reload keeps the
     * previous layout and leaves its timers running.
     */
    private void fetchData(String id) {
        if (isFastBuy.get()) {
            subscribe(Api.getApiService().getFiatTradeDetail(id), new BaseObserver<FiatTradeDetailData>(activity, true, false) {
                @Override
                public void onSuccess(FiatTradeDetailData dataDTO) {
                    resetView();
                    initFiatView(dataDTO);
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                }
            }, activity.bindToLifecycle());
        } else {
            subscribe(Api.getApiService().getOtcTradeDetail(id), new BaseObserver<OtcTradeDetailData>(activity, true, false) {
                @Override
                public void onSuccess(OtcTradeDetailData dataDTO) {
                    resetView();
                    updateView(dataDTO);
                    // isInit becomes true only after updateView, so the first successful load is
                    // always drawn with the first-load finished layout.
                    isInit=true;
                }
            }, activity.bindToLifecycle());
        }
    }

    /**
     * Stores the trade and role, logs the page view, and sets digits and currencyDigit before any
     * layout code formats numbers. Routing by status: "0" goes to wait-pay for both roles; "1" and
     * "7" go to wait-pay for a seller and to the paid view for a buyer; "4", "8" and "10" are
     * completed; "5", "6", "9" and "11" are cancelled. Any other status draws nothing after the
     * reset.
     */
    private void updateView(OtcTradeDetailData dataDTO) {
        OtcTrade trade = dataDTO.getTrade();
        mTrade = trade;
        isSell.set(trade.isSeller());

        // Page name is the activity class name with suffix 1 for a seller and 0 for a buyer;
        // dialog dismiss listeners restore the same key.
        SensorsDataManager.INSTANCE.pageView(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0));
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(activity.getClass().getSimpleName() + (isSell.get() ? 1 : 0));

        digits = XmlBindingUtils.getOtcCoinDigits(mTrade.getCurrencyCode());
        currencyDigit = XmlBindingUtils.getOtcCurrencyDigits(mTrade.getUnit());
        switch (dataDTO.getTrade().getStatus()) {
            case "0":
                initWaitPayView(dataDTO);
                break;

            case "1":
            case "7":
                if (isSell.get()) {
                    // 卖方待放币
                    initWaitPayView(dataDTO);
                } else {
                    // 买方已付款
                    initPaidView(dataDTO.getTrade());
                }
                break;

            case "4":
            case "8":
            case "10":
                // isCompleted must be set before initFinishedView reads it. Buyers log a
                // received-coin event on every load that lands here, reloads included.
                isCompleted.set(true);
                if (!isSell.get()) {
                    SensorsDataManager.INSTANCE.otcGetCoin(true);
                }
                if (isInit) {
                    initCompletedView(dataDTO.getTrade());
                } else {
                    initFinishedView(dataDTO);
                }
                break;

            case "5":
            case "6":
            case "9":
            case "11":
                if (isInit) {
                    initCancelledView(dataDTO.getTrade());
                } else {
                    initFinishedView(dataDTO);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Buyer layout after payment. In status "7" the right button becomes appeal detail and stays
     * clickable while the left is disabled. Otherwise the right button reads dispute and is
     * disabled, and startDisputeCountDown gets the offset that DataUtils.getOffectMillis derives
     * from the trade's updated time, so the wait is measured from that moment.
     */
    private void initPaidView(OtcTrade trade) {
        if (trade == null) {
            return;
        }
        isShowPaid.set(true);
        showWinkButton.set(true);

        if ("7".equals(trade.getStatus())) {
            activity.getmBinding().tvBtnLeft.setClickable(false);
            activity.getmBinding().tvBtnRight.setClickable(true);
            activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.appeal_detail));

        } else {
            activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.dispute));
            activity.getmBinding().tvBtnRight.setClickable(false);
            // 买方待申诉
            startDisputeCountDown(DataUtils.getOffectMillis(trade.getUpdatedTime()));
        }


        // The paid panel repeats quantity, price, amount with thousands separators, order id and
        // creation time with the same digit settings as the other layouts.
        activity.getmBinding().paid.tvPaidQuantity.setText(getQuantityText(trade.getQuantity()) + " " + trade.getCurrencyCode());
        paymentCode.set(trade.getPaymentCode());
        activity.getmBinding().paid.tvPaidPriceContent.setText(DoubleUtil.format2Decimal(trade.getPrice(), currencyDigit) + " " + trade.getUnit() + "/" + trade.getCurrencyCode());
        activity.getmBinding().paid.tvPaidAmountContent.setText(StringUtil.formatMicrometer((DoubleUtil.format2Decimal(trade.getAmount(), currencyDigit))) + " " + trade.getUnit());
        activity.getmBinding().paid.tvPaidOrderNumberContent.setText(trade.getId());
        activity.getmBinding().paid.tvPaidDateContent.setText(FormatUtil.changeLocalTimeStamp(trade.getCreatedTime()));
    }

    /**
     * Wait-pay layout, shared by both roles in status "0" and by the seller in "1" and "7". The
     * sub-branch sets completeType, the button labels and textCanDispute, which initWaitTipView
     * reads at the end, so the order matters.
     */
    private void initWaitPayView(OtcTradeDetailData dataDTO) {
        if (dataDTO == null) {
            return;
        }

        isShowWaitPay.set(true);
        OtcTrade trade = dataDTO.getTrade();
        if (trade != null) {
            waitMoney.set(DoubleUtil.subZeroAndDot(trade.getAmount()) + " " + trade.getUnit());
            if ("0".equals(trade.getStatus())) {
                // 等待买方付款
                completeType.set(isSell.get() ? activity.getString(R.string.i_have_received_payment) : "");
                waitPay.set(isSell.get() ? activity.getString(R.string.wait_for_the_buyer_to_pay) : activity.getString(R.string.awaiting_payment));
                showWinkButton.set(!isSell.get());
                activity.getmBinding().tvBtnLeft.setText(activity.getString(R.string.cancel_trade));
                activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.i_have_paid));
                // A zero expiry still starts the timer. With the 150 ms pad added in
                // startCountDown it finishes almost at once and runs the local cancellation in
                // onFinish.
                long timeOut = trade.getExpireInMS() != 0 ? trade.getExpireInMS() : 0;
                startCountDown(timeOut, trade);
                textCanDispute.set(false);
            } else if ("7".equals(trade.getStatus())) {
                // 卖方被申诉
                completeType.set("");
                showWinkButton.set(true);
                activity.getmBinding().tvBtnLeft.setText(activity.getString(R.string.appeal_detail));
                activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.to_release));
                textCanDispute.set(false);
                waitPay.set(activity.getString(R.string.the_buyer_has_paid_you));
                waitTime.set(activity.getString(R.string.confirm_receipt_and_release));
            } else {
                // 卖方待释放
                textCanDispute.set(true);
                completeType.set(isSell.get() ? activity.getString(R.string.i_have_received_payment) : "");
                waitPay.set(activity.getString(R.string.the_buyer_has_paid_you));
                waitTime.set(activity.getString(R.string.confirm_receipt_and_release));
            }
            activity.getmBinding().waitPay.tvWaitAmountType.setText(String.format(activity.getString(R.string.amount_s), trade.getCurrencyCode()));
            activity.getmBinding().waitPay.tvWaitAmount.setText(getQuantityText(trade.getQuantity()));
            activity.getmBinding().waitPay.tvWaitPriceType.setText(String.format(activity.getString(R.string.price_s_s), trade.getUnit(), trade.getCurrencyCode()));
            activity.getmBinding().waitPay.tvWaitPrice.setText(DoubleUtil.format2Digits(trade.getPrice(), currencyDigit));
            // filterPaymentMethod must fill paymentMethods before fetchPaymentsMap, because its
            // success callback draws the payment tabs from that same list.
            filterPaymentMethod(dataDTO.getSellPayments(), trade.getOrder());
            fetchPaymentsMap(paymentMethods);
            // An empty description hides the description row. The counterparty's certified name,
            // or empty when absent, and the pay time limit go into the tip.
            initWaitTipView("", dataDTO.getClientIdentity() == null ? ""
                    : dataDTO.getClientIdentity().getName(), trade.getPayTimeLimit());
        }
    }

    /**
     * Loads the optional payment-method catalogue and passes it with the filtered list to
     * PaymentData.setPaymentMap before drawing the tabs. A null response leaves the tabs undrawn.
     */
    private void fetchPaymentsMap(List<PaymentMethod> paymentMethods) {
        subscribe(Api.getApiService().getPaymentsMap(), new BaseObserver<PaymentData>(activity, true, true) {
            @Override
            public void onSuccess(PaymentData data) {
                if (data == null) {
                    return;
                }
                PaymentData.setPaymentMap(paymentMethods, data.getOptionalPaymentMethods());
                initPaymentView();
            }
        }, activity.bindToLifecycle());
    }

    /**
     * Decimal places for coin quantities; an int field, so it is zero until updateView or
     * initFiatView sets it.
     */
    int digits;
    /**
     * Decimal places for fiat prices and amounts, set alongside digits.
     */
    int currencyDigit;

    /**
     * Formats a quantity string to digits places, so it gives the right precision only after
     * digits has been set for the current trade.
     */
    private String getQuantityText(String quantityText) {
        return DoubleUtil.format2Digits(quantityText, digits);
    }


    /**
     * Builds the coloured tip under the wait-pay section. The seller tip colours the bracketed
     * name and turns the dispute word into an underlined link only when textCanDispute is true.
     * The buyer tip colours the bracketed name and, when present, the i-have-paid label.
     */
    private void initWaitTipView(String description, String name, String timeLimit) {
        if (StringUtil.isEmpty(description)) {
            activity.getmBinding().waitPay.tvWaitDescription.setVisibility(View.GONE);
        } else {
            activity.getmBinding().waitPay.tvWaitDescription.setText(description);
            activity.getmBinding().waitPay.tvWaitDescription.setVisibility(View.VISIBLE);
        }

        if (isSell.get()) {
            String dispute = activity.getString(R.string.otc_dispute);
            String bracketName = "(" + name + ")";
            String tip = String.format(activity.getString(R.string.otc_tip_sell_s_s), bracketName, dispute);
            // Positions are searched in the formatted tip with lastIndexOf. For name "abc",
            // bracketName is "(abc)" and the span covers those five characters.
            int nameColorIndex = tip.lastIndexOf(bracketName);
            int disputeColorIndex = tip.lastIndexOf(dispute);
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue)), nameColorIndex, nameColorIndex + bracketName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textCanDispute.get()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        toSubmitDisputeAty();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(activity.getResources().getColor(R.color.blue));
                        ds.setUnderlineText(true);
                    }
                }, disputeColorIndex, disputeColorIndex + dispute.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            activity.getmBinding().waitPay.tvWaitTip.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the
            // dispute link would be drawn but do nothing.
            activity.getmBinding().waitPay.tvWaitTip.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String bracketName = "(" + name + ")";
            // The paid label comes from the application context while the template comes from the
            // activity, so both must resolve to the same locale for the search below to find it.
            String paid = App.getContext().getString(R.string.i_have_paid);
            String tip = String.format(activity.getString(R.string.otc_tip_buy_s), bracketName, timeLimit, paid);
            int nameColorIndex = tip.lastIndexOf(bracketName);
            int paidColorIndex = tip.lastIndexOf(paid);
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue)), nameColorIndex, nameColorIndex + bracketName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The paid span is added only when the label was found; a template without it leaves
            // only the name coloured.
            if (paidColorIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.blue)), paidColorIndex, paidColorIndex + paid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            activity.getmBinding().waitPay.tvWaitTip.setText(spannableString);
        }
    }

    /**
     * Filtered payment methods for the current trade. Only the first three become tabs, and each
     * filterPaymentMethod call clears and refills the list.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    /**
     * For an order of type "buy", keeps every seller payment whose status flag is set. For any
     * other order, keeps seller payments whose id appears in order.getPaymentIds(), in the seller
     * list's order, each added once thanks to the break.
     */
    private void filterPaymentMethod(List<PaymentMethod> paymentMethods, OtcTrade.Order order) {

        this.paymentMethods.clear();
        if ("buy".equals(order.getOrderType())) {
            for (PaymentMethod paymentMethod : paymentMethods) {
                if (paymentMethod.isStatus()) {
                    this.paymentMethods.add(paymentMethod);
                }
            }
        } else {
            for (PaymentMethod paymentMethod : paymentMethods) {
                for (Integer id : order.getPaymentIds()) {
                    if (paymentMethod.getId() == (id)) {
                        this.paymentMethods.add(paymentMethod);
                        break;
                    }
                }

            }
        }
    }

    /**
     * Attaches one shared listener to the three tab containers, then shows a radio button for each
     * of the first three methods. Details are drawn for the first method only. An empty list makes
     * no button visible here and draws no details.
     */
    private void initPaymentView() {
        activity.getmBinding().waitPay.rlPaymentOne.setOnClickListener(paymentClickListener);
        activity.getmBinding().waitPay.rlPaymentTwo.setOnClickListener(paymentClickListener);
        activity.getmBinding().waitPay.rlPaymentThree.setOnClickListener(paymentClickListener);
        int len = paymentMethods.size();
        for (int i = 0; i < len; i++) {
            switch (i) {
                case 0:
                    initPaymentTypeView(paymentMethods.get(i).getId(), activity.getmBinding().waitPay.rbPaymentOne);
                    initPaymentView(paymentMethods.get(i).getId());
                    break;
                case 1:
                    initPaymentTypeView(paymentMethods.get(i).getId(), activity.getmBinding().waitPay.rbPaymentTwo);
                    break;
                case 2:
                    initPaymentTypeView(paymentMethods.get(i).getId(), activity.getmBinding().waitPay.rbPaymentThree);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Finds id in paymentMethods, labels the button with the display name or empty, and tags it
     * with the id for paymentClickListener. Glide then loads the icon as a 14 dp square drawable.
     * It returns at the first match; no match leaves the button visible with no label or tag.
     */
    private void initPaymentTypeView(int id, MaterialBarRadioButton rbpayment) {
        rbpayment.setVisibility(View.VISIBLE);
        rbpayment.setUseRipple(false);
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.getId() != id) {
                continue;
            }
            rbpayment.setText(paymentMethod.getDisplayName()==null?"":paymentMethod.getDisplayName().getDefaultString(activity));
            rbpayment.setTag(paymentMethod.getId());
            String iconUrl = UrlUtil.getPaymentIconUrl(paymentMethod.getConvertPaymentMethod());

            Glide.with(activity).load(iconUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    resource.setBounds(0, 0, (int) DensityUtil.dip2px(14), (int) DensityUtil.dip2px(14));
                    rbpayment.setCompoundDrawables(resource, null, null, null);
                }
            });
            return;
        }
    }


    /**
     * Each tab container's first child must be the radio button that carries the id tag. The
     * listener unchecks all three, redraws the details for the tapped method and checks it. Any
     * exception, such as a wrong child type or a missing tag, is caught, leaving all three
     * unchecked.
     */
    private View.OnClickListener paymentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.getmBinding().waitPay.rbPaymentOne.setChecked(false);
            activity.getmBinding().waitPay.rbPaymentTwo.setChecked(false);
            activity.getmBinding().waitPay.rbPaymentThree.setChecked(false);
            try {
                MaterialBarRadioButton checkedRadioButton = (MaterialBarRadioButton) ((ViewGroup) v).getChildAt(0);
                int id = (int) checkedRadioButton.getTag();
                initPaymentView(id);
                checkedRadioButton.setChecked(true);
            } catch (Exception e) {
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Picks labels by payment method code. "0" uses the bank labels. "1" and "2" show the payee
     * name to the buyer only and turn on the to-pay shortcut only for the buyer. Any other code
     * goes by displayType: 3 uses the wire address label, 5 the card number and IFSC labels, 9 no
     * account label, and the rest a generic account label. paymentMethodField records the code for
     * toPay.
     */
    private void initPaymentView(int id) {
        PaymentMethod paymentMethod = getPayment(id);
        switch (paymentMethod.getMethod()) {
            case BANK:
                paymentMethodField.set("0");
                isShowToPay.set(false);
                initPaymentView(activity.getString(R.string.payment_payee_name_bank),
                        activity.getString(R.string.bank_card_number),
                        activity.getString(R.string.bank_name),
                        String.format(activity.getString(R.string.bank_address_s), ""),
                        paymentMethod);
                break;

            case ALIPAY:
                paymentMethodField.set("1");
                isShowToPay.set(!isSell.get());
                if (isSell.get()) {
                    initPaymentView(activity.getString(R.string.payment_payee_name_alipay),
                            activity.getString(R.string.alipay_account),
                            "",
                            "",
                            paymentMethod);
                } else {
                    initPaymentView(String.format(activity.getString(R.string.payment_payee_s), paymentMethod.getName()),
                            activity.getString(R.string.alipay_account),
                            "",
                            "",
                            paymentMethod);
                }
                break;

            case WECHAT:
                paymentMethodField.set("2");
                isShowToPay.set(!isSell.get());
                if (isSell.get()) {
                    initPaymentView(activity.getString(R.string.payment_payee_name_wechat),
                            String.format(activity.getString(R.string.s_account),paymentMethod.getDisplayName()!=null? paymentMethod.getDisplayName().getDefaultString(activity) :""),
                            "",
                            "",
                            paymentMethod);
                } else {
                    initPaymentView(activity.getString(R.string.payment_payee_name_wechat) + ":" + paymentMethod.getName(),
                            String.format(activity.getString(R.string.s_account), paymentMethod.getDisplayName()!=null? paymentMethod.getDisplayName().getDefaultString(activity) :""),
                            "",
                            "",
                            paymentMethod);
                }
                break;

            default:
                isShowToPay.set(false);
                paymentMethodField.set(paymentMethod.getMethod());
                if (paymentMethod.getDisplayType() == 3) {
                    initPaymentView(activity.getString(R.string.payment_payee_name_bank),
                            activity.getString(R.string.wire_transfer_address),
                            "",
                            "",
                            paymentMethod);
                } else if (paymentMethod.getDisplayType() == 5) {
                    initPaymentView(activity.getString(R.string.payment_payee_name_bank),
                            activity.getString(R.string.bank_card_number),
                            activity.getString(R.string.ifsc_code),
                            String.format(activity.getString(R.string.bank_name_optional_s), ""),
                            paymentMethod);
                } else if (paymentMethod.getDisplayType() == 9){
                    initPaymentView(activity.getString(R.string.payment_payee_name_bank),
                            "",
                            "",
                            "",
                            paymentMethod);
                } else {
                    initPaymentView(activity.getString(R.string.payment_payee_name_bank),
                            String.format(activity.getString(R.string.s_account), paymentMethod.getDisplayName()!=null? paymentMethod.getDisplayName().getDefaultString(activity) :""),
                            "",
                            "",
                            paymentMethod);
                }
                break;
        }
    }

    /**
     * An empty label hides its row: an empty paymentAccount hides the account row and an empty
     * bankInfo hides the bank row. The address row needs both a label and a branch value. The copy
     * fields get the method's name, account name and QR code, and the reference code always comes
     * from mTrade.
     */
    private void initPaymentView(String paymentName,
                                 String paymentAccount,
                                 String bankInfo,
                                 String bankAddress,
                                 PaymentMethod paymentMethod) {
        activity.getmBinding().waitPay.tvPaymentName.setText(paymentName);
        if (TextUtils.isEmpty(paymentAccount)) {
            isShowAccount.set(false);
        } else {
            isShowAccount.set(true);
            activity.getmBinding().waitPay.tvPaymentAccount.setText(paymentAccount);
        }

        if (StringUtil.isEmpty(paymentMethod.getQrcode())) {
            isShowQrcode.set(false);
        } else {
            isShowQrcode.set(true);
            activity.getmBinding().waitPay.tvPaymentQrcodeContent.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    activity.getDrawable(R.drawable.icon_qrcode),
                    null);
        }

        this.paymentName.set(paymentMethod.getName());
        this.paymentAccount.set(paymentMethod.getAccountName());
        this.paymentQrcode.set(paymentMethod.getQrcode());
        if (!StringUtil.isEmpty(bankInfo)) {
            activity.getmBinding().waitPay.tvNameBankTitle.setText(bankInfo);
            // For displayType 5 the bank row shows the IFSC code when present and otherwise falls
            // back to the bank name; with neither, the row is hidden.
            if (paymentMethod.getDisplayType() == 5 && !StringUtil.isEmpty(paymentMethod.getIFSCCode())) {
                isShowNameBank.set(true);
                this.nameBank.set(paymentMethod.getIFSCCode());
            } else if (!StringUtil.isEmpty(paymentMethod.getBank())) {
                isShowNameBank.set(true);
                this.nameBank.set(paymentMethod.getBank());
            } else {
                isShowNameBank.set(false);
            }
        } else {
            isShowNameBank.set(false);
        }
        if (!StringUtil.isEmpty(bankAddress) && !StringUtil.isEmpty(paymentMethod.getBranch())) {
            isShowBankAddress.set(true);
            bankAddressTitleField.set(bankAddress);
            this.bankAddress.set(paymentMethod.getBranch());
        } else {
            isShowBankAddress.set(false);
        }
        activity.getmBinding().waitPay.tvPaymentCode.setText(activity.getString(R.string.payment_reference_id));
        this.paymentCode.set(mTrade.getPaymentCode());
    }

    /**
     * Builds a new dialog on every call and passes the stored QR URL after show.
     */
    public void showQrcodeDialog() {
        PayQrCodeDialog dialog = new PayQrCodeDialog(activity);
        dialog.show();
        dialog.setQrcodeUrl(paymentQrcode.get());
    }

    /**
     * Method codes shared by initPaymentView's switch and toPay; BANK is "0".
     */
    private static final String ALIPAY = "1";
    private static final String WECHAT = "2";
    private static final String BANK = "0";
    /**
     * Code of the method whose details are on display, written by initPaymentView and read by
     * toPay.
     */
    private final ObservableField<String> paymentMethodField = new ObservableField<>("");

    /**
     * Only the ALIPAY and WECHAT codes launch an external app; bank and other codes do nothing.
     */
    public void toPay() {
        switch (paymentMethodField.get()) {
            case ALIPAY:
                toPayApp("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.LauncherActivity");
                break;
            case WECHAT:
                toPayApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                break;
            default:
                break;
        }
    }

    /**
     * Starts the given package's launcher activity in a new task. Any exception, for example when
     * that app is not installed, is caught and nothing happens.
     */
    private void toPayApp(String packname, String activityName) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cn = new ComponentName(packname, activityName);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new default PaymentMethod instead of null when the id is absent, so callers get an
     * object whose fields hold their default values.
     */
    private PaymentMethod getPayment(int id) {
        PaymentMethod myPayment = new PaymentMethod();
        for (PaymentMethod paymentMethod : paymentMethods) {
            if (paymentMethod.getId() == id) {
                myPayment = paymentMethod;
                break;
            }
        }
        return myPayment;
    }

    //region 倒计时
    private void startCountDown(long timeOut, OtcTrade trade) {
        // Adds 150 ms to the duration, so 60 000 ms runs as 60 150 ms. The timer is created only
        // when the field is null, so resetView's nulling is what lets a reload start from the new
        // remaining time.
        timeOut += 150;
        if (timer == null) {
            timer = new CountDownTimer(timeOut, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each one-second tick updates the shared countdown text, the role-specific
                    // wait line, and the confirm-paid dialog when it is open.
                    countDown.set(DataUtils.getTimeDescriptionHour(millisUntilFinished));
                    if (isSell.get()) {
                        waitTime.set(String.format(activity.getString(R.string.automatically_cancel_within_s), countDown.get()));
                    } else {
                        waitTime.set(String.format(activity.getString(R.string.pay_the_seller_within_s), countDown.get()));
                    }
                    if (confirmPaidDialog != null && confirmPaidDialog.isShowing()) {
                        confirmPaidDialog.setTvCompleteContent(countDown.get());
                    }
                }

                @Override
                public void onFinish() {
                    // On expiry the trade is cancelled only locally, without a server call. An
                    // open confirm-paid dialog closes, the trade object gets status "5", and the
                    // cancelled layout is drawn with the trade's last updated time as its close
                    // time.
                    timer.cancel();
                    timer = null;
                    if (confirmPaidDialog != null && confirmPaidDialog.isShowing()) {
                        confirmPaidDialog.dismiss();
                    }
                    trade.setStatus("5");
                    resetView();
                    initCancelledView(trade);
                }
            };
        }
        timer.start();
    }

    private void startDisputeCountDown(long overTime) {
        // The dispute wait is five minutes, 300 000 ms, minus overTime, plus the 150 ms pad. An
        // overTime of 120 000 gives 180 150 ms. When overTime exceeds 300 150 the duration is zero
        // or less, and CountDownTimer.start calls onFinish at once, enabling the button
        // immediately.
        long timeOut = 5 * 60 * 1000 - overTime;
        timeOut += 150;
        if (disputeTimer == null) {
            disputeTimer = new CountDownTimer(timeOut, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    disputeCountDown.set(DataUtils.getTimeDescription(millisUntilFinished));
                    // While running, the right button reads the dispute label followed by the
                    // remaining time.
                    activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.dispute) + " " + disputeCountDown.get());

                }

                @Override
                public void onFinish() {
                    disputeTimer.cancel();
                    disputeTimer = null;
                    // Restores the plain dispute label so confirmTrade's dispute branch matches
                    // it, then makes the button clickable.
                    activity.getmBinding().tvBtnRight.setText(activity.getString(R.string.dispute));
                    activity.getmBinding().tvBtnRight.setClickable(true);
                }
            };
        }
        disputeTimer.start();
    }
    //endregion

    //region 未读消息
    public void fetchUnread() {
        // Refreshes the unread badge for the current trade.
        fetchUnread(mId);
    }

    /**
     * Adds up the notification and text counts of every returned entry and sets the badge to the
     * total; a null or empty list sets it to zero.
     */
    private void fetchUnread(String tradeId) {
        subscribe(Api.getApiService().getOtcUnread(tradeId), new BaseObserver<List<UnreadData>>(activity, false, true) {
            @Override
            public void onSuccess(List<UnreadData> listDTO) {
                int number = 0;
                if (listDTO != null && !listDTO.isEmpty()) {
                    for (UnreadData dto : listDTO) {
                        number += dto.getCount().getNotification()+dto.getCount().getText();
                    }
                }
                activity.getmBinding().tvNotification.setNotification(number);

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        }, activity.bindToLifecycle());
    }
    //endregion

    public void onDestroy() {
        // Must be called when the activity is destroyed. CountDownTimer keeps firing until
        // cancelled, and its callbacks write to the binding and dialogs.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (disputeTimer != null) {
            disputeTimer.cancel();
            disputeTimer = null;
        }
    }

    //region 复制
    public void copyName() {
        // Copies the payee name; the clipboard title uses the account string.
        copyText(activity.getString(R.string.account), paymentName.get());
    }

    /**
     * Copies the account name of the method on display.
     */
    public void copyAccount() {
        copyText(activity.getString(R.string.account), paymentAccount.get());
    }

    /**
     * Copies the bank row value, which is the IFSC code or bank name chosen in initPaymentView.
     */
    public void copyNameBank() {
        copyText(activity.getString(R.string.paid_reference_code), nameBank.get());
    }

    /**
     * Copies the branch address shown in the address row.
     */
    public void copybankAddress() {
        copyText(activity.getString(R.string.paid_reference_code), bankAddress.get());
    }

    /**
     * Copies the trade's payment reference code.
     */
    public void copyCode() {
        copyText(activity.getString(R.string.paid_reference_code), paymentCode.get());

    }

    /**
     * The copied link is the resource base URL of the current environment followed by
     * "otc/info?id=" and mId.
     */
    private void copyDisputeUrl() {
        BaseUrl.UrlSet baseUrl = BaseUrl.getInstance().getBaseUrl(activity);
        String url = baseUrl.getResourceBaseUrl() + "otc/info?id=" + mId;
        copyText(activity.getString(R.string.dispute), url);
    }

    /**
     * All copy helpers funnel through StringUtil.copyText with a title and the text.
     */
    private void copyText(String title, String message) {
        StringUtil.copyText(title, message);
    }
    //endregion

    public void toChat() {
        // When this screen was opened from chat, it finishes to return there instead of opening a
        // second chat. Before any OTC trade has loaded it does nothing. Otherwise it opens chat
        // with the counterparty, the buyer for a seller and the seller for a buyer, and passes
        // this screen's route as the origin.
        if ("/activity/chatActivity".equals(mFromActivity)) {
            activity.finish();
            return;
        }
        if (mTrade == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tradeId", mTrade.getId());
        bundle.putInt("from_id", isSell.get() ? mTrade.getBuyer().getId() : mTrade.getSeller().getId());
        bundle.putString("from_nickname", isSell.get() ? mTrade.getBuyer().getNickname() : mTrade.getSeller().getNickname());
        bundle.putString("from_avatar", isSell.get() ? mTrade.getBuyer().getAvatar() : mTrade.getSeller().getAvatar());
        bundle.putString("from_activity", "/activity/OtcOrderDetailActivity");
        ARouter.getInstance()
                .build("/activity/chatActivity")
                .withBundle("bundle_key_date", bundle)
                .navigation(activity);
    }

    //region 消息通知
    public String onReceiveMessage(String message) {
        // Expects a payload with data.tradeId. It bumps the badge when that id matches this trade
        // and returns it, and returns null when parsing fails or either key is missing.
        try {
            JSONObject json = new JSONObject(message);
            JSONObject pushMessage = json.getJSONObject("data");
            String tradeId = pushMessage.getString("tradeId");
            updateNotificationTextVeiw(tradeId);
            return tradeId;
        } catch (Exception e) {
            return null;
        }
    }

    private void updateNotificationTextVeiw(String tradeId) {
        // Messages for other trades are ignored. A match adds one to the badge through
        // runOnUiThread, so the view is touched on the main thread whichever thread delivered the
        // message. mId must already be set.
        if (mId.equals(tradeId)) {
            activity.runOnUiThread(() -> {
                activity.getmBinding().tvNotification.addNotification(1);
            });
        }
    }
    //endregion
}
