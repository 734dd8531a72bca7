/*
 * Entry screen for two KYC steps: level 1, a questionnaire, and level 2, an address proof. The
 * view model's fetch loads the data on creation, on each new intent and on every KYC status update
 * event from RxBus. That event also reapplies the app language to the app context and to each
 * tracked activity. Taps on either level are checked against the status fields the view model
 * holds before anything opens.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.text.TextUtils
import com.melverex.exchange.R
import com.melverex.exchange.application.App
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.events.RxBus
import com.melverex.exchange.basiclib.utils.AtomActivityManager
import com.melverex.exchange.databinding.ActivityKycEntranceBinding
import com.melverex.exchange.events.RxCodeConstants
import com.melverex.exchange.utils.DialogManager
import com.melverex.exchange.utils.KochavaManager
import com.melverex.exchange.utils.LocaleUtil
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.KycEntranceViewModel
import com.alibaba.android.arouter.launcher.ARouter

class KycEntranceActivity
    : BaseMVVMProActivity<ActivityKycEntranceBinding, KycEntranceViewModel>()
    , KycEntranceViewModel.KycEntranceUIHook {

    override fun initBase() {
        mViewModelPro?.setActivity(this)
        mViewModelPro?.setmHook(this)
        mBindingPro?.uiHook = this
        initOrResetData()
        //切换语言后的处理逻辑
        bindDisposable(RxBus.getInstance()
                .tObservable(RxCodeConstants.EVENT_KYC_STATUS_UPDATE, Boolean::class.java)
                .subscribe {
                    LocaleUtil.changeAppLanguage(App.getContext())
                    val activityList = AtomActivityManager.getInstance().activityList
                    // The activity list may be null, and then only the app context gets the
                    // language.
                    if (activityList != null) {
                        for (activity in activityList) {
                            LocaleUtil.changeAppLanguage(activity)
                        }
                    }
                    // The event's Boolean replaces needShowDialog before the refetch.
                    mViewModelPro?.needShowDialog = it
                    // 更新当前页面
                    mViewModelPro?.fetch()
                })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initOrResetData()
    }

    private fun initOrResetData() {
        intent?.let {
            // needShowDialog falls back to false when the extra is missing.
            mViewModelPro?.needShowDialog = it.getBooleanExtra("needShowDialog", false)
        }
        mViewModelPro?.fetch()
    }

    override fun kycLevel1Click(reSubmit: Boolean) {
        // Both Kochava events fire before any check, so they are sent on every tap, even when the
        // step is closed.
        KochavaManager.event("level1_start")
        KochavaManager.event("acc_kyc_l1")
        // A level 1 status of "1", or a corporate account, makes the tap do nothing beyond those
        // events.
        if (TextUtils.equals(mViewModelPro?.level1StatusValue?.get(), "1") ||
            (mViewModelPro?.isCorporate?.get() == true)) return  //企业账户
        //判断被封的逻辑
        SensorsDataManager.pageClick(R.string.button_page_name_kyc,0,0,if(reSubmit) R.string.button_name_on_kyc1_re_verify else R.string.button_name_on_kyc1_go_verify)
        if (mViewModelPro?.isForbidden?.get() == true) {
            DialogManager.showKycForbidden(this)
        } else {
            //当前为答题页面
            if (TextUtils.isEmpty(mViewModelPro?.level1StatusValue?.get())){
                WebPageUtil.goKycMyAnswer(this)
                return
            }

            //当前为展示页面
            mViewModelPro?.getAnswerQuestionnaireAsync(this)
        }
    }

    override fun kycAddressClick(reSubmit: Boolean) {
        // The address step opens only when the level 1 status is "1" and the account is not
        // corporate, and not when level 2 is already "1". For example, level 1 "1" with level 2
        // "0" logs the click and opens KycAddressActivity. An empty level 1 status does nothing
        // and shows no message.
        if (TextUtils.equals(mViewModelPro?.level1StatusValue?.get(), "1") &&
            (mViewModelPro?.isCorporate?.get() != true)) {
            if (TextUtils.equals(mViewModelPro?.level2StatusValue?.get(), "1")) return
            SensorsDataManager.pageClick(R.string.button_page_name_kyc,0,0,if(reSubmit) R.string.button_name_on_kyc2_re_verify else R.string.button_name_on_kyc2_go_verify)
            ARouter.getInstance().build("/app/activity/KycAddressActivity").navigation(this)
        }
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * 跳转kyc验证准备页面
     */
    override fun goKycVerifyRead() {
        ARouter.getInstance().build("/app/activity/KycVerifyReadyActivity").navigation(this)
    }



    override fun getLayoutRes() = R.layout.activity_kyc_entrance

    override fun viewModelPro(): Class<KycEntranceViewModel> = KycEntranceViewModel::class.java


}
