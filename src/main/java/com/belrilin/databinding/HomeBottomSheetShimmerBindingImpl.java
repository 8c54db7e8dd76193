/*
 * Connects the home bottom-sheet shimmer layout to its five included shimmer list-item bindings.
 * The static tables tell mapBindings which of the 8 slots hold included layouts and which hold
 * views found by id. The constructor casts those slots into fields and registers each child. The
 * overrides then pass invalidation, pending checks, the lifecycle owner and binding execution on
 * to the five children. The class has no variables of its own, so its one dirty bit only records
 * that a pass is due.
 */
package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public class HomeBottomSheetShimmerBindingImpl extends HomeBottomSheetShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the count passed to mapBindings in the public constructor. Slot 1,
        // the inner LinearLayout, hosts five includes of shimmer_bg_list_item, which fill slots 2
        // to 6 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.belrilin.R.layout.shimmer_bg_list_item, com.belrilin.R.layout.shimmer_bg_list_item, com.belrilin.R.layout.shimmer_bg_list_item, com.belrilin.R.layout.shimmer_bg_list_item, com.belrilin.R.layout.shimmer_bg_list_item});
        // R.id.ll_simmer is mapped to slot 7, which the constructor hands to the superclass as the
        // ShimmerFrameLayout. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_simmer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView11;
    @NonNull
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView12;
    @NonNull
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView13;
    @NonNull
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView14;
    @NonNull
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView15;

    public HomeBottomSheetShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an Object[8] according to the two
        // tables, so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBottomSheetShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so nothing is watched for changes, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that the root and slot-1 views carried for slot lookup.
        this.lnHomeBottomSheetShimmer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[2];
        // Each included binding is registered as contained by this one, so it is tied to this
        // parent binding rather than standing alone.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        // Stores this binding on the root view so the binding can later be found from the root.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees all five
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's monitor here, in hasPendingBindings
        // and in executeBindings, so a flag set and a flag clear cannot interleave.
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work if its own flag or any of the five children is
            // dirty. It returns false only when all six are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the value is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included child receives the same owner, so all six bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidateAll that arrives during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own. The pass consists only of running each
        // child's pending bindings, in field order.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
