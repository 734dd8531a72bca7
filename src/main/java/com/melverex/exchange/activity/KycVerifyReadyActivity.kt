/*
 * Hosts the KYC step where the user picks an issuing country, a resident country and an ID type,
 * then continues to the next verification flow. The activity is the view model's UI hook, so the
 * view model can call back for pickers, flag images, validation and navigation. Card details are
 * kept in the IdentityMk singleton. They are written back on every pause and reloaded on later
 * resumes, so edits survive trips to other screens. nextStep checks the required fields before
 * asking the view model for the identity channel. toOldKycProcess and toJumioProcess then open the
 * matching next screen.
 */
package com.melverex.exchange.activity

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityKycVerifyReadyBinding
import com.melverex.exchange.entity.CountryCode
import com.melverex.exchange.pragress.PermissionSubscriber
import com.melverex.exchange.ui.choicedialog.SingleChoiceDialog
import com.melverex.exchange.utils.BitmapUtil
import com.melverex.exchange.utils.IdentityMk
import com.melverex.exchange.utils.SensorsDataManager
import com.melverex.exchange.viewmodel.KycVerifyReadyViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tbruyelle.rxpermissions2.RxPermissions

class KycVerifyReadyActivity : BaseMVVMProActivity<ActivityKycVerifyReadyBinding, KycVerifyReadyViewModel>(), KycVerifyReadyViewModel.KycVerifyReadyUIHook {
    override fun getLayoutRes(): Int {
        return R.layout.activity_kyc_verify_ready
    }

    override fun viewModelPro(): Class<KycVerifyReadyViewModel> {
        return KycVerifyReadyViewModel::class.java
    }

    override fun initBase() {
        // The binding and the view model both hold this activity as their hook. Layout clicks and
        // view-model callbacks therefore end up in the overrides below.
        mBindingPro?.apply {
            uiHook = this@KycVerifyReadyActivity
        }
        mViewModelPro?.apply {
            mHook = this@KycVerifyReadyActivity
        }
    }

    override fun onResume() {
        super.onResume()

        // The reload below runs only when the flag is already true. The flag is set true after
        // every resume, so a first resume with the flag false skips the reload. If the view model
        // is null, the check falls back to false.
        val isResume = mViewModelPro?.isResumeData ?: false

        if (isResume) {
            mViewModelPro?.apply {
                // Takes the card details saved by onPause. The ID types, data and country are then
                // rebuilt from them.
                cardEntity = IdentityMk.getInstance().idCardInfo
                initIdType()
                mViewModelPro?.initData()
                initCountry(this@KycVerifyReadyActivity)
            }
        }
        mViewModelPro?.isResumeData = true
    }

    override fun onPause() {
        super.onPause()
        // Saves the current card entity so the next onResume reload starts from it. A null entity
        // leaves the singleton untouched.
        mViewModelPro?.cardEntity?.let { IdentityMk.getInstance().idCardInfo = it }
    }

    override fun chooseCountry() {
        val bundle = Bundle()

        // RC_SELECT_COUNTRY separates this picker's result from the resident picker, which uses
        // RC_SELECT_RESIDENT_COUNTRY.
        bundle.putSerializable("countryCode", mViewModelPro?.countryCode?.get())
        bundle.putBoolean("hasChina", false)

        ARouter.getInstance()
                .build("/activity/countryList")
                .with(bundle)
                .navigation(this, KycVerifyReadyViewModel.RC_SELECT_COUNTRY)
    }

