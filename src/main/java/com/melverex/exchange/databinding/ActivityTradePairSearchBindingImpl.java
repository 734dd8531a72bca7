/*
 * Concrete binding for the trade pair search layout. The constructor finds the views, stores them
 * through the parent constructor and creates two click callbacks, then marks the binding dirty so
 * the first executeBindings attaches those callbacks to the cancel text and the clear icon. A
 * click lands in _internalCallbackOnClick, which reads the UI hook at that moment and calls goBack
 * or clearHistory on it, doing nothing while the hook is null. Pending work is kept in the
 * mDirtyFlags bit mask, guarded by synchronizing on this; setters set bits and request a rebind,
 * and executeBindings takes and clears them.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityTradePairSearchBindingImpl extends ActivityTradePairSearchBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 and
        // 2 are absent because those views have bound listeners and are located by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_input, 3);
        sViewsWithIds.put(R.id.et_search_key, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.tv_popular, 7);
        sViewsWithIds.put(R.id.collection_popular, 8);
        sViewsWithIds.put(R.id.tv_search_history, 9);
        sViewsWithIds.put(R.id.rl_search_history, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback620;
    private final android.view.View.OnClickListener mCallback619;

    public ActivityTradePairSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per indexed view, which the private
        // constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTradePairSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melverex.exchange.ui.collectionitempicker.CollectionPicker) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to locate these views while mapping, now that the references are
        // held in fields.
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback620 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback619 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already set, including the all-ones starting value,
                // are replaced by flag 0x4 alone, the one flag executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even flag 0x1 from setUiHook, which executeBindings never acts
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setUiHook and 18 to setViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.TradePairSearchViewModel.TradePairUIHook) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.TradePairSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.TradePairSearchViewModel.TradePairUIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            // Marks the hook dirty and requests a rebind, yet executeBindings acts only on flag
            // 0x4; a new hook still takes effect because the click callbacks read mUiHook when
            // they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.TradePairSearchViewModel ViewModel) {
        // Stores the model only: no dirty bit is set, no property change is notified and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during binding
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.TradePairSearchViewModel.TradePairUIHook uiHook = mUiHook;

        // Set only by invalidateAll, so listeners are attached once on the first pass and not
        // again when the hook changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClear.setOnClickListener(mCallback620);
            this.tvCancle.setOnClickListener(mCallback619);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // uiHook != null
        boolean uiHookJavaLangObjectNull = false;
        // uiHook
        com.melverex.exchange.viewmodel.TradePairSearchViewModel.TradePairUIHook uiHook = mUiHook;



        // sourceId is the id each callback was given in the constructor.
        switch(sourceId) {
            case 2: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    // Clear icon click; ignored when no hook has been set.
                    uiHook.clearHistory();
                }
                break;
            }
            case 1: {
                // uiHook != null
                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {



                    // Cancel text click; also ignored while the hook is null.
                    uiHook.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiHook
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
