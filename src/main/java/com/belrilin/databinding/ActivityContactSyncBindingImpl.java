package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Uses twelve slots: 0 is the root LinearLayout, 1 the FrameLayout holding the list and the
 * empty-view include, 2 that include, and 3 to 11 the id'd views.
 */
public class ActivityContactSyncBindingImpl extends ActivityContactSyncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 must match the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include is a direct child of the binding_1 view, so it is registered under index 1.
        sIncludes.setIncludes(1, 
            new String[] {"no_order_found"},
            new int[] {2},
            new int[] {com.belrilin.R.layout.no_order_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tab_invite, 5);
        sViewsWithIds.put(R.id.tab_phonebok, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.tv_contactCount, 8);
        sViewsWithIds.put(R.id.swipe_recyclerList, 9);
        sViewsWithIds.put(R.id.rv_contactList, 10);
        sViewsWithIds.put(R.id.btn_inviteNow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityContactSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContactSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, noCustomerInvite, handled as local field 0 in
        // onFieldChange. TabLayout consumes its TabItem children without attaching them, so slots
        // 5 and 6 stay null and tabInvite and tabPhonebok are never dereferenced here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (com.belrilin.databinding.NoOrderFoundBinding) bindings[2]
            , (com.utility.CustomRecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches the empty-view binding so that its rebinds run through this binding.
        setContainedBinding(this.noCustomerInvite);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit; assigning it drops a pending bit 0.
                mDirtyFlags = 0x2L;
        }
        noCustomerInvite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noCustomerInvite.hasPendingBindings()) {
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
        noCustomerInvite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoCustomerInvite((com.belrilin.databinding.NoOrderFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoCustomerInvite(com.belrilin.databinding.NoOrderFoundBinding NoCustomerInvite, int fieldId) {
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
            // Cleared before the include runs, so a change raised during its execution triggers
            // a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noCustomerInvite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noCustomerInvite
        flag 1 (0x2L): null
    flag mapping end*/
}
