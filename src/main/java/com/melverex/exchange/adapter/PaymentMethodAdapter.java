/*
 * Binds payment method rows through the common binding adapter and, after the base binding,
 * attaches to each row's switch a listener that reports toggles to the presenter held in that
 * row's binding.
 */
package com.melverex.exchange.adapter;

import android.content.Context;

import com.melverex.exchange.databinding.ItemPaymentMethodBinding;
import com.melverex.exchange.entity.PaymentMethod;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaymentMethodAdapter extends BaseBindingAdapter<PaymentMethod, ItemPaymentMethodBinding>
{

	public PaymentMethodAdapter(Context context, List datas, int layoutId)
	{
		super(context, datas, layoutId);
	}

	public PaymentMethodAdapter(Context context, List datas)
	{
		super(context, datas);
	}

	@Override
	public void onBindViewHolder(BaseBindingVH<ItemPaymentMethodBinding> holder, int position)
	{
		super.onBindViewHolder(holder, position);

		// Each bind replaces the previous listener, and the position is read when the switch
		// changes rather than at bind time, so a recycled row reports its current item.
		holder.getBinding().switcher.setOnCheckedChangeListener((buttonView, isChecked) ->
		{
			// isPressed skips checked changes that were not made by a press, such as setChecked
			// calls, so only a touch reaches OnToggle; click tracking still runs for every change.
			if (buttonView.isPressed())
			{
				holder.getBinding().getItemP().OnToggle(buttonView, mDatas.get(holder.getAdapterPosition()), isChecked);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		});

	}
}
