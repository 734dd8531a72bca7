/*
 * Sell-side trade dialog that fills in the hooks of the generic trade dialog base: it logs a page
 * view, creates and binds its view model, and hands the base the amount field and the keyboard
 * frame. Its next button runs a 45-second countdown labelled with the sell text and the view
 * model's code, and the dialog closes when the countdown ends.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.databinding.OtcPlaceOrderDialogBinding;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.viewmodel.OtcSellDialogViewModel;

public class OtcSellDialog extends AbsOtcTradeDialog<OtcPlaceOrderDialogBinding, OtcSellDialogViewModel> {

    public OtcSellDialog(Context context) {
        super(context, R.style.fill_dialog);
    }

    @Override
    public void initData(OtcCheckAdsResp adsResp, int version, String ltAmount) {
        // A null response is ignored, and the view model keeps whatever data it already held.
        if (adsResp != null) {
            mViewModel.initData(adsResp, version, ltAmount);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.otc_place_order_dialog;
    }

    @Override
    public void initViewModel() {
        SensorsDataManager.INSTANCE.pageView(this.getClass().getSimpleName());
        SensorsDataManager.INSTANCE.updateLastPageNameForKey(this.getClass().getSimpleName());
        // initData and startCounting both dereference mViewModel, so this must run before either
        // of them.
        mViewModel = new OtcSellDialogViewModel(this);
        mBinding.setViewModel(mViewModel);
        mBinding.tvNext.setFinishedAnimResId(R.raw.anim_finishing_red);
    }

    @Override
    public void startCounting() {
        mBinding.tvNext.setDefaultText(
            String.format("%s %s ", getContext().getString(R.string.sell), mViewModel.codeField.get()));
        // Closes the dialog when the 45 seconds run out; stopCounting halts the countdown earlier.
        mBinding.tvNext.showDefaultCounting(45, () -> dismiss());
    }

    @Override
    public EditText countEditText() {
        return mBinding.etCount;
    }

    @Override
    public FrameLayout keyBoardLayout() {
        return mBinding.flKeyBoard;
    }

    @Override
    public void stopCounting() {
        mBinding.tvNext.stopCount();
    }

    @Override
    public void showDefault() {
        mBinding.tvNext.showDefault();
    }
}
