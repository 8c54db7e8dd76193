/*
 * Builds the card-payment binding by finding the layout's views in one pass and keeping an
 * included toolbar binding in step with itself. The static tables tell mapBindings that the root
 * in slot 0 includes custom_toolbar_with_back, whose binding goes in slot 1, and that the other
 * views go in slots 2 to 14. The private constructor casts the 15 slots into the parent's fields.
 * The header is observed as local field 0. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the header as well.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.BR;
import com.belrilin.R;

public class ActivityCardPaymentBindingImpl extends ActivityCardPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 matches the slot count given to mapBindings. setIncludes registers the include under
        // the root's index 0 and puts its binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_with_back"},
            new int[] {1},
            new int[] {com.belrilin.R.layout.custom_toolbar_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progress, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.ln_savedCards, 4);
        sViewsWithIds.put(R.id.tv_savedCards, 5);
        sViewsWithIds.put(R.id.lv_savedCards, 6);
        sViewsWithIds.put(R.id.et_cardNumber, 7);
        sViewsWithIds.put(R.id.iv_card_img, 8);
        sViewsWithIds.put(R.id.et_cardHolderName, 9);
        sViewsWithIds.put(R.id.et_cardExpDate, 10);
        sViewsWithIds.put(R.id.et_cardCvv, 11);
        sViewsWithIds.put(R.id.ivShowCvv, 12);
        sViewsWithIds.put(R.id.cb_saveCard, 13);
        sViewsWithIds.put(R.id.tv_payNow, 14);
    }

    public ActivityCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the header, which onFieldChange receives as id
        // 0. llRoot is the root itself, taken from bindings[0].
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.belrilin.databinding.CustomToolbarWithBackBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the header's container, so a rebind that header requests is routed
        // through this binding.
        setContainedBinding(this.header);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 records a full invalidation. It is separate from bit 0x1, which
                // onChangeHeader sets when the header changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are rebound along with these.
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
        // Work still queued in the included binding also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the included layout the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.belrilin.databinding.CustomToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CustomToolbarWithBackBinding Header, int fieldId) {
        // Only BR._all, whose value is 0, sets the header bit and returns true. Any other field id
        // is left unhandled and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The mask is cleared first, and then the header's pending bindings run, so header changes
        // are applied in the same pass.
        executeBindingsOn(header);
    }
    /**
     * All bits start set, so pending work is reported from construction until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
