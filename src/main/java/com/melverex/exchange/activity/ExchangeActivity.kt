/*
 * Hosts a two-tab exchange screen: the first tab ("fiat to crypto") shows ExchangeDigitFragment
 * and the second ("crypto to fiat") shows ExchangeFiatFragment. Tab position and fragment index
 * are the same number, and setCurrentPage is the one place that swaps the visible fragment with a
 * hide/add/show transaction. The view model reports through the ExchangeViewProUIHook callbacks.
 * When updateFiatOffline reports the service as disabled, the second tab's touches are blocked and
 * the screen is pushed back to page 0. The header's right button opens the limit rules page.
 */
package com.melverex.exchange.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.ui.BaseThemeHeader
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.databinding.ActivityExchangeBinding
import com.melverex.exchange.fragment.AbstractExchangeFragment
import com.melverex.exchange.fragment.ExchangeDigitFragment
import com.melverex.exchange.fragment.ExchangeFiatFragment
import com.melverex.exchange.utils.WebPageUtil
import com.melverex.exchange.viewmodel.ExchangeViewModelPro
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ExchangeActivity : BaseMVVMProActivity<ActivityExchangeBinding, ExchangeViewModelPro>(), ExchangeViewModelPro.ExchangeViewProUIHook {

    @JvmField
    public var quote: String? = null

    @JvmField
    public var base: String? = null

    /**
     * Sets the starting tab and page. True starts on tab 0 and page 0 (ExchangeDigitFragment);
     * false starts on tab 1 and page 1 (ExchangeFiatFragment).
     */
    @JvmField
    public var isFiat: Boolean = true

    /**
     * The index in this array is the tab position. These instances are only a fallback:
     * setCurrentPage first looks for a fragment already registered in the fragment manager under
     * the generated tag.
     */
    val fragments: Array<AbstractExchangeFragment<out ViewDataBinding>> = arrayOf(
            ExchangeDigitFragment(),
            ExchangeFiatFragment()
    )

    /**
     * -1 means no page is shown yet. On the first setCurrentPage call, isValidIndex rejects -1, so
     * nothing is hidden, and animReverse is false because no index is below -1.
     */
    private var currentIndex = -1

    override fun getLayoutRes(): Int {
        return R.layout.activity_exchange
    }

    override fun viewModelPro(): Class<ExchangeViewModelPro> {
        return ExchangeViewModelPro::class.java
    }

    override fun initBase() {
        initTabLayout();
        initFragment();
        // The hook is registered before loadFiatOffline runs, so any hook call that load makes can
        // already reach this activity.
        mViewModelPro?.setmHook(this);
        mViewModelPro?.loadFiatOffline(this);
        mBindingPro?.headerExchange?.setHeaderClickListener(object : BaseThemeHeader.BaseThemeHeaderSimpleAdapter(){
            override fun rightClick() {
                super.rightClick()
                WebPageUtil.goLimitRules(this@ExchangeActivity)
            }
        });
    }

    private fun initTabLayout() {
        mBindingPro!!.tabLayout.newTab().apply {
            setCustomView(R.layout.tab_item_title)
            (customView as TextView).apply {
                text = getString(R.string.fiat_to_crypto)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(16).toFloat())
                typeface = if (isFiat) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }.let {
            // The second argument selects the tab. Exactly one of the two tabs gets true because
            // the conditions are complementary. The selection listener is only added after both
            // tabs exist, so these initial selections never reach onTabSelected, and initFragment
            // shows the first page itself.
            mBindingPro!!.tabLayout.addTab(it, isFiat)
        }

        mBindingPro!!.tabLayout.newTab().apply {
            setCustomView(R.layout.tab_item_title)
            (customView as TextView).apply {
                text = getString(R.string.crypto_to_fiat)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(16).toFloat())
                typeface = if (!isFiat) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }.let {
            mBindingPro!!.tabLayout.addTab(it, !isFiat)
        }

        mBindingPro!!.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The bold style is cleared from the tab losing selection. The new tab becomes bold
            // only in onTabSelected, and only when the view model allows the switch.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // When isFiatEnable is false, the TabLayout still moves its selection, but the
                // visible page and the typeface stay unchanged. The tracking call below runs in
                // either case.
                if(mViewModelPro!!.isFiatEnable().get()){
                    (tab.customView as? TextView)?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    setCurrentPage(tab.position)
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

        })
    }

    private fun initFragment() {
        fragments[0].indexOfFragment = 0
        fragments[1].indexOfFragment = 1
        // Both fragments receive the same Bundle instance. A null quote or base is stored as an
        // empty string.
        var bundle = Bundle()
        bundle.putString("quote", quote?:"")
        bundle.putBoolean("isFiat", isFiat!!)
        bundle.putString("base", base?:"")
        fragments[0].arguments = bundle
        fragments[1].arguments = bundle
        val initialIndex = if(isFiat!!) 0 else 1;
        setCurrentPage(initialIndex)
    }

    private fun setCurrentPage(position: Int, isAnim: Boolean? = true) {
        var index = position
        // The position is clamped into range, so with two fragments 5 becomes 1 and -3 becomes 0.
        if (index < 0) {
            index = 0
        } else if (index > fragments.size - 1) {
            index = fragments.size - 1
        }
        // Asking for the page already shown returns without building a transaction.
        if (index == this.currentIndex) {
            return
        }

        /*
         * Moving to a lower index uses the reversed slide animations.
         */
        val animReverse = index < currentIndex;

        val fragmentTag = makeFragmentName(R.id.container, index);
        // A fragment already attached under this tag, for example one restored by the fragment
        // manager, is reused instead of the array element.
        var requestFragment = supportFragmentManager.findFragmentByTag(fragmentTag);
        if (requestFragment == null) {
            requestFragment = fragments[index];
        }

        val fm = supportFragmentManager;
        val ft = fm.beginTransaction();

        // setCustomAnimations applies to the operations added after it. This call animates the
        // hide, the later ones animate the add and the show. Going from page 1 to page 0 uses
        // slide_left_in and slide_right_out.
        if(isAnim == true){
            ft.setCustomAnimations(
                    if (animReverse) R.anim.slide_left_in else R.anim.slide_right_in,
                    if (animReverse) R.anim.slide_right_out else R.anim.slide_left_out);
        }

        if (isValidIndex(currentIndex)) {
            val currFragment = fragments[currentIndex];
            ft.hide(currFragment);
        }

        if (requestFragment.isAdded) {
            /*target fragment already added,all we have to do is showing it.*/
        } else {
            /*the fragment is new,just add it and show it.*/
            if(isAnim == true){
                ft.setCustomAnimations(
                        if (animReverse) R.anim.slide_left_in else R.anim.slide_right_in,
                        if (animReverse) R.anim.slide_right_out else R.anim.slide_left_out);
            }

            ft.add(R.id.container, requestFragment, fragmentTag);
        }

        if(isAnim == true){
            ft.setCustomAnimations(
                    if (animReverse) R.anim.slide_left_in else R.anim.slide_right_in,
                    if (animReverse) R.anim.slide_right_out else R.anim.slide_left_out
            );
        }
        ft.show(requestFragment);
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of that change not being part of the saved state.
        ft.commitAllowingStateLoss();

        // currentIndex is updated only after the transaction is committed. The early return above
        // compares against this value.
        currentIndex = index;
    }

    private fun isValidIndex(index: Int): Boolean {
        return index >= 0 && index < fragments.size;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to both fragments, including one that was never added to the
        // fragment manager.
        if (fragments.isNotEmpty()) {
            fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun updateFiatOffline(enable: Boolean) {
        // The TabLayout's first child is expected to be the strip of tab views. Child 1 of that
        // strip is the second tab ("crypto to fiat").
        if((mBindingPro?.tabLayout?.childCount?:0)>0){
            mBindingPro?.tabLayout?.getChildAt(0)?.apply {
                if(this is LinearLayout){
                    this.apply {
                        for (i in 0 until childCount) {
                            if(i==1){
                                getChildAt(i).apply {
                                    // While disabled, the listener consumes ACTION_DOWN, so the
                                    // second tab can't be pressed and a snack bar explains why.
                                    // When enabled, it returns false and normal tab handling runs.
                                    // Each call replaces the previous listener, so the latest
                                    // enable value wins.
                                    setOnTouchListener { view: View?, motionEvent: MotionEvent ->
                                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                                            if(!enable){
                                                showSnackBar(R.string.service_paused_toast);
                                            }
                                            return@setOnTouchListener !enable;
                                        }
                                        false;
                                    };
                                }
                            }
                        }
                    }
                }
            }
        }
        if((mBindingPro?.tabLayout?.tabCount?:0)>1){
            if(!enable){
                (mBindingPro?.tabLayout?.getTabAt(1)?.customView as? TextView)?.apply {
                    setTextColor(AAXTheme.getColor(this@ExchangeActivity,R.attr.base_button_disable));
                }
            }

            // If the screen is on any page other than 0 when the service turns off, tab 0 is
            // selected and page 0 is shown without the slide animation.
            if(currentIndex!=0&&!enable){
                showSnackBar(R.string.service_paused_toast);
                mBindingPro?.tabLayout?.getTabAt(0)?.apply {
                    select();
                }
                // currentIndex is not 0 here, so setCurrentPage hides the current page and shows
                // page 0, without animation.
                setCurrentPage(0, false);
            }
        }
    }

    /**
     * Lets the view model close the screen through the hook by running the normal back handling.
     */
    override fun goBack() {
        onBackPressed();
    }

}
