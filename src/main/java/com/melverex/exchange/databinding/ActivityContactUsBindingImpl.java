/*
 * Binds the contact-us layout. It takes the container, the header and ten MenuItem views out of
 * the inflated tree, and gives each MenuItem its own click listener that calls one go* method on
 * the current UIHook. Bits in mDirtyFlags drive executeBindings. The constructor's invalidateAll
 * sets bit 0x2, so the first binding pass attaches all ten listeners. Setting a hook through
 * setUiHook or setVariable only marks bit 0x1 and requests a rebind, and executeBindings does no
 * work for that bit, because each click reads mUiHook when it happens. A click made while no hook
 * is set does nothing.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements com.melverex.exchange.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps R.id.header to slot 11 of the bindings
        // array, which is the slot the constructor reads the header from.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 11);
    }
    // views
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView1;
    /**
     * mboundView1 above and the fields below hold bindings[1] to bindings[10]. Each view's number
     * matches its click listener id, so mboundView3 gets the listener built with id 3.
     */
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView10;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView2;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView3;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView4;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView5;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView6;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView7;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView8;
    @NonNull
    private final com.melverex.exchange.ui.MenuItem mboundView9;
    // listeners
    private final View.OnClickListener mCallback379;
    /**
     * mCallback379 above and these fields each wrap this object with an id from 1 to 10. The id is
     * the field's number minus 370: mCallback371 carries 1, mCallback379 carries 9 and
     * mCallback380 carries 10.
     */
    private final View.OnClickListener mCallback376;
    private final View.OnClickListener mCallback375;
    private final View.OnClickListener mCallback378;
    private final View.OnClickListener mCallback377;
    private final View.OnClickListener mCallback372;
    private final View.OnClickListener mCallback371;
    private final View.OnClickListener mCallback374;
    private final View.OnClickListener mCallback373;
    private final View.OnClickListener mCallback380;

    /**
     * mapBindings walks root and fills a 12-slot array, indices 0 to 11, then hands it to the
     * private constructor.
     */
    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the LinearLayout exposed as container and slot 11 is the header. The 0 passed up
     * is the count of observed local fields, which is why onFieldChange has nothing to handle.
     */
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.melverex.exchange.basiclib.ui.BaseThemeHeader) bindings[11]
            );
        // Each mapped view has its tag cleared. setRootTag then links this binding to root.
        this.container.setTag(null);
        this.mboundView1 = (com.melverex.exchange.ui.MenuItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.melverex.exchange.ui.MenuItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.melverex.exchange.ui.MenuItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melverex.exchange.ui.MenuItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melverex.exchange.ui.MenuItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melverex.exchange.ui.MenuItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melverex.exchange.ui.MenuItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melverex.exchange.ui.MenuItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melverex.exchange.ui.MenuItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melverex.exchange.ui.MenuItem) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback379 = new com.melverex.exchange.generated.callback.OnClickListener(this, 9);
        mCallback376 = new com.melverex.exchange.generated.callback.OnClickListener(this, 6);
        mCallback375 = new com.melverex.exchange.generated.callback.OnClickListener(this, 5);
        mCallback378 = new com.melverex.exchange.generated.callback.OnClickListener(this, 8);
        mCallback377 = new com.melverex.exchange.generated.callback.OnClickListener(this, 7);
        mCallback372 = new com.melverex.exchange.generated.callback.OnClickListener(this, 2);
        mCallback371 = new com.melverex.exchange.generated.callback.OnClickListener(this, 1);
        mCallback374 = new com.melverex.exchange.generated.callback.OnClickListener(this, 4);
        mCallback373 = new com.melverex.exchange.generated.callback.OnClickListener(this, 3);
        mCallback380 = new com.melverex.exchange.generated.callback.OnClickListener(this, 10);
        invalidateAll();
    }

    /**
     * This replaces all bits with 0x2, the full-rebind bit, rather than OR-ing them, then
     * schedules a pass. On construction this overwrites the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears the bits under the same
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17, the id setUiHook notifies, is accepted. Any other id returns false and
     * changes nothing. A value of the wrong type for id 17 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUiHook((com.melverex.exchange.activity.ContactUsActivity.UIHook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The hook is stored before the lock is taken, and bit 0x1 does not reattach listeners. A null
     * hook is allowed and makes later clicks do nothing.
     */
    @Override
    public void setUiHook(@Nullable com.melverex.exchange.activity.ContactUsActivity.UIHook UiHook) {
        this.mUiHook = UiHook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Always returns false, because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * schedules another one. Listeners are set only when bit 0x2 is present, that is, after
     * invalidateAll. A pass with only 0x1 pending, such as one after a new hook is set, sets
     * nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback371);
            this.mboundView10.setOnClickListener(mCallback380);
            this.mboundView2.setOnClickListener(mCallback372);
            this.mboundView3.setOnClickListener(mCallback373);
            this.mboundView4.setOnClickListener(mCallback374);
            this.mboundView5.setOnClickListener(mCallback375);
            this.mboundView6.setOnClickListener(mCallback376);
            this.mboundView7.setOnClickListener(mCallback377);
            this.mboundView8.setOnClickListener(mCallback378);
            this.mboundView9.setOnClickListener(mCallback379);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with. Ids 1 to 10 each select one go* call, and
        // any other id matches no case and does nothing. The clicked view, callbackArg_0, is not
        // used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    // Id 1 comes from mCallback371, which is attached to mboundView1.
                    uiHook.goTelegram();
                }
                
                break;
            }
            case 10: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    // Id 10 is out of numeric order in the switch, but it still maps to
                    // mboundView10 through mCallback380.
                    uiHook.goDiscord();
                }
                
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goWeibo();
                }
                
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goFacebook();
                }
                
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    // Id 4 comes from mCallback374 on mboundView4. Like every case, it reads the
                    // hook afresh, so a hook replaced after binding is the one called.
                    uiHook.goTwitter();
                }
                
                break;
            }
            case 5: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goLinkedIn();
                }
                
                break;
            }
            case 6: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goMedium();
                }
                
                break;
            }
            case 7: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goReddit();
                }
                
                break;
            }
            case 8: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    uiHook.goYouTube();
                }
                
                break;
            }
            case 9: {
                // localize variables for thread safety
                // uiHook
                com.melverex.exchange.activity.ContactUsActivity.UIHook uiHook = mUiHook;
                // uiHook != null
                boolean uiHookJavaLangObjectNull = false;



                uiHookJavaLangObjectNull = (uiHook) != (null);
                if (uiHookJavaLangObjectNull) {

                    // Id 9 comes from mCallback379 on mboundView9. If the hook was set back to
                    // null after binding, the null check above makes this click a no-op.
                    uiHook.goInstagram();
                }
                
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiHook
        flag 1 (0x2L): null
    flag mapping end*/
}
