/*
 * Builds ActivityMainBinding from an inflated activity_main tree and keeps the included shimmer
 * binding in step with it. mapBindings creates the shimmer binding from the include table and
 * places the id'd views by sViewsWithIds; the private constructor then casts them into the base
 * fields. The shimmer is the one observed local field. Its changes set bit 0x1, invalidateAll sets
 * 0x2 and also invalidates the shimmer, and executeBindings clears the bits and runs the shimmer's
 * pending bindings. Lifecycle owner and pending-binding checks are forwarded to the shimmer as
 * well.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Uses 13 slots: 0 is the root LinearLayout, 1 the shimmer include and 2 to 12 the id'd views in
 * document order.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings. Include index 0 means the
        // include sits directly under the root, and the new int[] {1} sends its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"home_bottom_sheet_shimmer"},
            new int[] {1},
            new int[] {com.belrilin.R.layout.home_bottom_sheet_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_storeName, 3);
        sViewsWithIds.put(R.id.tv_storeAddress, 4);
        sViewsWithIds.put(R.id.bt_customers, 5);
        sViewsWithIds.put(R.id.bt_requestPayment, 6);
        sViewsWithIds.put(R.id.bt_scan, 7);
        sViewsWithIds.put(R.id.bt_orderQr, 8);
        sViewsWithIds.put(R.id.ll_cart, 9);
        sViewsWithIds.put(R.id.tv_cartCount, 10);
        sViewsWithIds.put(R.id.tv_cartTotal, 11);
        sViewsWithIds.put(R.id.bt_pay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 means one observed local field, the shimmer, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belrilin.databinding.HomeBottomSheetShimmerBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers shimmer as a child binding, so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.shimmer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; bit 0 (0x1) is left for shimmer changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full invalidate also refreshes the shimmer's
        // bindings.
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the shimmer counts as pending here, even when this binding's own
        // flags are 0.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include runs with the same lifecycle owner as this binding.
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((com.belrilin.databinding.HomeBottomSheetShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(com.belrilin.databinding.HomeBottomSheetShimmerBinding Shimmer, int fieldId) {
        // Field id 0 marks a change to the whole included binding. It sets bit 0x1 and returns
        // true so that a rebind follows. For example, flags are 0x2 after invalidateAll, a shimmer
        // change makes them 0x3, and executeBindings resets them to 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and pushes any pending shimmer bindings through in the
        // same pass.
        executeBindingsOn(shimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
