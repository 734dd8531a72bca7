/*
 * Binds the hold-savings fragment layout to a HoldSavingsViewModel. It looks up the layout's views
 * once. After that, whenever the view model is replaced or one of its four ObservableBoolean
 * fields fires, it sets a bit in mDirtyFlags, and executeBindings refreshes only the views that
 * depend on the bits that were set. The two empty/error layouts take their visibility and text
 * from showEmpty, showEmptyList, isLife and isFundFixedExperience, and both of their buttons go
 * through _internalCallbackOnBtnClick to viewModel.goSavings. The included header binding stays in
 * step because invalidation, the lifecycle owner and pending-binding checks are forwarded to it.
 */
package com.melverex.exchange.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.R;
import com.melverex.exchange.base.binding.CommonBindingAdapterKt;
import com.melverex.exchange.ui.EmptyErrorLayout;

/**
 * Implements the button listener interface so the two callback objects built in the constructor
 * can pass clicks back to _internalCallbackOnBtnClick together with their source id.
 */
public class FragmentHoldSavingsBindingImpl extends FragmentHoldSavingsBinding
        implements com.melverex.exchange.generated.callback.EmptyErrorBtnListener.Listener {

    /**
     * Describes the single included layout: the header sits inside the view at binding index 1,
     * and its own root takes index 6 of the 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the bindings array (7, 8 and 9).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * One bit per reason to rebind: 0x1 showEmpty, 0x2 header, 0x4 isLife, 0x8 showEmptyList, 0x10
     * isFundFixedExperience, 0x20 view model replaced, 0x40 full invalidation. Bits from 0x80 up
     * are set only on the local copy inside executeBindings, to record which side of a conditional
     * was taken. It starts with every bit set, is replaced by 0x40 at the end of the constructor,
     * and is always read and written while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView boundScrollView;

    @NonNull
    private final ConstraintLayout boundConstraintLayout;

    @NonNull
    private final Group boundGroup;

    @NonNull
    private final Space boundSpace;

    /**
     * Button listeners for the two empty/error layouts, created once and attached on a full
     * invalidation; id 2 belongs to eelView2 and id 1 to eelView.
     */
    @Nullable
    private final EmptyErrorLayout.EmptyErrorBtnListener emptyErrorCallback2;

    @Nullable
    private final EmptyErrorLayout.EmptyErrorBtnListener emptyErrorCallback1;

    static {
        // Ten binding slots in total, the same count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_savings_header"},
                new int[]{6},
                new int[]{R.layout.layout_savings_header});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(cn.udesk.R.id.recycler_view, 9);
    }

    public FragmentHoldSavingsBindingImpl(@Nullable final DataBindingComponent component,
                                          @NonNull final View view) {
        // mapBindings walks the inflated view tree and fills a 10-element array using the include
        // and id tables above; the private constructor then casts each slot to its view type.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHoldSavingsBindingImpl(final DataBindingComponent component,
                                           final View view,
                                           final Object[] bindings) {
        // Five observable slots, one per case in onFieldChange. Slots 3 and 4 are the two
        // empty/error layouts, 9 the list, 7 the tab container, 8 the tab layout and 6 the header
        // binding.
        super(component, view, 5,
                (com.melverex.exchange.ui.EmptyErrorLayout) bindings[3],
                (com.melverex.exchange.ui.EmptyErrorLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.FrameLayout) bindings[7],
                (com.google.android.material.tabs.TabLayout) bindings[8],
                (LayoutSavingsHeaderBinding) bindings[6]);

        // Each bound view's tag is reset to null once it has been mapped.
        eelView.setTag(null);
        eelView2.setTag(null);

        this.boundScrollView = (com.melverex.exchange.basiclib.ui.RecyclerNestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);

        this.boundConstraintLayout = (ConstraintLayout) bindings[1];
        this.boundConstraintLayout.setTag(null);

        this.boundGroup = (Group) bindings[2];
        this.boundGroup.setTag(null);

        this.boundSpace = (Space) bindings[5];
        this.boundSpace.setTag(null);

        // Registers the header binding as a child, so header changes reach onFieldChange as slot 1
        // and the header is rebound along with this binding.
        setContainedBinding(vHeader);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        emptyErrorCallback2 = new com.melverex.exchange.generated.callback.EmptyErrorBtnListener(this, 2);
        emptyErrorCallback1 = new com.melverex.exchange.generated.callback.EmptyErrorBtnListener(this, 1);

        // Has to run after both listeners exist, because the first executeBindings pass attaches
        // them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing: 0x40 alone is enough, because each of the masks 0x61, 0x74,
        // 0x68 and 0x70 tested in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        vHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included header, since the header's flags are not part
        // of mDirtyFlags.
        if (vHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns false for any id other than the view model's, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 18 is the id of the "viewModel" variable
        if (18 == variableId) {
            setViewModel((com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind that is already scheduled reads
        // the new model. Bit 0x20 is in all four update masks, so a new model refreshes every
        // view-model-driven view, and each updateRegistration call in executeBindings moves its
        // slot to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header so its bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 2, 3, 4) or the header's slot
        // 1. Returning true tells the base class that the change matters, and a rebind is then
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVHeader((LayoutSavingsHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLife((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFundFixedExperience((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(final androidx.databinding.ObservableBoolean ViewModelShowEmpty, final int fieldId) {
        // ObservableBoolean.set reports its change with fieldId 0, which means the whole object
        // changed; any other property id is ignored here and in the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVHeader(final LayoutSavingsHeaderBinding VHeader, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLife(final androidx.databinding.ObservableBoolean ViewModelIsLife, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyList(final androidx.databinding.ObservableBoolean ViewModelShowEmptyList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFundFixedExperience(final androidx.databinding.ObservableBoolean ViewModelIsFundFixedExperience, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: every boolean reads
        // false and every string stays null.
        boolean viewModelShowEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyList = null;
        boolean viewModelIsLifeGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLife = null;
        java.lang.String eelViewEmptyTip = null;
        com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel viewModel = mViewModel;
        java.lang.String eelView2EmptyTip = null;
        java.lang.String eelView2BtnTxt = null;
        boolean viewModelShowEmptyListGet = false;
        boolean boundGroupVisible = false;
        boolean viewModelIsFundFixedExperienceGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFundFixedExperience = null;

        // Mask 0x61 covers showEmpty, a new model or a full invalidation. With showEmpty true,
        // eelView is shown and boundGroup hidden; with a null model both values read false, so
        // eelView is hidden and boundGroup shown.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Re-registers slot 0 on the current observable, so its later set() calls arrive
                // in onChangeViewModelShowEmpty.
                updateRegistration(0, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }

                // read !viewModel.showEmpty.get()
                boundGroupVisible = !viewModelShowEmptyGet;
        }
        // Mask 0x74 also includes isFundFixedExperience, because the empty tip below depends on it
        // whenever isLife is false. The branch taken is recorded in the local flags: 0x400 for
        // true, 0x200 for false.
        if ((dirtyFlags & 0x74L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLife
                    viewModelIsLife = viewModel.isLife();
                }
                updateRegistration(2, viewModelIsLife);

                if (viewModelIsLife != null) {
                    // read viewModel.isLife.get()
                    viewModelIsLifeGet = viewModelIsLife.get();
                }

                if((dirtyFlags & 0x74L) != 0) {
                    if(viewModelIsLifeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Mask 0x68 covers showEmptyList, a new model or a full invalidation.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyList
                    viewModelShowEmptyList = viewModel.getShowEmptyList();
                }
                updateRegistration(3, viewModelShowEmptyList);

                if (viewModelShowEmptyList != null) {
                    // read viewModel.showEmptyList.get()
                    viewModelShowEmptyListGet = viewModelShowEmptyList.get();
                }
        }
        // Mask 0x70 covers isFundFixedExperience, a new model or a full invalidation. It computes
        // eelView2's button text: an empty string when the value is true, the market prompt when
        // it is false.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFundFixedExperience
                    viewModelIsFundFixedExperience = viewModel.isFundFixedExperience();
                }
                updateRegistration(4, viewModelIsFundFixedExperience);

                if (viewModelIsFundFixedExperience != null) {
                    // read viewModel.isFundFixedExperience.get()
                    viewModelIsFundFixedExperienceGet = viewModelIsFundFixedExperience.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsFundFixedExperienceGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsFundFixedExperienceGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.isFundFixedExperience.get() ? "" : @string/go_to_the_market_to_see
                eelView2BtnTxt = ((viewModelIsFundFixedExperienceGet) ? ("") : (eelView2.getResources().getString(R.string.go_to_the_market_to_see)));
        }
        // Runs only when isLife read false above and set bit 0x200. It re-reads
        // isFundFixedExperience because this block can run without the previous one, for example
        // when only isLife changed. With isLife false, isFundFixedExperience true gives the
        // no-data text and false gives the no-regular-savings text.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFundFixedExperience
                    viewModelIsFundFixedExperience = viewModel.isFundFixedExperience();
                }
                updateRegistration(4, viewModelIsFundFixedExperience);

                if (viewModelIsFundFixedExperience != null) {
                    // read viewModel.isFundFixedExperience.get()
                    viewModelIsFundFixedExperienceGet = viewModelIsFundFixedExperience.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelIsFundFixedExperienceGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsFundFixedExperienceGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.isFundFixedExperience.get() ? @string/no_data : @string/you_have_not_held_regular_savings
                eelViewEmptyTip = ((viewModelIsFundFixedExperienceGet) ? (eelView2.getResources().getString(R.string.no_data)) : (eelView2.getResources().getString(R.string.you_have_not_held_regular_savings)));
        }
        // When isLife is true the life-savings text is chosen and eelViewEmptyTip is not needed,
        // which is why the block above was gated on 0x200. The chosen tip is applied to eelView2.
        if ((dirtyFlags & 0x74L) != 0) {

                // read viewModel.isLife.get() ? @string/you_have_not_held_life_savings : the fund-dependent tip
                eelView2EmptyTip = ((viewModelIsLifeGet) ? (eelView2.getResources().getString(R.string.you_have_not_held_life_savings)) : (eelViewEmptyTip));
        }
        // Applies the showEmpty pair computed above; the two views always receive opposite values.
        if ((dirtyFlags & 0x61L) != 0) {

            CommonBindingAdapterKt.visible(this.eelView, viewModelShowEmptyGet);
            CommonBindingAdapterKt.visible(this.boundGroup, boundGroupVisible);
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // invalidation; both layouts receive null for the two middle arguments.
        if ((dirtyFlags & 0x40L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView, null, null, this.emptyErrorCallback1);
            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyErrorListener(this.eelView2, null, null, this.emptyErrorCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setBtnTxt(this.eelView2, eelView2BtnTxt);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            com.melverex.exchange.ui.EmptyErrorLayout.setEmptyTip(this.eelView2, eelView2EmptyTip);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // eelView2 and boundSpace take the same showEmptyList value, so their visibility
            // changes together.
            com.melverex.exchange.base.binding.CommonBindingAdapterKt.visible(this.eelView2, viewModelShowEmptyListGet);
            CommonBindingAdapterKt.visible(this.boundSpace, viewModelShowEmptyListGet);
        }
        // Runs the header's pending bindings after this layout's own views have been updated.
        executeBindingsOn(vHeader);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnBtnClick(int sourceId) {
        // sourceId is the id each listener was built with: 1 for eelView's button, 2 for
        // eelView2's. Both cases behave the same.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was read once into a local, so the null check and the call see the
                // same object. With no model the click is ignored; otherwise the root view's
                // context is handed to goSavings.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goSavings(getRoot().getContext());
                }
                break;
            }
            // Same handling as case 1, for the button on eelView2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melverex.exchange.wallet.viewmodel.HoldSavingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goSavings(getRoot().getContext());
                }
                break;
            }
        }
    }
}
