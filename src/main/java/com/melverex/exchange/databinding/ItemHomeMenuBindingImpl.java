/*
 * Binds a home menu entry from a ShortcutEntity, loading its icon and title and forwarding clicks
 * to a ListItemClickListener. Here the listener owns dirty bit 0x1 and the data owns 0x2, so
 * executeBindings tests 0x6 for data work and 0x4 for the one-time listener. Setters store, set a
 * bit, notify and request a rebind. The single click callback reads the current listener and data
 * when it fires.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the icon and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view has no public field, so it is kept here for executeBindings.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, so the first pass attaches the listener and also binds the
                // icon and title from whatever mData holds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids the setters notify with, checked in the other order; any other id returns
        // false.
        if (11 == variableId) {
            setItemP((com.melverex.exchange.interfaces.ListItemClickListener) variable);
        }
        else if (5 == variableId) {
            setData((com.melverex.exchange.entity.ShortcutEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemP(@Nullable com.melverex.exchange.interfaces.ListItemClickListener ItemP) {
        this.mItemP = ItemP;
        synchronized(this) {
            // In this layout the listener uses 0x1, which no branch of executeBindings checks, so
            // this only causes a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.melverex.exchange.entity.ShortcutEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setter that runs during the pass schedule its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;
        java.lang.String dataTitleGetRootGetContext = null;
        java.lang.String urlUtilGetThemeIconUrlDataIcon = null;
        com.melverex.exchange.entity.ShortcutEntity data = mData;
        int dataIconResId = 0;
        java.lang.String dataIcon = null;

        // New data (0x2) or the first pass (0x4) recomputes the icon and title.
        if ((dirtyFlags & 0x6L) != 0) {


            // With null data the title and icon stay null and the resource id stays 0, and
            // getThemeIconUrl is still called with null.
            if (data != null) {
                // read data.title(getRoot().getContext())
                dataTitleGetRootGetContext = data.getTitle(getRoot().getContext());
                // read data.iconResId
                dataIconResId = data.getIconResId();
                // read data.icon
                dataIcon = data.getIcon();
            }


                // read com.melverex.exchange.basiclib.utils.UrlUtil.getThemeIconUrl(data.icon)
                urlUtilGetThemeIconUrlDataIcon = com.melverex.exchange.basiclib.utils.UrlUtil.getThemeIconUrl(dataIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // loadNormalImage gets the URL and then the same resource id twice; with null data
            // that is null and 0, 0.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.loadNormalImage(this.ivIcon, urlUtilGetThemeIconUrlDataIcon, dataIconResId, dataIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleGetRootGetContext);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is final, so it is attached on the first pass only.
            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemP != null
        boolean itemPJavaLangObjectNull = false;
        // data
        com.melverex.exchange.entity.ShortcutEntity data = mData;
        // itemP
        com.melverex.exchange.interfaces.ListItemClickListener itemP = mItemP;


        // A click with no listener set is dropped; the entry is passed as is, even when it is
        // null.
        itemPJavaLangObjectNull = (itemP) != (null);
        if (itemPJavaLangObjectNull) {




            itemP.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemP
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
