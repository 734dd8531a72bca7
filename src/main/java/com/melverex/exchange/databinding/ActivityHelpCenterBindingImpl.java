/*
 * Wires the help-center screen's four MenuItem rows to click handlers that forward to
 * HelpCenterViewModel navigation methods. The constructor takes the views mapped from the layout,
 * creates four click listeners tagged with source ids 1 to 4, and calls invalidateAll.
 * executeBindings attaches those listeners on the full-rebind pass. Every click funnels into
 * _internalCallbackOnClick, which reads the current view model and calls the method chosen by the
 * source id. No view shows view-model data, so the only dirty bit that changes any view is the
 * full-rebind bit.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_desc is found by its id and fills slot 5 of the six slots mapBindings allocates; the
        // other slots come from view tags, so it is the one bound view whose tag the constructor
        // leaves alone.
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false. Slot order: 0 container, 1 help center, 2 submit
        // request, 3 live chat, 4 network check, 5 description.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.melverex.exchange.ui.MenuItem) bindings[1]
            , (com.melverex.exchange.ui.MenuItem) bindings[3]
            , (com.melverex.exchange.ui.MenuItem) bindings[4]
            , (com.melverex.exchange.ui.MenuItem) bindings[2]
            );
        // These tags only served to locate the views during mapBindings; they are cleared once the
        // views are held in fields.
        this.container.setTag(null);
        this.tvMenuHelpCenter.setTag(null);
        this.tvMenuLiveChat.setTag(null);
        this.tvMenuNetworkCheck.setTag(null);
        this.tvMenuSubmitRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial flag value with exactly 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; setViewModel only ever adds 0x1.
                mDirtyFlags = 0x2L;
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
        // Only variable id 18 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.HelpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.HelpCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model schedules a pass that changes no
            // view. The listeners pick up the new model by reading mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A bit set while the
        // pass runs therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.viewmodel.HelpCenterViewModel viewModel = mViewModel;
        // The listeners depend on no data, so they are set only on a full rebind and stay in place
        // afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvMenuHelpCenter.setOnClickListener(mCallback1);
            this.tvMenuLiveChat.setOnClickListener(mCallback3);
            this.tvMenuNetworkCheck.setOnClickListener(mCallback4);
            this.tvMenuSubmitRequest.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melverex.exchange.viewmodel.HelpCenterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel was read once into a local, so it cannot turn null between the check and the
        // call. A click made before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.goHelpCenter()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goHelpCenter();
                }
                break;
            }
            case 2: {
                // viewModel.goSubmitRequest()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goSubmitRequest();
                }
                break;
            }
            case 3: {
                // viewModel.goLiveChat()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goLiveChat();
                }
                break;
            }
            case 4: {
                // viewModel.goNetworkCheck()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goNetworkCheck();
                }
                break;
            }
        }
    }
}
