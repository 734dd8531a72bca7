/*
 * Declares the typed view references and the bindable view model for the
 * fragment_asset_list_wallet layout, and leaves the model setter to a concrete subclass. Every
 * static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with that
 * layout id and returns the resulting binding as this type. The overloads without a component fill
 * in DataBindingUtil's default component. A subclass constructor supplies each view once, and the
 * fields cannot be reassigned afterwards.
 */
package com.melverex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.R;
import com.melverex.exchange.basiclib.ui.ModuleStatusTextView;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.ui.material.MaterialCheckBox;
import com.melverex.exchange.wallet.viewmodel.AssetListWalletViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FragmentAssetListWalletBinding extends ViewDataBinding {

    /**
     * One final reference per view in the layout, assigned once in the constructor, so callers can
     * use it directly instead of calling findViewById.
     */
    public final MaterialCheckBox cbBorrowCoin;
    public final MaterialCheckBox cbHideSmall;
    public final EmptyErrorLayout eelView;
    public final MaterialEditText etSearchKey;
    public final ConstraintLayout llNoAssets;
    public final RecyclerView recyclerView;
    public final TextView tvDeposit;
    public final TextView tvDepositFunds;
    public final ModuleStatusTextView tvExchangeSmall;
    public final TextView tvFiatTrading;
    public final TextView tvNoAssetsContent;
    public final TextView tvNoAssetsTitle;
    public final View vHeader;
    public final Space vHeaderSpace;

    @Bindable
    protected AssetListWalletViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes to
     * ViewDataBinding to size its tracking of observed fields.
     */
    protected FragmentAssetListWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCheckBox cbBorrowCoin, MaterialCheckBox cbHideSmall, EmptyErrorLayout eelView
        , MaterialEditText etSearchKey, ConstraintLayout llNoAssets, RecyclerView recyclerView
        , TextView tvDeposit, TextView tvDepositFunds, ModuleStatusTextView tvExchangeSmall
        , TextView tvFiatTrading, TextView tvNoAssetsContent, TextView tvNoAssetsTitle
        , View vHeader, Space vHeaderSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBorrowCoin = cbBorrowCoin;
        this.cbHideSmall = cbHideSmall;
        this.eelView = eelView;
        this.etSearchKey = etSearchKey;
        this.llNoAssets = llNoAssets;
        this.recyclerView = recyclerView;
        this.tvDeposit = tvDeposit;
        this.tvDepositFunds = tvDepositFunds;
        this.tvExchangeSmall = tvExchangeSmall;
        this.tvFiatTrading = tvFiatTrading;
        this.tvNoAssetsContent = tvNoAssetsContent;
        this.tvNoAssetsTitle = tvNoAssetsTitle;
        this.vHeader = vHeader;
        this.vHeaderSpace = vHeaderSpace;
    }

    public abstract void setViewModel(@Nullable AssetListWalletViewModel viewModel);

    @Nullable
    public AssetListWalletViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true the inflated view is also
     * added to root.
     */
    @NonNull
    public static FragmentAssetListWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetListWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload delegates here, passing the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asset_list_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAssetListWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetListWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so nothing is attached and the root view gets no layout parameters
        // from a container until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asset_list_wallet, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAssetListWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAssetListWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework bind returns a general ViewDataBinding for the layout id, so the result is
        // cast to this type.
        return (FragmentAssetListWalletBinding)bind(component, view, R.layout.fragment_asset_list_wallet);
    }
}
