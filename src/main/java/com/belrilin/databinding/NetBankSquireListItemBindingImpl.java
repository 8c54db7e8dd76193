package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

/**
 * Binds net_bank_squire_list_item: the root plus the five bank tiles in slots 1 to 5. The tiles
 * keep their bank-code tags, which onBankIconClickXML reads.
 */
public class NetBankSquireListItemBindingImpl extends NetBankSquireListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 5 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_sbi, 1);
        sViewsWithIds.put(R.id.ln_hdfc, 2);
        sViewsWithIds.put(R.id.ln_icici, 3);
        sViewsWithIds.put(R.id.ln_axis, 4);
        sViewsWithIds.put(R.id.ln_pnb, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NetBankSquireListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NetBankSquireListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base's alphabetical order, so the slots are not ascending.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
