/*
 * Builds ActivityRequestPaymentBinding from an inflated layout and keeps the included
 * common_header_white binding in step with it. mapBindings creates the header binding from the
 * include table and places the id'd views, and the private constructor casts the slots into the
 * base fields. The header is the only observed local field. Its changes set bit 0x1, invalidateAll
 * sets 0x2 and invalidates the header, and executeBindings clears both bits and runs the header's
 * pending bindings. Lifecycle owner and pending-binding checks are forwarded to the header too.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Uses ten slots: 0 is the root LinearLayout, 1 the common_header_white include and 2 to 9 the
 * views found by id.
 */
public class ActivityRequestPaymentBindingImpl extends ActivityRequestPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 must match the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include is a direct child of the root (index 0); its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_white"},
            new int[] {1},
            new int[] {com.belrilin.R.layout.common_header_white});
        // Slots 2 to 9 follow the include's slot 1, and each must match a cast index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.imageView14, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.cl_sentPaymentLink, 7);
        sViewsWithIds.put(R.id.image_payment, 8);
        sViewsWithIds.put(R.id.tv_sendPayment, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRequestPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root, the header include and eight ids; slot 9 is the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRequestPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, commonHeaderLayout, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.belrilin.databinding.CommonHeaderWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The root has no base field, so it is kept here; clearing its tag removes the marker left
        // by inflation.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding so its changes arrive at onFieldChange as local
        // field 0. This needs commonHeaderLayout, which super() has already assigned.
        setContainedBinding(this.commonHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; bit 0 (0x1) is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full invalidate refreshes its bindings as well as this
        // one's.
        commonHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work counts here, so this returns true even when mDirtyFlags is
        // 0.
        if (commonHeaderLayout.hasPendingBindings()) {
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
        // Passes the same owner down so the include runs with it.
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.belrilin.databinding.CommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.belrilin.databinding.CommonHeaderWhiteBinding CommonHeaderLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole header binding, and returning true lets
            // the base schedule a rebind. For example, flags are 0x2 after invalidateAll, a header
            // change makes them 0x3, and executeBindings resets them to 0.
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
        // Pushes any pending header bindings through in the same pass as this one.
        executeBindingsOn(commonHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
