/*
 * Shows a dropdown of email-address suggestions under a MaterialEditText that it finds by id in
 * the host Activity. Data binding adapters set the input and outside-view ids and a few flags.
 * initBase builds a list adapter over the view model's mDataList and toggles a refresh whenever
 * dataChangeFlag flips. Text changes and focus on the bound input call showAssociate, which makes
 * the view model rebuild matches from a domain list loaded asynchronously and then shows or hides
 * this view. A global layout listener on the Activity content frame limits the list height while
 * the soft keyboard takes up part of the screen.
 */
package com.melverex.exchange.ui

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope

import com.melverex.exchange.R
import com.melverex.exchange.base.BaseViewModelPro
import com.melverex.exchange.basiclib.base.BaseMVVMConstraintLayout
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.basiclib.utils.DensityUtil
import com.melverex.exchange.basiclib.utils.StatusBarUtil
import com.melverex.exchange.databinding.ViewEmailAssociateBinding
import com.melverex.exchange.databinding.ViewEmailAssociateItemBinding
import com.melverex.exchange.interfaces.ListItemClickListener
import com.melverex.exchange.utils.XmlBindingUtils
import com.melverex.exchange.utils.lazy.PullLazyManager
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.addOnFocusChangeListener
import com.rengwuxian.materialedittext.lastUnderLineStartY
import com.rengwuxian.materialedittext.removeOnFocusChangeListener
import com.rengwuxian.materialedittext.setDrawFinish
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.intercom.android.sdk.utilities.SimpleTextWatcher

import kotlinx.coroutines.launch

class EmailAssociateView : BaseMVVMConstraintLayout<ViewEmailAssociateBinding, EmailAssociateView.EmailAssociateViewVM> {

    companion object {
        @BindingAdapter(value = ["email_bind_id", "email_outside_id"], requireAll = false)
        @JvmStatic
        fun bindInput(view: EmailAssociateView, email_bind_id: Int, email_outside_id: Int) {
            // Posting runs the id lookup on a later main-thread pass rather than inside the
            // binding call itself.
            view.post {
                view.setEmailBindView(email_bind_id, email_outside_id)
            }
        }

        @BindingAdapter(value = ["email_associate_enable"], requireAll = false)
        @JvmStatic
        fun bindEnable(view: EmailAssociateView, email_associate_enable: Boolean?) {
            // An unset or null attribute leaves suggestions enabled.
            view.setAssociateEnable(email_associate_enable ?: true)
        }

        @BindingAdapter(value = ["email_disallow_intercept"], requireAll = false)
        @JvmStatic
        fun bindIntercept(view: EmailAssociateView, email_disallow_intercept: Boolean?) {
            // Defaults to true, so touches inside the list keep parent containers from
            // intercepting them.
            view.setDisallowIntercept(email_disallow_intercept ?: true)
        }

        @BindingAdapter(value = ["email_keyboard_margin"], requireAll = false)
        @JvmStatic
        fun bindKeyboard(view: EmailAssociateView, email_keyboard_margin: Float?) {
            // A dimension arrives as a float in pixels and is truncated to an int; unset gives 0.
            view.setKeyboardMargin(email_keyboard_margin?.toInt() ?: 0)
        }
    }

