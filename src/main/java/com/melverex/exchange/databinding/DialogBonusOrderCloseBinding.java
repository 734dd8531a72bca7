/*
 * Holds the views of the bonus-order close dialog layout: the close icon, the ConstraintLayout
 * container, three LinearLayouts and six TextViews, each in a final field. No bindable variable is
 * declared, so there is no view model setter. The layout binding sets no text or listeners, so any
 * content or click handling must go through these fields. Instances come from the static inflate
 * overloads, which inflate R.layout.dialog_bonus_order_close, or from bind on an existing view.
 * The data binding library builds the concrete subclass and passes the views it found to the
 * constructor.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;

public abstract class DialogBonusOrderCloseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTradePairs;

    @NonNull
    public final TextView tvType;

    /**
     * Each field is assigned from the argument in the same position. The subclass fills the
     * arguments from their slots in the bindings array; for example, llTwo comes from slot 2 and
     * llThree from slot 3.
     */
    protected DialogBonusOrderCloseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose,
        androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
        LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, TextView tvAmount,
        TextView tvCancel, TextView tvConfirm, TextView tvTitle, TextView tvTradePairs,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutContainer = layoutContainer;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvTradePairs = tvTradePairs;
        this.tvType = tvType;
    }

    /**
     * Passes the default binding component. root supplies layout params, and attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static DialogBonusOrderCloseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBonusOrderCloseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBonusOrderCloseBinding>inflateInternal(inflater,
            R.layout.dialog_bonus_order_close, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view comes back unattached.
     */
    @NonNull
    public static DialogBonusOrderCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBonusOrderCloseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBonusOrderCloseBinding>inflateInternal(inflater,
            R.layout.dialog_bonus_order_close, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static DialogBonusOrderCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBonusOrderCloseBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogBonusOrderCloseBinding)bind(component, view, R.layout.dialog_bonus_order_close);
    }
}
