/*
 * Implements the wallet payment binding. Its static tables tell mapBindings how to fill a six-slot
 * array: slot 0 is the root, slot 1 the included toolbar, and slots 2 to 5 the views with ids. The
 * private constructor hands those slots to the abstract parent. The layout has no variables, so
 * the work here is keeping the included header binding in step: invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to header. A long of dirty flags, guarded by
 * synchronized(this), records what needs rebinding.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrilin.BR;
import com.belrilin.R;

public class ActivityWalletPaymentBindingImpl extends ActivityWalletPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; setIncludes on slot 0 records that the root holds one include, the
        // toolbar layout, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_with_back"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar_with_back});
        // Maps each view id to its slot, 2 to 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progress, 2);
        sViewsWithIds.put(R.id.ln_selectBank, 3);
        sViewsWithIds.put(R.id.rv_bankList, 4);
        sViewsWithIds.put(R.id.tv_payNow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 6-element array using the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWalletPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, index 0, which is the header binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.belrilin.databinding.CustomToolbarWithBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers header as a contained binding so its changes reach this one and it is rebound
        // through executeBindingsOn.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, where bind can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the bit standing for a full rebind; the header is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the header binding follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.belrilin.databinding.CustomToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.belrilin.databinding.CustomToolbarWithBackBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets flag 0 (0x1); any other field id from the
            // header returns false.
            case BR._all: {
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
            // Clears all flags before rebinding; no view here reads a variable, so the only work
            // is rebinding the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since the layout reads no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
