/*
 * Builds the calculator binding by finding all of the layout's views in one pass and handing them
 * to the abstract parent. The static block maps each view id to a slot index. The public
 * constructor calls mapBindings to fill a 26-slot array, with slot 0 holding the root, and the
 * private constructor casts each slot into the parent's typed fields. This binding stores no
 * variables and observes no fields, so a rebind only resets the mDirtyFlags bitmask while holding
 * the object's lock.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public class ActivityCalculatorRequestPaymentBindingImpl extends ActivityCalculatorRequestPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because mapBindings puts the root in slot 0. For example, R.id.cv_dot
        // maps to 23, and bindings[23] later becomes the parent's cvDot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline7, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.tvHistory, 5);
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.tv_totalItems, 7);
        sViewsWithIds.put(R.id.tv_totalAmt, 8);
        sViewsWithIds.put(R.id.tv_sumDisplay, 9);
        sViewsWithIds.put(R.id.mainGrid, 10);
        sViewsWithIds.put(R.id.cd_clear, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.cv_proceed, 13);
        sViewsWithIds.put(R.id.cv_seven, 14);
        sViewsWithIds.put(R.id.cv_eight, 15);
        sViewsWithIds.put(R.id.cv_nine, 16);
        sViewsWithIds.put(R.id.cv_four, 17);
        sViewsWithIds.put(R.id.cv_five, 18);
        sViewsWithIds.put(R.id.cv_six, 19);
        sViewsWithIds.put(R.id.cv_one, 20);
        sViewsWithIds.put(R.id.cv_two, 21);
        sViewsWithIds.put(R.id.cv_three, 22);
        sViewsWithIds.put(R.id.cv_dot, 23);
        sViewsWithIds.put(R.id.cv_zero, 24);
        sViewsWithIds.put(R.id.cv_plus, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalculatorRequestPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers root slot 0 plus indices 1 to 25 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCalculatorRequestPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order rather than slot order, so
        // cdClear takes bindings[11] and cvDot takes bindings[23]. The leading 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.GridLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag attaches this binding to the root
        // view so the binding can be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, so invalidating replaces the whole mask with 0x1
                // instead of OR-ing it in.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the mask, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits start set, so pending work is reported from construction. The constructor's
     * invalidateAll then narrows the mask to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
