/*
 * Shows a list of parcelable items from the intent extras and returns the index of the tapped row.
 * initBase fills dataList from the "list" extra, marks the row given by "selectedId", and sets the
 * header from "title". The adapter reads each row's texts from the same list. On a tap, the
 * launching intent gets "index" and is set as the RESULT_OK result. If that intent carries
 * "requestCode", the result goes to SettingHelpViewModel instead of ending the screen here.
 */
package com.melverex.exchange.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.SimpleListAdapter;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivitySimpleListBinding;
import com.melverex.exchange.entity.AbsSimpleListBean;
import com.melverex.exchange.viewmodel.SettingHelpViewModel;
import com.melverex.exchange.viewmodel.SimpleListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

public class SimpleListActivity<E extends AbsSimpleListBean>
        extends BaseMVVMProActivity<ActivitySimpleListBinding, SimpleListViewModel> {
    /**
     * The adapter holds this same list object. initBase clears and refills it rather than
     * replacing it, so the adapter sees the loaded items.
     */
    List<E> dataList = new LinkedList<>();
    /**
     * -1 means no row is marked until a "selectedId" extra supplies one.
     */
    int selectIndex = -1;
    String title;
    /**
     * Created in the field initializer, before onCreate runs, with the shared dataList. Each row's
     * text comes from getContentDisp and getDescriptionDisp of the item at that position.
     */
    SimpleListAdapter<E> adapter = new SimpleListAdapter<E>(this, dataList) {
        @Override
        public String getContent(int position) {
            return SimpleListActivity.this.dataList.get(position).getContentDisp();
        }

        @Override
        public String getDescription(int position) {
            return SimpleListActivity.this.dataList.get(position).getDescriptionDisp();
        }
    };

    @Override
    protected Class<SimpleListViewModel> viewModelPro() {
        return SimpleListViewModel.class;
    }

    @Override
    protected void initBase() {
        getMBindingPro().listView.setAdapter(adapter);

        getMBindingPro().listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle extras = new Bundle();
            extras.putInt("index", position);

            // 返回
            Intent data = getIntent();
            // Reusing the launching intent means the result carries every original extra plus
            // "index". For example, tapping the third row returns index 2.
            data.putExtras(extras);
            setResult(Activity.RESULT_OK, data);

            int requestCode = data.getIntExtra("requestCode", -1);
            // Without a "requestCode" extra the default is -1 and the screen simply finishes.
            // Otherwise the settings view model receives the result together with this activity,
            // and this branch does not call finish itself.
            if (requestCode == -1) {
                finish();
            } else {
                // 针对列表设置项返回专门做的特殊处理
                SettingHelpViewModel.Companion.getInstance()
                        .onActivityResult(SimpleListActivity.this, requestCode, Activity.RESULT_OK, data);
            }

            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dataList.clear();
            // Whenever any extras are present, a "list" extra is required. getParcelableArrayList
            // returns null when it is missing, and addAll throws on null.
            dataList.addAll(bundle.getParcelableArrayList("list"));

            if (bundle.containsKey("selectedId")) {
                // The value is used as a row position for the adapter's selection mark.
                selectIndex = bundle.getInt("selectedId");
                adapter.setSelectIndex(selectIndex);
            }

            getMBindingPro().header.setBaseHeaderTitle(bundle.getString("title"));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_list;
    }

}
