/*
 * Keeps the selected price basis, mark price or last price, and shows a single-choice dialog for
 * changing it. The options list and the dialog are built once and reused. updateSelected reads the
 * saved setting from AppMk, and the dialog's listener writes the user's pick back into the fields
 * and forwards it. Call updateSelected or updateSelectedWithValue before reading the title, so
 * that it matches the value.
 */
package com.melverex.exchange.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.melverex.exchange.R;
import com.melverex.exchange.ui.choicedialog.SingleChoiceWhiteDialog3;
import com.melverex.exchange.ui.choicedialog.entity.SingleChoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class PriceBaseSelectHelper {
    private OnPriceSelectedListener             listener;
    private DialogInterface.OnDismissListener   onDismissListener;
    /**
     * Index 0 is mark price with value "2" and index 1 is last price with value "1"; the other
     * methods look titles up by these indices.
     */
    List<SingleChoiceEntity>                    options;
    String                                      itemSelectedValue = "";
    String                                      itemSelectedTitle = "";

    SingleChoiceWhiteDialog3<SingleChoiceEntity> priceSelectDialog;

    public void setListener(OnPriceSelectedListener listener) {
        this.listener = listener;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public String getItemSelectedTitle() {
        return itemSelectedTitle;
    }

    public void setItemSelectedTitle(String itemSelectedTitle) {
        this.itemSelectedTitle = itemSelectedTitle;
    }

    public String getItemSelectedValue() {
        return itemSelectedValue;
    }

    public void setItemSelectedValue(String itemSelectedValue) {
        this.itemSelectedValue = itemSelectedValue;
    }

    /**
     * Built only when null or empty, so the titles come from the first context passed and later
     * contexts are ignored.
     */
    public List<SingleChoiceEntity> getOptions(Context context) {
        if (options == null || options.isEmpty()){
            options = new ArrayList<>();
            options.add(new SingleChoiceEntity(context.getString(R.string.future_position_mark_price), "2"));
            options.add(new SingleChoiceEntity(context.getString(R.string.last_price_setting), "1"));
        }
        return options;
    }

    public void updateSelected(Context context){
        // An empty saved setting falls back to the last-price option and sets both value "1" and
        // its title.
        itemSelectedValue = AppMk.getInstance().getFutureOrderPrice();
        if (TextUtils.isEmpty(itemSelectedValue)){
            itemSelectedValue = getOptions(context).get(1).getValue();
            itemSelectedTitle = getOptions(context).get(1).getTitle();
            return ;
        }
        // Any saved value other than "2" is kept but shown with the last-price title, e.g. "3"
        // stays "3" and gets the last-price title.
        if(TextUtils.equals("2", itemSelectedValue)) {
            itemSelectedTitle = getOptions(context).get(0).getTitle();
        }else {
            itemSelectedTitle = getOptions(context).get(1).getTitle();

        }
    }

    /**
     * An empty value falls back to the saved setting; otherwise the given value is taken as is and
     * mapped to a title the same way as in updateSelected.
     */
    public void updateSelectedWithValue(Context context, String value){
        if (TextUtils.isEmpty(value)){
            updateSelected(context);
        }else {
            this.itemSelectedValue = value;
            boolean markPriceSelected = TextUtils.equals("2", value);
            itemSelectedTitle = getOptions(context).get(markPriceSelected?0:1).getTitle();
        }

    }

    public void showSelectPriceBase(Context context){
        // Refreshes from the saved setting first, then checks the option by title after showing,
        // since the cached dialog still holds the title it was created with.
        updateSelected(context);
        getPriceSelectDialog(context).show();
        getPriceSelectDialog(context).checkId(itemSelectedTitle);
    }

    public void show(Context context) {
        // Shows the dialog without refreshing, so it keeps whatever option it last had checked.
        getPriceSelectDialog(context).show();
    }

    private SingleChoiceWhiteDialog3<SingleChoiceEntity> getPriceSelectDialog(Context context) {
        // The dialog is cached on first use; later calls reuse it even when given a different
        // context.
        if (this.priceSelectDialog != null) {
            return this.priceSelectDialog;
        }
        priceSelectDialog = new SingleChoiceWhiteDialog3<SingleChoiceEntity>(context, context.getString(R.string.choose_price), getOptions(context),itemSelectedTitle);

        // The fields are updated before the listener is called, so the listener can call
        // getItemSelectedValue and see the new pick.
        priceSelectDialog.setOnMenuItemSelectedListener((SingleChoiceWhiteDialog3.OnMenuItemSelectedListener<SingleChoiceEntity>) item -> {
            itemSelectedValue = item.getValue();
            itemSelectedTitle = item.getTitle();
            if (listener != null) {
                listener.onSelected(item);
            }
        });
        // onDismissListener is read at dismiss time, so a listener set after the dialog is created
        // still receives the event.
        priceSelectDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null){
                onDismissListener.onDismiss(dialog);
            }
        });

        return priceSelectDialog;
    }

    public interface OnPriceSelectedListener {
        void onSelected(SingleChoiceEntity item);
    }
}
