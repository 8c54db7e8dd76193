/*
 * Concrete UPI payment binding that nests the toolbar binding as header. The public constructor
 * maps the tree into nine slots; the private one casts them into the base fields, registers header
 * as a contained binding and schedules a first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to header, so the pair behaves as one unit.
 * onFieldChange turns a change reported by header into dirty bit 0x1.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Uses nine slots: 0 is the root LinearLayout, 1 the back-toolbar include and 2 to 8 the views
 * found by id.
 */
public class ActivityUpiPaymentBindingImpl extends ActivityUpiPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 must match the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a direct child of the root (index 0); its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_with_back"},
            new int[] {1},
            new int[] {com.belrilin.R.layout.custom_toolbar_with_back});
        // Slots 2 to 8 follow the include in slot 1, in document order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progress, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.et_upiID, 4);
        sViewsWithIds.put(R.id.tv_valid, 5);
        sViewsWithIds.put(R.id.tv_error, 6);
        sViewsWithIds.put(R.id.fl_progress, 7);
        sViewsWithIds.put(R.id.tv_payNow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpiPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root, the include and the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpiPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, header, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.belrilin.databinding.CustomToolbarWithBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links header to this binding, so a rebind requested by header is routed through this
        // parent.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, the general invalidation; bit 0x1 is reserved for header
                // changes.
                mDirtyFlags = 0x2L;
        }
        // header is invalidated too, so its own views rebind along with the parent.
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
        // Pending work in header counts as pending here even when this binding's flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header receives the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is header, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.belrilin.databinding.CustomToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1) and returns true; other field ids are ignored and return
     * false.
     */
    private boolean onChangeHeader(com.belrilin.databinding.CustomToolbarWithBackBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps earlier bits: if invalidateAll left 0x2, the flags become 0x3.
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
        // Flags are cleared first, then header's pending bindings run.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
