/*
 * Builds the concrete binding for shimmer_bg_list_item, a layout with no identified views and no
 * variables. mapBindings fills a one-slot array holding only the LinearLayout root, which the
 * constructor keeps privately; rebinding does nothing beyond clearing the dirty flag.
 */
package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerBgListItemBindingImpl extends ShimmerBgListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null ID table means mapBindings records only the root, matching the slot count of 1
        // below.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout boundRootView;

    public ShimmerBgListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShimmerBgListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Kept only here, since the abstract superclass declares no view fields.
        this.boundRootView = (LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized with all bits set, then set to 0x1 by the constructor's invalidateAll;
     * hasPendingBindings reports true until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
