/*
 * Binds the coin-selection dialog layout to a CoinSelectProViewModel and a CurrencySelectHook.
 * Observable flags of the view model drive the visibility of the loading, empty/error, history,
 * popular, coin-list and spacer views, and the search field's text stays in two-way sync with the
 * keyword field. Each change only sets a bit in mDirtyFlags and requests a rebind: the observables
 * set 0x1 to 0x80, the setters 0x100 and 0x200, and invalidateAll 0x400. executeBindings then
 * takes and clears the bits under the lock, reads and re-registers just the dirty observables, and
 * applies only the updates those bits touch.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener;
import com.melverex.exchange.generated.callback.EmptyErrorReloadClick;
import com.melverex.exchange.generated.callback.OnClickListener;
import com.melverex.exchange.ui.EmptyErrorLayout;
import com.melverex.exchange.viewmodel.CoinSelectProViewModel;

public class DialogCoinSelectProBindingImpl extends DialogCoinSelectProBinding implements OnClickListener.Listener, EmptyErrorNetReloadListener.Listener, EmptyErrorReloadClick.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 12 to 26 hold these views, while slots 0 to 11 belong to the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
        sViewsWithIds.put(R.id.iv_delete_all, 17);
        sViewsWithIds.put(R.id.tv_delete_all, 18);
        sViewsWithIds.put(R.id.rl_search_history, 19);
        sViewsWithIds.put(R.id.tv_hot, 20);
        sViewsWithIds.put(R.id.rl_hot, 21);
        sViewsWithIds.put(R.id.tv_coin_list, 22);
        sViewsWithIds.put(R.id.rl_coin_list, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.char_index, 25);
        sViewsWithIds.put(R.id.tv_index, 26);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get(): writes the edited text back into viewModel.keyword
            String text = TextViewBindingAdapter.getTextString(etSearchKey);
            // localize variables for thread safety
            CoinSelectProViewModel viewModel = mViewModel;
            // With no view model or no keyword field, the typed text is simply not stored.
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword = viewModel.getKeyword();
                if (viewModelKeyword != null) {
                    viewModelKeyword.set(text);
                }
            }
        }
    };
    /**
     * Views held only by this class: 10 and 11 follow isShowLoading, groups 3 and 4 the delete-all
     * state, 5 the history section, 6 the popular section and 7 the coin list.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    private final com.airbnb.lottie.LottieAnimationView mboundView11;
    private final androidx.constraintlayout.widget.Group mboundView3;
    private final androidx.constraintlayout.widget.Group mboundView4;
    private final androidx.constraintlayout.widget.Group mboundView5;
    private final androidx.constraintlayout.widget.Group mboundView6;
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Callback objects built with ids 1 to 3, which come back as sourceId; the handler methods
     * below do not look at that id.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorNetReloadListener mCallback60;
    private final com.melverex.exchange.ui.EmptyErrorLayout.EmptyErrorReloadClick mCallback61;

    public DialogCoinSelectProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, slots 0 to 26, which the private constructor casts
        // into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogCoinSelectProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching registration ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.melverex.exchange.basiclib.ui.CharIndexView) bindings[25]
            , (com.melverex.exchange.ui.DispatchConstraintLayout) bindings[0]
            , (com.melverex.exchange.ui.EmptyErrorLayout) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.melverex.exchange.ui.StatusTextView) bindings[26]
            , (android.view.View) bindings[12]
            );
        // Clears the tags the layout put on the bound views once they have been located.
        this.clRoot.setTag(null);
        this.eelView.setTag(null);
        this.etSearchKey.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.space.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.melverex.exchange.generated.callback.EmptyErrorNetReloadListener(this, 2);
        mCallback61 = new com.melverex.exchange.generated.callback.EmptyErrorReloadClick(this, 3);
        // Marks the binding dirty with bit 0x400, so the first executeBindings reads every
        // observable and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x400 lies in every read and apply mask of
                // executeBindings, so the other pending bits add nothing, and the dropped uiHook
                // bit 0x100 is tested nowhere.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 17 and 18 are the uiHook and viewModel variable ids; any other id is left unset and
        // reported with false.
        boolean variableSet = true;
        // variable id of uiHook
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook) variable);
        }
        // variable id of viewModel
        else if (18 == variableId) {
            setViewModel((com.melverex.exchange.viewmodel.CoinSelectProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiHook(@Nullable com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook UiHook) {
        // Bit 0x100 is tested by no update in executeBindings, because the callbacks read mUiHook
        // only when an event arrives; a new hook takes effect on the next click or reload without
        // touching any view.
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melverex.exchange.viewmodel.CoinSelectProViewModel ViewModel) {
        // Bit 0x200 is in every read mask, so a new view model makes every observable be read
        // again and moves the registrations to its fields; with null, each flag counts as false
        // and keyword as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that fired;
        // returning true makes the base class request a rebind, while false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAllDelete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowCoinList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPopular((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableBoolean and ObservableField report when their value changes;
     * other ids are ignored. Bit 0x1 lies only in mask 0x643, so this flag refreshes just
     * delete-state groups 3 and 4.
     */
    private boolean onChangeViewModelShowAllDelete(androidx.databinding.ObservableBoolean ViewModelShowAllDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCoinList(androidx.databinding.ObservableBoolean ViewModelShowCoinList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPopular(androidx.databinding.ObservableBoolean ViewModelShowPopular, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in the history, coin-list, popular and spacer masks, so toggling search
     * re-evaluates all four.
     */
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableBoolean ViewModelShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, which rewrites the search field's text.
     */
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass uses one instance even if setViewModel runs
        // meanwhile.
        CoinSelectProViewModel viewModel = mViewModel;
        boolean viewModelShowHistoryGet;
        boolean viewModelShowCoinListGet;
        boolean viewModelIsShowLoadingGet;
        boolean viewModelIsEmptyGet;
        boolean viewModelShowPopularGet;
        ObservableBoolean viewModelShowSearch;
        boolean viewModelShowSearchGet;
        boolean viewModelShowSearchGetNot;
        String viewModelKeywordGet;

        // 0x6ff covers bits 0x1 to 0x80 plus 0x200 and 0x400; a pass caused only by setUiHook
        // (0x100) reads nothing.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // 0x643 = 0x400 | 0x200 | 0x40 | 0x2 | 0x1: the history section depends on
            // showHistory, showSearch and showAllDelete, so a change in any of them reloads
            // showHistory.
            if ((dirtyFlags & 0x643L) != 0) {
                // read viewModel.showHistory
                ObservableBoolean viewModelShowHistory = null;
                if (viewModel != null) {
                    viewModelShowHistory = viewModel.getShowHistory();
                }
                // Moves the slot-1 listener to the current observable, or removes it when null, so
                // a replaced view model's field no longer reaches this binding.
                updateRegistration(1, viewModelShowHistory);
                viewModelShowHistoryGet = viewModelShowHistory != null ? viewModelShowHistory.get() : false;
                // Records the outcome in high bits: 0x10000 for true is part of mask 0x111000
                // below, which fetches showSearch; 0x8000 for false is never tested.
                dirtyFlags |= viewModelShowHistoryGet ? 0x10000L : 0x8000L;
            } else {
                viewModelShowHistoryGet = false;
            }
            if ((dirtyFlags & 0x644L) != 0) {
                // read viewModel.showCoinList
                ObservableBoolean viewModelShowCoinList = null;
                if (viewModel != null) {
                    viewModelShowCoinList = viewModel.getShowCoinList();
                }
                updateRegistration(2, viewModelShowCoinList);
                viewModelShowCoinListGet = viewModelShowCoinList != null ? viewModelShowCoinList.get() : false;
                // 0x1000 (coin list may show) also falls in mask 0x111000.
                dirtyFlags |= viewModelShowCoinListGet ? 0x1000L : 0x800L;
            } else {
                viewModelShowCoinListGet = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.isShowLoading
                ObservableField<Boolean> viewModelIsShowLoading = null;
                if (viewModel != null) {
                    viewModelIsShowLoading = viewModel.isShowLoading();
                }
                updateRegistration(3, viewModelIsShowLoading);
                // safeUnbox turns a null Boolean into false, so an unset isShowLoading hides the
                // loading views.
                viewModelIsShowLoadingGet = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.get() : null);
            } else {
                viewModelIsShowLoadingGet = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.isEmpty
                ObservableField<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateRegistration(4, viewModelIsEmpty);
                viewModelIsEmptyGet = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.get() : null);
            } else {
                viewModelIsEmptyGet = false;
            }
            if ((dirtyFlags & 0x660L) != 0) {
                // read viewModel.showPopular
                ObservableBoolean viewModelShowPopular = null;
                if (viewModel != null) {
                    viewModelShowPopular = viewModel.getShowPopular();
                }
                updateRegistration(5, viewModelShowPopular);
                viewModelShowPopularGet = viewModelShowPopular != null ? viewModelShowPopular.get() : false;
                // 0x100000 means the popular section may show, which again needs the showSearch
                // value.
                dirtyFlags |= viewModelShowPopularGet ? 0x100000L : 0x80000L;
            } else {
                viewModelShowPopularGet = false;
            }
            // showSearch is read here only when it is itself dirty (mask 0x640); otherwise it
            // stays null and may be fetched after the batch.
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.showSearch
                if (viewModel != null) {
                    viewModelShowSearch = viewModel.getShowSearch();
                } else {
                    viewModelShowSearch = null;
                }
                updateRegistration(6, viewModelShowSearch);
                viewModelShowSearchGet = viewModelShowSearch != null ? viewModelShowSearch.get() : false;
                viewModelShowSearchGetNot = !viewModelShowSearchGet;
            } else {
                viewModelShowSearchGet = false;
                viewModelShowSearchGetNot = false;
                viewModelShowSearch = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.keyword
                ObservableField<String> viewModelKeyword = null;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateRegistration(7, viewModelKeyword);
                // A missing keyword field yields null, which leaves the search field empty.
                viewModelKeywordGet = viewModelKeyword != null ? viewModelKeyword.get() : null;
            } else {
                viewModelKeywordGet = null;
            }
        } else {
            viewModelShowHistoryGet = false;
            viewModelIsShowLoadingGet = false;
            viewModelShowCoinListGet = false;
            viewModelIsEmptyGet = false;
            viewModelShowSearchGet = false;
            viewModelShowSearchGetNot = false;
            viewModelShowPopularGet = false;
            viewModelShowSearch = null;
            viewModelKeywordGet = null;
        }

        // a shown coin list, history or popular section also depends on !viewModel.showSearch.get()
        if ((dirtyFlags & 0x111000L) != 0) {
            if (viewModel != null) {
                viewModelShowSearch = viewModel.getShowSearch();
            }
            updateRegistration(6, viewModelShowSearch);
            viewModelShowSearchGetNot = !(viewModelShowSearch != null ? viewModelShowSearch.get() : viewModelShowSearchGet);
        }
        // The coin-list group shows only when its mask is dirty, showCoinList is true and search
        // is off.
        boolean showCoinListGroup = (dirtyFlags & 0x644L) != 0 && viewModelShowCoinListGet ? viewModelShowSearchGetNot : false;
        boolean showHistoryGroup;
        if ((dirtyFlags & 0x643L) != 0) {
            showHistoryGroup = viewModelShowHistoryGet ? viewModelShowSearchGetNot : false;
            if (showHistoryGroup) {
                // 0x4000 and 0x40000 both fall in mask 0x44000, so showAllDelete is read only when
                // the history section shows; 0x2000 and 0x20000 are never tested.
                dirtyFlags |= 0x4000L | 0x40000L;
            } else {
                dirtyFlags |= 0x2000L | 0x20000L;
            }
        } else {
            showHistoryGroup = false;
        }
        long popularFlags = dirtyFlags & 0x660L;
        boolean showPopularGroup = popularFlags != 0 && viewModelShowPopularGet ? viewModelShowSearchGetNot : false;
        boolean viewModelShowAllDeleteGet;
        boolean viewModelShowAllDeleteGetNot;
        if ((dirtyFlags & 0x44000L) != 0) {
            // read viewModel.showAllDelete
            ObservableBoolean viewModelShowAllDelete = null;
            if (viewModel != null) {
                viewModelShowAllDelete = viewModel.getShowAllDelete();
            }
            updateRegistration(0, viewModelShowAllDelete);
            viewModelShowAllDeleteGet = viewModelShowAllDelete != null ? viewModelShowAllDelete.get() : false;
            // 0x4000 is set only together with 0x40000, so this is just the negation of
            // showAllDelete.
            viewModelShowAllDeleteGetNot = (dirtyFlags & 0x4000L) != 0 ? !viewModelShowAllDeleteGet : false;
        } else {
            viewModelShowAllDeleteGet = false;
            viewModelShowAllDeleteGetNot = false;
        }
        long historyFlags = dirtyFlags & 0x643L;
        if (historyFlags != 0) {
            // A hidden history section hides both delete-state groups whatever showAllDelete
            // holds. Example: showHistory true, showSearch false and showAllDelete true hide group
            // 3 and show group 4; with showSearch true, both are hidden.
            if (!showHistoryGroup) {
                viewModelShowAllDeleteGetNot = false;
                viewModelShowAllDeleteGet = false;
            }
        } else {
            viewModelShowAllDeleteGet = false;
            viewModelShowAllDeleteGetNot = false;
        }
        // batch finished

        if ((dirtyFlags & 0x610L) != 0) {
            CommonBindingAdapterKt.visible(this.eelView, viewModelIsEmptyGet);
        }
        // Only invalidateAll sets bit 0x400, so the listeners are attached on the first pass and
        // after each full invalidation, not on every change.
        if ((dirtyFlags & 0x400L) != 0) {
            EmptyErrorLayout.setEmptyErrorListener(this.eelView, mCallback60, mCallback61, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchKeyandroidTextAttrChanged);
            this.tvClose.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Runs for keyword or view-model changes; the inverse listener's own write arrives
            // here with text that already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchKey, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView10, viewModelIsShowLoadingGet);
            CommonBindingAdapterKt.visible(this.mboundView11, viewModelIsShowLoadingGet);
        }
        if (historyFlags != 0) {
            CommonBindingAdapterKt.visible(this.mboundView3, viewModelShowAllDeleteGetNot);
            CommonBindingAdapterKt.visible(this.mboundView4, viewModelShowAllDeleteGet);
        }
        // 0x642 leaves out showAllDelete's bit 0x1, since that flag cannot change whether the
        // history section shows.
        if ((dirtyFlags & 0x642L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView5, showHistoryGroup);
        }
        if (popularFlags != 0) {
            CommonBindingAdapterKt.visible(this.mboundView6, showPopularGroup);
        }
        if ((dirtyFlags & 0x644L) != 0) {
            CommonBindingAdapterKt.visible(this.mboundView7, showCoinListGroup);
        }
        // The spacer shows exactly when search is off.
        if ((dirtyFlags & 0x640L) != 0) {
            CommonBindingAdapterKt.visible(this.space, viewModelShowSearchGetNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        // The close button's click; with no hook set, it does nothing.
        if (uiHook != null) {
            uiHook.goBack();
        }
    }
    @Override
    public final void _internalCallbackOnNetReload(int sourceId) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        // Reload events from eelView arrive here and in the next handler, and each is forwarded
        // only when a hook is set.
        if (uiHook != null) {
            uiHook.onNetReload();
        }
    }
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // localize variables for thread safety
        com.melverex.exchange.viewmodel.CoinSelectViewModel.CurrencySelectHook uiHook = mUiHook;
        if (uiHook != null) {
            uiHook.onReloadClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
