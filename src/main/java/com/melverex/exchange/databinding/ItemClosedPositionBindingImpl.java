/*
 * Binds a closed-position row to a PositionInfo, showing the symbol, the local close time, and the
 * realised pnl with its sign and color. setData sets bit 0x1 and invalidateAll sets 0x4, and each
 * then requests a rebind. executeBindings copies and clears the mask under the lock, and
 * recomputes all four view values whenever 0x1 or 0x4 is set. setItemP only stores the listener
 * and schedules nothing.
 */
package com.melverex.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melverex.exchange.R;

public class ItemClosedPositionBindingImpl extends ItemClosedPositionBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new android.util.SparseIntArray();
                // These three views are found by id rather than by tag, in slots 4 to 6 of the
                // 7-slot array built by mapBindings.
                sViewsWithIds.put(R.id.tv_relised_pnl_tips, 4);
                sViewsWithIds.put(R.id.guideline, 5);
                sViewsWithIds.put(R.id.label_time, 6);
        }

        // views
        @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        // holder for changed fields
        private long mDirtyFlags = -1L;

        public ItemClosedPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }

        private ItemClosedPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Slot order: 5 is the guideline, 6 is labelTime, 2 is tvRelisedPnl, 4 is
                // tvRelisedPnlTips, 1 is tvSymbol and 3 is tvTime. A mismatch fails the cast or
                // binds the wrong view.
                super(bindingComponent, root, 0
                        , (androidx.constraintlayout.widget.Guideline) bindings[5]
                        , (android.widget.TextView) bindings[6]
                        , (android.widget.TextView) bindings[2]
                        , (android.widget.TextView) bindings[4]
                        , (android.widget.TextView) bindings[1]
                        , (android.widget.TextView) bindings[3]
                );
                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                // Only the tagged views have their tags cleared; the id-found slots 4 to 6 are
                // left as they are.
                this.rootLayout.setTag(null);
                this.tvRelisedPnl.setTag(null);
                this.tvSymbol.setTag(null);
                this.tvTime.setTag(null);
                setRootTag(root);
                // Resets the initial mask of -1 to 0x4, so the first pass fills every view.
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 0x4 alone passes the 0x5 checks, so a full refresh recomputes
                        // everything.
                        mDirtyFlags = 0x4L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // Id 5 is the item and id 11 is the listener; other ids return false.
                if (5 == variableId) {
                        setData((com.melverex.exchange.entity.PositionInfo) variable);
                } else if (11 == variableId) {
                        setItemP((com.melverex.exchange.interfaces.OnPositionClickListener) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        public void setData(@Nullable com.melverex.exchange.entity.PositionInfo Data) {
                this.mData = Data;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
        }

        /**
         * Stores the listener only; no bit is set and no rebind is requested.
         */
        public void setItemP(@Nullable com.melverex.exchange.interfaces.OnPositionClickListener ItemP) {
                this.mItemP = ItemP;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No fields are observed, so this never triggers a rebind.
                return false;
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                // Copying and clearing under the lock means a setData during the pass schedules a
                // fresh pass instead of being dropped.
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                com.melverex.exchange.entity.PositionInfo data = mData;

                java.lang.String dataPnl = null;
                java.lang.String dataCloseTimestamp = null;
                java.lang.String dataQuoteCurrency = null;
                java.lang.String dataBaseCurrency = null;
                double pnlValue = 0;
                java.lang.String closeTime = null;
                java.lang.String symbolText = null;
                boolean pnlPositive = false;
                int colorValue = 0;
                java.lang.String pnlWithPlus = null;
                java.lang.String pnlText = null;


                // With a null item, the pnl, timestamp and currencies stay null, and the symbol
                // becomes "nullnull" through concatenation.
                if ((dirtyFlags & 0x5L) != 0) {


                        if (data != null) {
                                // read data.pnl
                                dataPnl = data.getPnl();
                                // read data.closeTimestamp
                                dataCloseTimestamp = data.getCloseTimestamp();
                                // read data.quoteCurrency
                                dataQuoteCurrency = data.getQuoteCurrency();
                                // read data.baseCurrency
                                dataBaseCurrency = data.getBaseCurrency();
                        }
                        // read com.evleza.klinelib.util.DoubleUtil.parseDouble(data.getPnl())
                        pnlValue = com.evleza.klinelib.util.DoubleUtil.parseDouble(dataPnl);
                        // read FormatUtil.changeLocalTimeStamp(data.getCloseTimestamp())
                        closeTime = com.melverex.exchange.utils.FormatUtil.changeLocalTimeStamp(dataCloseTimestamp);
                        // read data.getBaseCurrency()+data.getQuoteCurrency()
                        symbolText = dataBaseCurrency + dataQuoteCurrency;
                        // The test is strict, so zero and negative pnl get no plus sign.
                        pnlPositive = pnlValue > 0.0;
                        // read com.evleza.klinelib.util.DisplayUtils.getColor(getRoot().getContext(),com.evleza.klinelib.util.DoubleUtil.parseDouble(data.getPnl()))
                        colorValue = com.evleza.klinelib.util.DisplayUtils.getColor(getRoot().getContext(), pnlValue);
                        // The 0x10 and 0x8 bits are set on the local copy only, and 0x10 then
                        // decides whether the plus-prefixed string is built.
                        if ((dirtyFlags & 0x5L) != 0) {
                                if (pnlPositive) {
                                        dirtyFlags |= 0x10L;
                                } else {
                                        dirtyFlags |= 0x8L;
                                }
                        }
                }
                // Built only for a positive pnl: "12.5" becomes "+12.5".
                if ((dirtyFlags & 0x10L) != 0) {
                        // read "+"+data.getPnl()
                        pnlWithPlus = "+" + dataPnl;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        // A non-positive pnl is shown unchanged, so "-3.2" stays "-3.2" and "0"
                        // stays "0".
                        pnlText = pnlPositive ? pnlWithPlus : dataPnl;
                }
                // batch finished
                if ((dirtyFlags & 0x5L) != 0) {
                        // The text and the color both follow the same parsed pnl value, so they
                        // always change together.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelisedPnl, pnlText);
                        this.tvRelisedPnl.setTextColor(colorValue);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbol, symbolText);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, closeTime);
                }
        }
}
