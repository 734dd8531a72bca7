/*
 * Shows the user's payment methods in a pull-to-refresh list whose rows can be tapped to edit,
 * swiped to delete or toggled, and hands each action to the view model. The view model owns both
 * the data list and the adapter. The activity builds the adapter over that list and attaches it to
 * the RecyclerView. Any press outside the list closes an open swipe-delete menu.
 */
package com.melverex.exchange.activity;

import android.view.MotionEvent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverex.exchange.R;
import com.melverex.exchange.adapter.PaymentMethodAdapter;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.utils.DensityUtil;
import com.melverex.exchange.databinding.ActivityPaymentMethodBinding;
import com.melverex.exchange.entity.PaymentMethod;
import com.melverex.exchange.interfaces.OnPaymentMethodItemClickListener;
import com.melverex.exchange.ui.CstSwipeDelMenuViewGroup;
import com.melverex.exchange.ui.SimpleDividerDecoration;
import com.melverex.exchange.viewmodel.PaymentMethodViewModel;

public class PaymentMethodActivity extends BaseMVVMProActivity<ActivityPaymentMethodBinding, PaymentMethodViewModel> {

    @Override
    protected Class<PaymentMethodViewModel> viewModelPro() {
        return PaymentMethodViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void initBase() {
        // initAct runs before init, so the view model already holds this activity when its own
        // setup starts.
        getMViewModelPro().initAct(this);
        getMViewModelPro().init();

        // Pulling down reloads the list; the false flag is passed to fetchList unchanged.
        getMBindingPro().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMViewModelPro().fetchList(false);
        });
        // The adapter is stored on the view model and wraps the view model's own dataList, so
        // changes the view model makes to that list are what the rows display.
        getMViewModelPro().adapter = new PaymentMethodAdapter(this, getMViewModelPro().dataList, R.layout.item_payment_method);
        getMViewModelPro().adapter.setItemPresenter(new OnPaymentMethodItemClickListener() {
            @Override
            public void OnItemClick(PaymentMethod method) {
                getMViewModelPro().edit(method);
            }

            @Override
            public boolean OnDelete(PaymentMethod method) {
                // The cached open swipe menu is closed before the delete dialog appears, so the
                // row does not stay slid open behind it. Returning true reports the delete as
                // handled.
                CstSwipeDelMenuViewGroup.closeViewCache();
                getMViewModelPro().showDeleteDialog(method);
                return true;
            }

            @Override
            public void OnToggle(CompoundButton buttonView, PaymentMethod paymentMethod, boolean isChecked) {
                getMViewModelPro().toggle(buttonView, paymentMethod, isChecked);
            }
        });
        // The divider is 8 dp high, painted transparent and also drawn before the first and after
        // the last item, so it works as even spacing around every card rather than as a visible
        // line.
        SimpleDividerDecoration decoration = new SimpleDividerDecoration(this);
        decoration.setDividerHeight(DensityUtil.dip2px(this, 8));
        decoration.setShowBegin(true);
        decoration.setShowAtLast(true);
        decoration.setDividerPaintColor(this, R.color.base_color_transparent);
        getMBindingPro().recyclerView.addItemDecoration(decoration);
        getMBindingPro().recyclerView.setAdapter(getMViewModelPro().adapter);
        getMBindingPro().recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a press closes the menu once rather than on every move
        // event that follows.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press outside the list closes any open swipe-delete menu. The event is still
            // passed on.
            int[] location = DensityUtil.getLocationOnScreen(getMBindingPro().recyclerView);
            float x = event.getRawX();
            float y = event.getRawY();
            // Raw screen coordinates are compared with the list's on-screen bounds. For a list at
            // (0, 200) of size 1080×1500, a press at raw y 1800 lies past 1700 and closes the
            // menu. The comparisons are strict, so a press exactly on an edge counts as inside.
            if (x < location[0] || x > location[0] + getMBindingPro().recyclerView.getWidth()
                    || y < location[1] || y > location[1] + getMBindingPro().recyclerView.getHeight()) {
                CstSwipeDelMenuViewGroup.closeViewCache();
            }
        }
        // super is called in every case, so the press still reaches the views.
        return super.dispatchTouchEvent(event);
    }

}