    private var mAssociateInputView: MaterialEditText? = null
    private var mOutSideView: View? = null
    private var mEmailAdapter: BaseBindingAdapter<String, ViewEmailAssociateItemBinding>? = null
    private var mDataChangeCallback: Observable.OnPropertyChangedCallback? = null
    private var mTextWater: SimpleTextWatcher? = null
    private var mOnFocusChangeListener: OnFocusChangeListener? = null
    private var associateEnable: Boolean? = true
    /**
     * Upper bound for the list height, 220 dp converted to pixels.
     */
    private val defaultMaxHeight = DensityUtil.dip2px(220).toInt()
    private var keyboardMargin = 0
    private var disallowIntercept = true
    private var mTextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
    }

    private fun initData() {
        // Each view instance creates its own view model here, before initBase reads mViewModelPro.
        setViewModel(EmailAssociateViewVM())
    }

    override fun initBase() {
        super.initBase()
        addKeyBoardListener()
        background = AAXTheme.getDrawable(context, R.attr.base_pop_bg_color)
        if (mEmailAdapter == null) {
            // The adapter holds the same list instance that update clears and refills, so a
            // notifyDataSetChanged is enough to show new matches.
            mEmailAdapter = BaseBindingAdapter<String, ViewEmailAssociateItemBinding>(context,mViewModelPro!!.mDataList, R.layout.view_email_associate_item).apply {
                setItemPresenter(object : ListItemClickListener<String> {
                    override fun onItemClick(item: String) {
                        mAssociateInputView?.setText(item)
                        mAssociateInputView?.setSelection(item.length)
                        // setText above fires the text watcher, which may make this view visible
                        // again; hiding it afterwards keeps the dropdown closed after a pick.
                        visibility = View.GONE
                    }
                })
            }
        }
        mBindingPro?.rvList?.adapter = mEmailAdapter

        mDataChangeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mEmailAdapter?.notifyDataSetChanged()
            }
        }
        // Every toggle of the flag reaches this callback and redraws the whole list.
        mViewModelPro?.dataChangeFlag?.addOnPropertyChangedCallback(mDataChangeCallback!!)
        mViewModelPro?.fetchEmailFormat()
        // INVISIBLE keeps the view in layout until the first text or focus event sets VISIBLE or
        // GONE.
        visibility = View.INVISIBLE
        translationZ = DensityUtil.dip2px(0.1f)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_email_associate
    }

    fun setAssociateEnable(email_associate_enable: Boolean) {
        associateEnable = email_associate_enable
        // Disabling hides the dropdown only if it is showing now; showAssociate keeps it hidden
        // afterwards.
        if (!email_associate_enable && visibility == View.VISIBLE) {
            visibility = View.GONE
        }
    }

    fun setDisallowIntercept(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
    }

    fun setKeyboardMargin(keyboardMargin: Int) {
        this.keyboardMargin = keyboardMargin
    }

    fun setEmailBindView(email_bind_id: Int, email_outside_id: Int) {
        // Detaches listeners from any previously bound input so that rebinding does not leave
        // duplicate callbacks.
        mTextWater?.let { mAssociateInputView?.removeTextChangedListener(it) }
        mOnFocusChangeListener?.let { mAssociateInputView?.removeOnFocusChangeListener(it) }
        try {
            // Searches from the first child of the Activity content frame; a non-Activity context
            // yields null, and an id of 0 keeps the earlier view.
            val view = ((context as? Activity)?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
            if (email_bind_id != 0) {
                mAssociateInputView = view?.findViewById<MaterialEditText>(email_bind_id)
            }
            if (email_outside_id != 0) {
                mOutSideView = view?.findViewById<View>(email_outside_id)
            }
        } catch (e: Exception) {
        }
        mTextWater = object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                showAssociate(text)
            }
        }
        mAssociateInputView?.addTextChangedListener(mTextWater)
        // Gaining focus shows matches for the text already typed; losing focus hides the list.
        mOnFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showAssociate(mAssociateInputView?.text)
            } else {
                visibility = View.GONE
            }
        }
        mAssociateInputView?.addOnFocusChangeListener(mOnFocusChangeListener)

        // The outside view works as a tap-to-dismiss layer: it clears focus, hides the keyboard
        // and closes the list.
        mOutSideView?.setOnClickListener { v ->
            mAssociateInputView?.let {
                it.clearFocus()
                XmlBindingUtils.hideKeyboard(it)
            }
            visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // setVisibility mirrors this view's visibility onto the outside view, so from here on the
        // layer is shown only while suggestions are.
        mOutSideView?.visibility = GONE

        // After each draw of the input, moves this view to the y of the input's last underline;
        // the comparison skips the write when the value is unchanged.
        mAssociateInputView?.setDrawFinish {
            mAssociateInputView?.let {
                if (this@EmailAssociateView.translationY != it.lastUnderLineStartY) {
                    this@EmailAssociateView.translationY = it.lastUnderLineStartY
                }
            }
        }
    }

    private fun showAssociate(text: CharSequence?) {
        mViewModelPro?.update(text)
        // Hidden when nothing matches or the feature is disabled, shown otherwise.
        visibility = if (mViewModelPro?.mDataList?.isEmpty() == true || associateEnable == false) View.GONE else View.VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        mOutSideView?.visibility = visibility
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (disallowIntercept) {
            // Both DOWN and MOVE ask the parent not to intercept, so a scrolling parent does not
            // take the list's drag.
            if (ev?.action == MotionEvent.ACTION_DOWN || ev?.action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a re-attach from registering the layout listener twice.
        mGlobalLayoutListener?.let {
            mChildOfContent?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            mChildOfContent?.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mGlobalLayoutListener?.let { mChildOfContent?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        mDataChangeCallback?.let { mViewModelPro?.dataChangeFlag?.removeOnPropertyChangedCallback(it) }
        mTextWater?.let { mAssociateInputView?.removeTextChangedListener(it) }
        mOnFocusChangeListener?.let { mAssociateInputView?.removeOnFocusChangeListener(it) }
    }

    private var mChildOfContent: View? = null
    private var usableHeightPrevious = 0
    private var mKeyboardAction: Runnable? = null
    private var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun addKeyBoardListener() {
        // Without an Activity no keyboard tracking is installed and the list keeps its
        // layout-defined height.
        val content = (context as? Activity)?.findViewById<FrameLayout>(android.R.id.content) ?: return
        mChildOfContent = content

        mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            mChildOfContent?.getWindowVisibleDisplayFrame(r)
            // Height of the part of the window not covered by system UI or the keyboard.
            val usableHeightNow = r.bottom - r.top
            // Only a change in visible height triggers work, since global layout fires on many
            // unrelated passes.
            if (usableHeightNow != usableHeightPrevious) {
                val usableHeightSansKeyboard = mChildOfContent?.rootView?.height ?: 0
                val heightDifference = usableHeightSansKeyboard - usableHeightNow
                // Drops a pending resize so only the newest measurement takes effect.
                mKeyboardAction?.let { removeCallbacks(it) }
                // Keyboard counts as open when it hides over a quarter of the root height: root
                // 2000, visible 1200 gives 800 > 500; visible 1900 gives 100 and falls to the
                // reset branch.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    mKeyboardAction = Runnable {
                        val intArray = IntArray(2)
                        this.getLocationOnScreen(intArray)
                        //可用高度-视图的起点位置
                        val allUsIntHeight = (usableHeightNow+StatusBarUtil.getStatusBarHeight(context as Activity)-intArray[1]-keyboardMargin).run {
                            if(this < DensityUtil.dp2px(60))//可显示高度太小时，至少保留60dp
                                DensityUtil.dp2px(60) else this
                        }
                        findViewById<MaxLimitRecyclerView>(R.id.rv_list).setmMaxHeight(allUsIntHeight.coerceAtMost(defaultMaxHeight))
                        findViewById<MaxLimitRecyclerView>(R.id.rv_list).scrollToPosition(0)
                        findViewById<MaxLimitRecyclerView>(R.id.rv_list).requestLayout()
                    }
                    // Posted so the on-screen location is read after the pending layout pass.
                    this.post(mKeyboardAction)
                } else {
                    // With the keyboard closed the list returns to its default maximum height and
                    // scrolls to the top.
                    findViewById<MaxLimitRecyclerView>(R.id.rv_list).setmMaxHeight(defaultMaxHeight)
                    findViewById<MaxLimitRecyclerView>(R.id.rv_list).scrollToPosition(0)
                    findViewById<MaxLimitRecyclerView>(R.id.rv_list).requestLayout()
                }
                usableHeightPrevious = usableHeightNow
            }
        }
        content.viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    class EmailAssociateViewVM : BaseViewModelPro<Any?>() {
        var mEmailList = mutableListOf<String>() //全部支持的邮箱
        var mDataList = mutableListOf<String>() //匹配后的邮箱列表
        /**
         * 数据改变回调标志
         */
        var dataChangeFlag = ObservableBoolean(false)

        /**
         * Loads the supported domains in viewModelScope; until this finishes mEmailList is empty
         * and update produces no matches.
         */
        fun fetchEmailFormat(){
            viewModelScope.launch {
                mEmailList.clear()
                PullLazyManager.getService()
                    .getSettings()
                    ?.data
                    ?.commMailBox
                    ?.forEach {
                        // Blank or null domains are skipped; a null settings response leaves the
                        // list empty.
                        if (!TextUtils.isEmpty(it)) {
                            mEmailList.add(it ?: "")
                        }
                    }
            }
        }

        fun update(inputText: CharSequence?) {
            mDataList.clear()
            // Empty or null input leaves mDataList empty, which hides the dropdown.
            if (!TextUtils.isEmpty(inputText)) {
                //输入内容包含 @
                if (inputText?.contains("@") == true) {
                    val list = inputText.split("@")
                    val emailPrefix = list[0]
                    val emailWithoutPrefix = inputText.removePrefix(list[0] + "@")
                    mEmailList.forEach {
                        if (TextUtils.isEmpty(emailWithoutPrefix)) {
                            mDataList.add("$emailPrefix@$it")
                        } else if (it.startsWith(emailWithoutPrefix)) {
                            mDataList.add("$emailPrefix@$it")
                        }
                    }
                } else {
                    // Without "@", "bob" yields "bob@" joined to each known domain.
                    mEmailList.forEach {
                        mDataList.add("$inputText@$it")
                    }
                }
            }
            // Notifies even when the matches did not change, so the list always redraws.
            notifyDataSetChanged()
        }

        fun notifyDataSetChanged() {
            // ObservableBoolean only fires when the stored value changes, so flipping it
            // guarantees every call raises an event.
            dataChangeFlag.set(!dataChangeFlag.get())
        }
    }

}
