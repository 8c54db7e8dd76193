/*
 * Implements the toolbar binding's lifecycle. The constructor maps three views by position and
 * marks the binding dirty. The dirty flag stays set until executeBindings clears it, so
 * hasPendingBindings reports true in between. The layout has no variables or observable fields
 * wired here, so executeBindings only resets the flag.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrilin.R;

public class CustomToolbarWithBackBindingImpl extends CustomToolbarWithBackBinding {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: im_back to slot 1 and tv_header to slot 2.
        // Slot 0 is left for the root, which gives the count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_back, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
    }

    /**
     * Starts with every bit set; invalidateAll then narrows it to the single bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public CustomToolbarWithBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 3 slots from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomToolbarWithBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the Toolbar field is the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the toolbar's tag before setRootTag stores this binding on the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both writers of mDirtyFlags and this reader lock the instance, so changes made on one
        // thread are seen on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the scheduled pass ends in executeBindings, which clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran and no binding pass has cleared it since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field changes are handled, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are reset; no view properties are written in this pass.
            mDirtyFlags = 0;
        }
    }
}
