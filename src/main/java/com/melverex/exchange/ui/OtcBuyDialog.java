/*
 * The buy variant of the OTC place-order dialog. It supplies AbsOtcTradeDialog with the layout id,
 * the amount field, the keyboard container and the order button's countdown behaviour. In
 * initViewModel it fills the inherited binding and view-model fields. Order data reaches
 * OtcBuyDialogViewModel through initData.
 */
package com.melverex.exchange.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.melverex.exchange.R;
import com.melverex.exchange.databinding.OtcPlaceOrderDialogBinding;
import com.melverex.exchange.entity.OtcCheckAdsResp;
import com.melverex.exchange.utils.SensorsDataManager;
import com.melverex.exchange.viewmodel.OtcBuyDialogViewModel;

public class OtcBuyDialog extends AbsOtcTradeDialog<OtcPlaceOrderDialogBinding, OtcBuyDialogViewModel> {
  public OtcBuyDialog(Context context) {
    super(context, R.style.fill_dialog);
  }

  @Override
  public void initViewModel() {
    // Logs a page view under the class's simple name and records that name as the last page.
    SensorsDataManager.INSTANCE.pageView(this.getClass().getSimpleName());
    SensorsDataManager.INSTANCE.updateLastPageNameForKey(this.getClass().getSimpleName());
    mViewModel = new OtcBuyDialogViewModel(this);
    mBinding.setViewModel(mViewModel);

    // Sets the Lottie animation the order button plays in its finished state.
    mBinding.tvNext.setFinishedAnimResId(R.raw.anim_finishing_blue);
  }

  @Override
  public void initData(OtcCheckAdsResp groupOtcAds, int countSameGroupOtc, String lastMerchantName) {
    // A null response is ignored, so the view model stays uninitialised.
    if (groupOtcAds == null) return;
    mViewModel.initData(groupOtcAds, countSameGroupOtc, lastMerchantName);
  }

  @Override
  public void startCounting() {
    // The label is the buy string, then the view model's code field, then a space; for example, a
    // code ABC gives "Buy ABC ".
    mBinding.tvNext.setDefaultText(String.format("%s %s ", getContext().getString(R.string.buy), mViewModel.codeField.get()));
    // Counts down 45 seconds and dismisses the dialog when the time runs out.
    mBinding.tvNext.showDefaultCounting(45, () -> {
      dismiss();
    });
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

  @Override
  protected int getLayoutId() {
    return R.layout.otc_place_order_dialog;
  }

}
