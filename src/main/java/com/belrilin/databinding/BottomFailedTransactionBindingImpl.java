/*
 * Ties the views of bottom_failed_transaction to typed fields by looking each one up once, when
 * the binding is built. The public constructor has mapBindings fill a twelve-slot array from the
 * id table, and the private one hands those slots to the base class and tags the root. The only
 * state is a one-bit dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Binds bottom_failed_transaction across 12 slots. The root is a plain LinearLayout, so
 * clBottomSheet (slot 1) always has layout params of its own.
 */
public class BottomFailedTransactionBindingImpl extends BottomFailedTransactionBinding {

    /**
     * Null because no included layout is bound here, so mapBindings works from the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 11 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottomSheet, 1);
        sViewsWithIds.put(R.id.imageView20, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.linearLayout16, 5);
        sViewsWithIds.put(R.id.textView18, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_priceChange, 8);
        sViewsWithIds.put(R.id.bt_dismiss, 9);
        sViewsWithIds.put(R.id.ln_proceedWithoutCoupon, 10);
        sViewsWithIds.put(R.id.tv_proceedNoCoupon, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Twelve is the array size: the root in slot 0 plus eleven ids, so it must stay above the
     * highest slot, 11.
     */
    public BottomFailedTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomFailedTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so the
        // Button in slot 9 comes first. Each cast throws ClassCastException if the view under that
        // id has another type.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (MotionLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so a full invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves the bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
