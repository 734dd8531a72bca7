/*
 * Declares the views and variables of the item_red_packet_sent row and the static factories that
 * inflate that layout or bind an existing view to it. The packet and listener live in protected
 * fields and are changed through the abstract setters that the implementation supplies.
 */
package com.melverex.exchange.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for the item_red_packet_sent layout.
 */
public abstract class ItemRedPacketSentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.melverex.exchange.entity.RedPacket mData;
    @Bindable
    protected com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> mItemP;
    // views
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Shows the status text followed by the taken and total counts; the implementation fills it
     * in.
     */
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * Stores each view handed over by the subclass, which chooses which tagged view fills each
     * slot.
     */
    protected ItemRedPacketSentBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.TextView tvAmount
        , @NonNull android.widget.TextView tvDate
        , @NonNull android.widget.TextView tvStatus
        , @NonNull android.widget.TextView tvType
        , @NonNull android.widget.TextView tvValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvValue = tvValue;
    }

    /**
     * Implementations store the packet and request a rebind; getData returns whatever was last
     * stored, including null.
     */
    public abstract void setData(@Nullable com.melverex.exchange.entity.RedPacket Data);
    @Nullable
    public com.melverex.exchange.entity.RedPacket getData() {
        return mData;
    }
    /**
     * Implementations store the listener; getItemP returns the last one stored.
     */
    public abstract void setItemP(@Nullable com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> ItemP);
    @Nullable
    public com.melverex.exchange.interfaces.OnBindingItemClickListener<com.melverex.exchange.entity.RedPacket> getItemP() {
        return mItemP;
    }
    /**
     * Delegates with the default component; when attachToRoot is true the row is added to root.
     */
    @NonNull
    public static ItemRedPacketSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRedPacketSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRedPacketSentBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.item_red_packet_sent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRedPacketSentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_red_packet_sent with no parent and not attached, through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ItemRedPacketSentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRedPacketSentBinding>inflateInternal(inflater, com.melverex.exchange.R.layout.item_red_packet_sent, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ItemRedPacketSentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from item_red_packet_sent, the layout id
     * passed to the base bind.
     */
    @NonNull
    @Deprecated
    public static ItemRedPacketSentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemRedPacketSentBinding)bind(bindingComponent, view, com.melverex.exchange.R.layout.item_red_packet_sent);
    }

}
