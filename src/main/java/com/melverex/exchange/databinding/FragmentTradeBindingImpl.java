/*
 * Keeps the fragment_trade views in step with a TradeViewModel: one container is hidden while the
 * view model's isLogin flag is true, and two clicks are routed to the view model. Setters and
 * observable changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits in one synchronized step and applies only the parts they mark. The
 * observed ObservableBoolean is registered in slot 0, so onFieldChange hears its changes and sets
 * bit 0x1. Clicks arrive in _internalCallbackOnClick with a source id of 1 or 2.
 */
package com.melverex.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melverex.exchange.R;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.viewmodel.TradeViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentTradeBindingImpl extends FragmentTradeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression sit at indices 4 to 7 of the bindings array;
    // indices 0 to 3 hold the views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 4);
    sViewsWithIds.put(R.id.fl_tab, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.container, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final TextView mboundView3;

  // listeners
  private final View.OnClickListener mCallback417;

  private final View.OnClickListener mCallback418;

  // holder for activeDirtyFlags
  private long mDirtyFlags = -1L;
  
  public FragmentTradeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: four bound views plus the four id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, the one executeBindings uses for the isLogin observable.
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[7]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (TabLayout) bindings[6]
        );
    this.ivOrder.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback417 = new OnClickListener(this, 1);
    mCallback418 = new OnClickListener(this, 2);
    invalidateAll();
  }

  /**
   * Bit 0x1 marks an isLogin change, 0x2 a new view model and 0x4 a full refresh; the
   * constructor's call here replaces the initial -1.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set, but executeBindings tests with mask 0x7, so this also
        // rereads isLogin besides attaching the click listeners.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 18 is accepted; any other id returns false so the caller knows it was not
      // applied.
      if (18 == variableId) {
        setViewModel((TradeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable TradeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 18 are notified first, then a rebind is scheduled that reads the new
    // view model's isLogin.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLogin((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only the whole-object change id 0 marks the flag; returning true tells the base class a rebind
   * is needed, and any other id is ignored.
   */
  private boolean onChangeViewModelIsLogin(ObservableBoolean ViewModelIsLogin, int fieldId) {
    // field id 0 stands for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change made during this pass sets fresh
      // bits and causes another pass rather than being lost.
      mDirtyFlags = 0;
    }
    TradeViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = false;
    int viewModelIsLoginViewGONEViewVISIBLE = 0;
    ObservableBoolean viewModelIsLogin = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLogin
          viewModelIsLogin = viewModel.isLogin();
        }
        // Registering slot 0 on every pass moves observation to the current view model's isLogin,
        // or drops it when that is null.
        updateRegistration(0, viewModelIsLogin);

        if (viewModelIsLogin != null) {
          // read viewModel.isLogin.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin = viewModelIsLogin.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin ? View.GONE : View.VISIBLE
        viewModelIsLoginViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogin) ? (View.GONE) : (View.VISIBLE));
    }
    // Listeners are attached only on a full refresh, so a new view model does not reattach them;
    // they read mViewModel when clicked.
    if ((dirtyFlags & 0x4L) != 0) {
        this.ivOrder.setOnClickListener(mCallback417);
        this.mboundView3.setOnClickListener(mCallback418);
    }
    // Example: isLogin true gives View.GONE for mboundView2; false, a null ObservableBoolean or a
    // null view model leaves the flag false and gives View.VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView2.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // ViewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // ViewModel
    TradeViewModel viewModel = mViewModel;

    // The view model is read once per click; if none is set, the click does nothing.
    switch(sourceId) {
      // Source 1 is the ivOrder listener and leads to openOrderPage; source 2 is mboundView3 and
      // leads to goSignInUp.
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.openOrderPage();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.goSignInUp();
        }
        break;
      }
    }
  }
}
