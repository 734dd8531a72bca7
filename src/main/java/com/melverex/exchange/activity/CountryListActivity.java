/*
 * Loads the country list over the network into a list that the adapter reads directly, removes the
 * area code 86 entries when China is excluded, then refreshes the view. Picking a row hands that
 * row's country back to the caller and closes the screen.
 */
package com.melverex.exchange.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.CountryListAdapter;
import com.melverex.exchange.api.Api;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.databinding.ActivitySimpleListBinding;
import com.melverex.exchange.entity.CountryCode;
import com.melverex.exchange.entity.CountryData;
import com.melverex.exchange.pragress.ObserverResponseListener;
import com.melverex.exchange.pragress.ProgressObserver;
import com.melverex.exchange.viewmodel.SimpleListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Country / area-code picker. Extras: "countryCode" (the current choice) and "hasChina" (false
 * leaves China, area code 86, out of the list). The picked country goes back as "countryCode" with
 * RESULT_OK.
 */
public class CountryListActivity extends BaseMVVMProActivity<ActivitySimpleListBinding, SimpleListViewModel> {

    /**
     * Belongs to the adapter as well, so rows are changed here and shown after
     * notifyDataSetChanged.
     */
    private final ArrayList<CountryCode> dataList = new ArrayList<>();
    private CountryListAdapter adapter;
    /**
     * Stays true when the caller sends no extras.
     */
    private boolean hasChina = true;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_simple_list;
    }

    @Override
    protected Class<SimpleListViewModel> viewModelPro() {
        return SimpleListViewModel.class;
    }

    @Override
    protected void initBase() {
        adapter = new CountryListAdapter(this, dataList);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            hasChina = bundle.getBoolean("hasChina", true);
            if (bundle.containsKey("countryCode")) {
                // Marks the caller's current choice in the list.
                adapter.setSelectIndex((CountryCode) bundle.getSerializable("countryCode"));
            }
        }
        getMBindingPro().listView.setAdapter(adapter);
        getMBindingPro().listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // The item comes from the filtered list, so the position matches the rows the user
            // sees.
            data.putExtra("countryCode", adapter.getItem(position));
            setResult(Activity.RESULT_OK, data);
            finish();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        fetchCountryList();
    }

    private void fetchCountryList() {
        // The country list is a file on the resource host, not an enveloped API answer.
        RetrofitUrlManager.getInstance().putDomain("resource", "https://cdn.exchange.example/");
        ProgressObserver<CountryData> observer = new ProgressObserver<>(this, new ObserverResponseListener<CountryData>() {
            @Override
            public void onNext(CountryData data) {
                // A missing answer leaves the rows already shown untouched.
                if (data == null || data.getAll() == null) {
                    return;
                }
                // The old rows are cleared before the new ones are added, so a second answer
                // replaces the list instead of appending duplicates.
                dataList.clear();
                dataList.addAll(data.getAll());
                if (!hasChina) {
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // every entry with area code 86 is dropped, not only the first.
                    Iterator<CountryCode> iterator = dataList.iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.equals(iterator.next().getAreaCode(), "86")) {
                            iterator.remove();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // The error is only logged; the list stays as it was, empty on the first load.
                e.printStackTrace();
            }
        }, true, true);
        // bindToLifecycle ends the subscription with the activity; the request runs on an io
        // thread and results arrive on the main thread, where the adapter may be touched.
        Api.getApiService().getCountryList().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
