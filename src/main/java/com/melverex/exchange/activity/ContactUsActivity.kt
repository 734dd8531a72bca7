/*
 * Contact screen that hands the layout binding a UIHook whose callbacks each open one external app
 * or page through OpenAppUtil. Only the WeChat path also passes the RxPermissions instance. On the
 * first onResume of an activity instance, the view model syncs the fiat currency, bound to the
 * activity lifecycle.
 */
package com.melverex.exchange.activity

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ActivityContactUsBinding
import com.melverex.exchange.interfaces.IHook
import com.melverex.exchange.utils.OpenAppUtil
import com.melverex.exchange.viewmodel.ContactUsViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

class ContactUsActivity : BaseMVVMProActivity<ActivityContactUsBinding, ContactUsViewModel>() {

    /**
     * Set true after the first onResume, so the currency sync runs once per activity instance.
     */
    private var isInit = false
    override fun initBase() {
        // Because the binding is nullable, the layout's click callbacks are only wired if the
        // binding already exists when initBase runs.
        mBindingPro?.uiHook = callback
        StatusBarUtil.setStatusBarColor(this, AAXTheme.getColor(this, R.attr.base_bg))
    }

    /**
     * Each callback passes this activity as the context, and goBack, which comes from IHook,
     * triggers a back press.
     */
    private val callback = object : UIHook {

        override fun goWeChat() {
            OpenAppUtil.goWeChat(rxPermissions, this@ContactUsActivity)
        }

        override fun goTelegram() {
            OpenAppUtil.goTelegram(this@ContactUsActivity)
        }

        override fun goWeibo() {
            OpenAppUtil.goWeibo(this@ContactUsActivity)
        }

        override fun goFacebook() {
            OpenAppUtil.goFacebook(this@ContactUsActivity)
        }

        override fun goTwitter() {
            OpenAppUtil.goTwitter(this@ContactUsActivity)
        }

        override fun goLinkedIn() {
            OpenAppUtil.goLinkedIn(this@ContactUsActivity)
        }

        override fun goMedium() {
            OpenAppUtil.goMedium(this@ContactUsActivity)
        }

        override fun goBlog() {
            OpenAppUtil.goBlog(this@ContactUsActivity)
        }

        override fun goReddit() {
            OpenAppUtil.goReddit(this@ContactUsActivity)
        }

        override fun goYouTube() {
            OpenAppUtil.goYouTube(this@ContactUsActivity)
        }

        override fun goInstagram() {
            OpenAppUtil.goInstagram(this@ContactUsActivity)
        }

        override fun goDiscord() {
            OpenAppUtil.goDiscord(this@ContactUsActivity)
        }

        override fun goBack() {
            onBackPressed()
        }
    }

    /**
     * Built when the activity object is constructed, and read by goWeChat only at tap time.
     */
    private val rxPermissions: RxPermissions = RxPermissions(this)

    override fun onResume() {
        super.onResume()
        // Later resumes, such as coming back from an app opened here, skip the sync.
        if (isInit) return
        mViewModelPro?.syncFiatCurrency(this, bindToLifecycle())
        isInit = true
    }

    /**
     * Callbacks the layout binding invokes, on top of the goBack that IHook supplies.
     */
    interface UIHook : IHook {
        fun goWeChat()
        fun goTelegram()
        fun goWeibo()
        fun goFacebook()
        fun goTwitter()
        fun goLinkedIn()
        fun goMedium()
        fun goBlog()
        fun goReddit()
        fun goYouTube()
        fun goInstagram()
        fun goDiscord()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_contact_us
    }

    override fun viewModelPro(): Class<ContactUsViewModel> {
        return ContactUsViewModel::class.java
    }
}
