/*
 * Binds the net-banking payment layout, whose root LinearLayout includes a toolbar-with-back
 * layout and holds four views with ids. Two static tables tell mapBindings which slot of a
 * six-entry array each view lands in, and the constructor casts those slots into the parent
 * binding's fields. No expressions are bound here: the dirty flags only record a header change or
 * a full invalidation, and each rebind clears them and hands execution to the header binding.
 */
package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrilin.BR;
import com.belrilin.R;

public class ActivityNetBankingPaymentBindingImpl extends ActivityNetBankingPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes one layout, and its binding goes to slot 1; the tag, slot and
        // layout arrays must line up entry by entry.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_with_back"},
            new int[] {1},
            new int[] {com.belrilin.R.layout.custom_toolbar_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progress, 2);
        sViewsWithIds.put(R.id.ln_selectBank, 3);
        sViewsWithIds.put(R.id.rv_bankList, 4);
        sViewsWithIds.put(R.id.tv_payNow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNetBankingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNetBankingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.belrilin.databinding.CustomToolbarWithBackBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header so that its changes reach onFieldChange under local field 0.
        setContainedBinding(this.header);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, so a new instance leaves
        // construction with flags exactly 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit 0x1 is replaced by 0x2.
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
        // The parent can be clean and still report pending work when the included header has
        // unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; nothing is stored, and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any id other than 0 returns false, which means no rebind.
                return onChangeHeader((com.belrilin.databinding.CustomToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.belrilin.databinding.CustomToolbarWithBackBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets flag 0 (0x1); any specific field id leaves the flags
            // unchanged and returns false.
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
            // The flags are cleared before the header runs, so a change that arrives during the
            // header's execution sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
