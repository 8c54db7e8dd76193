/*
 * Concrete binding for a contact row. mapBindings walks the inflated tree once and puts the root
 * and the thirteen id'd views into a fourteen-slot array, and the private constructor hands those
 * slots to the base fields. Beyond that lookup, the only state is a single dirty bit:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.belrilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one contact row. The layout declares no variables, so rebinding only clears the
 * dirty flags.
 */
public class ContactsListItemBindingImpl extends ContactsListItemBinding {

    /**
     * Null because no included layout is bound in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot, and the constructor's count must exceed the largest slot, 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the thirteen id'd views follow in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_container, 1);
        sViewsWithIds.put(R.id.chb_selectItem, 2);
        sViewsWithIds.put(R.id.imgvw_contactPhoto, 3);
        sViewsWithIds.put(R.id.tv_contactName, 4);
        sViewsWithIds.put(R.id.iv_heart, 5);
        sViewsWithIds.put(R.id.tv_contactNo, 6);
        sViewsWithIds.put(R.id.ln_orders, 7);
        sViewsWithIds.put(R.id.tv_totalOrderCount, 8);
        sViewsWithIds.put(R.id.tv_totalOrderAmount, 9);
        sViewsWithIds.put(R.id.tv_lastOrderDate, 10);
        sViewsWithIds.put(R.id.im_sync, 11);
        sViewsWithIds.put(R.id.iv_whatsApp, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ContactsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the root plus the thirteen views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the inflated view under that id has another type. For
     * example, slot 11, im_sync, must be an ImageView because it becomes imSync, the second
     * parameter.
     */
    private ContactsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base's alphabetical field order, not the slot order.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because flag 0 is the only flag.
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
        // No variable is declared, so every id reports as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
