package com.melverex.exchange.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melverex.exchange.R
import com.melverex.exchange.base.BaseMVVMProActivity
import com.melverex.exchange.base.BaseObserver
import com.melverex.exchange.basiclib.theme.AAXTheme
import com.melverex.exchange.databinding.ActivityDomainAutoBinding
import com.melverex.exchange.entity.DomainEntity
import com.melverex.exchange.entity.DomainResp
import com.melverex.exchange.utils.toast.SnackbarUtils
import com.melverex.exchange.viewmodel.DomainAutoViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Lists domains passed in through the intent, measures each one's response time in the background,
 * and returns the tapped row's index to the caller with RESULT_OK once a usable domain is chosen.
 */
class DomainAutoActivity : BaseMVVMProActivity<ActivityDomainAutoBinding, DomainAutoViewModel>() {

    // 定义每个 item 中需要显示的内容
    var dataList: ArrayList<DomainEntity> = ArrayList()

    // 定义用于记录当前选中项的状态
    private var selectIndex = -1

    /**
     * Stays null until initRecyclerView runs, so ping callbacks use safe calls on it.
     */
    var adapter: MenuAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_domain_auto
    }

    override fun viewModelPro(): Class<DomainAutoViewModel>? {
        return DomainAutoViewModel::class.java
    }

    override fun initBase() {
        val extras = intent.extras
        if (extras != null) {
            dataList.clear()
            // The non-null assertion throws if extras exist but carry no "list" entry.
            dataList.addAll(extras.getParcelableArrayList("list")!!)
            if (extras.containsKey("selectedId")) {
                // Without this key selectIndex stays -1, which never equals a position, so no row
                // starts checked.
                selectIndex = extras.getInt("selectedId")
            }
        }
        initRecyclerView()
        // Pinging starts only after the adapter exists, so every callback can refresh its row.
        pingDomain()
    }


    fun initRecyclerView() {
        // 创建 LayoutManager
        mBindingPro!!.rvMenu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // 创建适配器，并设置数据和选中的状态
        adapter = MenuAdapter(dataList, selectIndex ,object : OnMenuItemSelectedListener{
            // The index comes from the adapter, which has already rejected rows still testing or
            // marked abnormal.
            override fun onOptionSelected(index: Int) {
                val domain = dataList[index].domain
                val domainName = dataList[index].domainName
                // The third argument is true only for the first row.
                DomainResp.setDomain(domain, domainName, (index == 0))
                val bundle = Bundle()
                bundle.putInt("index", index)
                // The caller's intent is reused as the result, so the extras it came with are
                // returned alongside "index".
                val intent = intent
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // 设置 Adapter
        mBindingPro!!.rvMenu.adapter = adapter
    }

    /**
     * Pings every row except the first and writes the elapsed milliseconds into that row's entity.
     */
    private fun pingDomain(){
        dataList.forEachIndexed { index, entity ->
            if(index != 0){
                // Captured per row, so each callback measures from its own request's start.
                val startTime = System.currentTimeMillis()
                var observer = object : BaseObserver<Any>(this,false,false , false){
                    override fun onSuccess(data: Any?) {
                        val endTime = System.currentTimeMillis()
                        val timeSpent = endTime - startTime
                        // Each callback writes to the entity it was created for, so replies
                        // arriving out of order still update the right rows.
                        entity.time = timeSpent
                        adapter?.notifyItemChanged(index)
                        // The first row is never pinged, so the first successful reply fills it
                        // when its domain is empty; for example, if row 2 answers first after 120
                        // ms, row 0 takes row 2's domain and a time of 120.
                        if(TextUtils.isEmpty(dataList[0].domain)){
                            dataList[0].domain = entity.domain
                            dataList[0].time = entity.time
                            adapter?.notifyItemChanged(0)
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        // -1000 marks the domain as failed; the adapter's click handler refuses
                        // rows with this value.
                        entity.time = -1000
                        runOnUiThread {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
                // Each request is made with the domain string of its own row.
                DomainResp.pingDomain(observer, entity.domain)
            }
        }
    }

    // 定义适配器
    class MenuAdapter(options: List<DomainEntity>, checkId: Int, listner: OnMenuItemSelectedListener) : RecyclerView.Adapter<MenuAdapter.VH>() {
        /**
         * Holds the same list as the activity's dataList, so changes made by ping callbacks appear
         * on the next bind.
         */
        var options: List<DomainEntity> = options
        /**
         * Position of the checked row, or any negative value for none.
         */
        var checkId:Int
        var mListener : OnMenuItemSelectedListener
        init {
            this.checkId = checkId
            this.mListener = listner
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_domain_auto_list, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val option = options[position]
            // A row is drawn as checked only when its position matches checkId.
            holder.bind(position, option, checkId == position)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvContent: TextView = itemView.findViewById(R.id.tv_content)
            var tvDescription: TextView = itemView.findViewById(R.id.tv_description)
            var radioButton: RadioButton = itemView.findViewById(R.id.radio_button)

            /**
             * Colours the title with a fixed accent when checked and with the theme colour
             * otherwise, and sets the radio button to match.
             */
            fun bind(index:Int,option: DomainEntity, isChecked: Boolean) {
                tvContent.text = option.contentDisp
                tvContent.setTextColor(
                    if (isChecked) ContextCompat.getColor(
                        tvContent.context,
                        R.color.base_color_007dff
                    ) else AAXTheme.getColor(tvContent.context, R.attr.base_title_level_1)
                )
                tvDescription.text = option.descriptionDisp
                radioButton.isChecked = isChecked
                itemView.setOnClickListener(View.OnClickListener { v ->
                    if(option.time == -1L){
                        SnackbarUtils.showToast(R.string.speed_testing)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    if(option.time == -1000L){
                        SnackbarUtils.showToast(R.string.domain_line_is_abnormal)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                        // The old row is refreshed before checkId moves so it redraws unchecked,
                        // and the new row redraws checked.
                        if (checkId >= 0) {
                            // Notify the previously selected item to update its view
                            notifyItemChanged(checkId)
                        }
                        // Update the selected position
                        checkId = index
                        // Notify the newly selected item to update its view
                        notifyItemChanged(checkId)
                        // Forward the selection to the listener
                        mListener.onOptionSelected(checkId)
                    // The tracking call runs on every path through this listener, including both
                    // early returns.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })
            }
        }
    }

    /**
     * Receives the position of a row that passed the adapter's time checks.
     */
    interface OnMenuItemSelectedListener {
        fun onOptionSelected(index: Int)
    }
}