    override fun updateCountryView(countryCode: CountryCode?) {
        val url = BitmapUtil.getNFlagUrl(countryCode?.name)

        // Nothing changes if the load fails, because only onResourceReady touches the view.
        Glide.with(this).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // setCompoundDrawables draws with each drawable's existing bounds. The flag is
                // therefore sized here to 24×16 dp converted to pixels, and the arrow to its
                // intrinsic size.
                resource.setBounds(0, 0, DensityUtil.dip2px(24f).toInt(), DensityUtil.dip2px(16f).toInt())

                val right = ContextCompat.getDrawable(this@KycVerifyReadyActivity, R.drawable.ic_arrow_right_menu)
                        ?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                mBindingPro?.tvCountry?.setCompoundDrawables(resource, null, right, null)
            }

        })
    }

    override fun updateResidentView(countryCode: CountryCode?) {
        val url = BitmapUtil.getNFlagUrl(countryCode?.name)

        Glide.with(this).load(url).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, DensityUtil.dip2px(24f).toInt(), DensityUtil.dip2px(16f).toInt())

                val right = ContextCompat.getDrawable(this@KycVerifyReadyActivity, R.drawable.ic_arrow_right_menu)
                        ?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                mBindingPro?.etResidentCountry?.setCompoundDrawables(resource, null, right, null)
            }

        })
    }

    override fun chooseResidentCountry() {
        val bundle = Bundle()

        bundle.putSerializable("countryCode", mViewModelPro?.residentCountryCode?.get())
        bundle.putBoolean("hasChina", false)

        ARouter.getInstance()
                .build("/activity/countryList")
                .with(bundle)
                .navigation(this, KycVerifyReadyViewModel.RC_SELECT_RESIDENT_COUNTRY)
    }

    override fun chooseIdType() {
        // Skips showing the dialog while the activity is finishing.
        if (isFinishing){
            return
        }

        // With no current selection the dialog starts at index 0. The chosen index is written
        // straight back to idTypeSelected.
        SingleChoiceDialog(this, getString(R.string.id_type), mViewModelPro?.idTypeList, mViewModelPro?.idTypeSelected
                ?: 0).apply {
            setOnMenuItemSelectedListener {
                mViewModelPro?.idTypeSelected = it
            }
        }.show()
    }

    /**
     * A main-looper handler, created on first use, for the delayed snackbars and scrolls.
     */
    private val mUIHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun nextStep() {
        SensorsDataManager.pageClick(R.string.button_page_name_kyc_country, 0, 0, R.string.button_name_on_kyc1_country_next)

        // Fields are checked in order: resident country first, then ID type. Only the first
        // missing one gets an error and a scroll. A null card entity counts as empty, so it stops
        // at the resident-country error.
        val isResidentEmpty = TextUtils.isEmpty(mViewModelPro?.cardEntity?.residentCountry ?: null)

        if (isResidentEmpty) {
            mViewModelPro?.residentCountryError?.set(getString(R.string.input_your_residence_country))
            // The !! throws if the binding is null at this point.
            scrollToView(mBindingPro!!.etResidentCountry)

            return
        }

        val isIdTypeEmpty = TextUtils.isEmpty(mViewModelPro?.cardEntity?.idType ?: null)

        if (isIdTypeEmpty) {
            mViewModelPro?.idTypeError?.set(getString(R.string.select_your_id_type))
            scrollToView(mBindingPro!!.etIdType)

            return
        }

        // Reached only when both fields are filled in.
        mViewModelPro?.kycIdentityChannel(this)
    }

    override fun toOldKycProcess(isChina: Boolean) {
        // The RxPermissions instance is created on the first call and reused afterwards.
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(this)
        }

        rxPermissions!!.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : PermissionSubscriber() {
                    override fun onSuccess(granted: Boolean) {
                        // RxPermissions emits a single combined result, so granted is true only if
                        // both camera and storage are allowed.
                        if (granted) {
                            if (isChina) {
                                // The mainland flag is saved on the card entity before opening the
                                // next screen. A null entity skips saving but still navigates.
                                mViewModelPro?.cardEntity?.saveMainLand(true)

                                ARouter.getInstance()
                                        .build("/activity/KycUploadProofPhotoActivity")
                                        .navigation(this@KycVerifyReadyActivity)
                            } else {
                                mViewModelPro?.cardEntity?.saveMainLand(false)

                                ARouter.getInstance()
                                        .build("/activity/kycMainland")
                                        .navigation(this@KycVerifyReadyActivity)
                            }

                        } else {
                            // A denial and a subscriber failure both show the same snackbar, 150
                            // ms later.
                            mUIHandler.postDelayed({
                                showSnackBar(getString(R.string.permission_denied))
                            }, 150)
                        }
                    }

                    override fun onFailed(msg: String) {
                        mUIHandler.postDelayed({
                            showSnackBar(getString(R.string.permission_denied))
                        }, 150)
                    }

                })
    }

    override fun toJumioProcess(redirectUrl: String?) {
        // A null or empty URL leaves the user on this screen and keeps it open.
        if (TextUtils.isEmpty(redirectUrl)){
            return
        }

        ARouter.getInstance()
                .build("/activity/fusionWebActivity")
                .withString("url", redirectUrl)
                .withBoolean("isKyc", true)
                .navigation(this)

        // RESULT_OK tells the activity that started this one that the flow moved on to the web
        // step. finish then removes this screen from the back stack.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun goBack() {
        onBackPressed()
    }

    private var rxPermissions: RxPermissions? = null

    private fun scrollToView(view: View) {
        mUIHandler.postDelayed({
            // Scrolls the root scroll view so the view's top edge, in its parent's coordinates, is
            // at the top. The scroll runs 250 ms after the error text set by nextStep.
            mBindingPro!!.nsvRoot.scrollTo(0, view.top)
        }, 250)
    }
}
