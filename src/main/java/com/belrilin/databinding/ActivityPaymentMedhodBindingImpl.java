/*
 * Holds the views of a payment-method screen and keeps twelve nested include bindings in step with
 * it. A static table gives each include and each view with an id a fixed slot in a 68-entry array.
 * mapBindings fills that array once, and the private constructor hands the slots to the parent and
 * to its own fields. The screen binds no expressions of its own, so its dirty flags only record
 * invalidation and header changes. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to every include in a fixed order, and construction ends
 * with invalidateAll so the first frame gets a full pass.
 */
package com.belrilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrilin.R;

public class ActivityPaymentMedhodBindingImpl extends ActivityPaymentMedhodBinding  {

    /**
     * Which layouts are included under which parent slot; built once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot, for views found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 68, the same slot count passed to mapBindings, so every slot index used below
        // must stay under 68.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // Includes under slot 0, the root: the header layout's binding lands in slot 3 and is
        // later cast to CommonHeaderWhiteBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_white"},
            new int[] {3},
            new int[] {R.layout.common_header_white});
        // Includes under slot 1, the LinearLayout read from bindings[1]: one net-bank item whose
        // binding goes to slot 4 and is read into mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"net_bank_squire_list_item"},
            new int[] {4},
            new int[] {R.layout.net_bank_squire_list_item});
        // Ten copies of the same shimmer row under slot 2, in slots 5 to 14, and each copy gets
        // its own binding object; the three arrays must stay the same length and line up by
        // position.
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item", "shimmer_bg_list_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item, R.layout.shimmer_bg_list_item});
        // Slots 15 to 67 are plain views located by id. For example, R.id.clCodDuplicate maps to
        // 15, so bindings[15] is cast to ConstraintLayout in the constructor; changing a number
        // here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clCodDuplicate, 15);
        sViewsWithIds.put(R.id.tv_delivery_duplicate, 16);
        sViewsWithIds.put(R.id.ll_cod_duplicate, 17);
        sViewsWithIds.put(R.id.iv_cash_duplicate, 18);
        sViewsWithIds.put(R.id.tv_cod_duplicate, 19);
        sViewsWithIds.put(R.id.tv_cod_description_duplicate, 20);
        sViewsWithIds.put(R.id.iv_cod_approved_duplicate, 21);
        sViewsWithIds.put(R.id.btn_order_cod_duplicate, 22);
        sViewsWithIds.put(R.id.view_cod_alpha_duplicate, 23);
        sViewsWithIds.put(R.id.ll_prepaid_block, 24);
        sViewsWithIds.put(R.id.ln_recentPayment, 25);
        sViewsWithIds.put(R.id.tv_recentPayment, 26);
        sViewsWithIds.put(R.id.rv_recentPayment, 27);
        sViewsWithIds.put(R.id.tv_upi, 28);
        sViewsWithIds.put(R.id.ln_upi, 29);
        sViewsWithIds.put(R.id.rv_savedUpi, 30);
        sViewsWithIds.put(R.id.cl_add_upi, 31);
        sViewsWithIds.put(R.id.iv_add_upi_img, 32);
        sViewsWithIds.put(R.id.tv_upiID, 33);
        sViewsWithIds.put(R.id.tv_upiID_info, 34);
        sViewsWithIds.put(R.id.tv_card, 35);
        sViewsWithIds.put(R.id.ln_card, 36);
        sViewsWithIds.put(R.id.rv_savedCreditCard, 37);
        sViewsWithIds.put(R.id.cl_add_card, 38);
        sViewsWithIds.put(R.id.iv_credit_add_img, 39);
        sViewsWithIds.put(R.id.tv_addNewCard, 40);
        sViewsWithIds.put(R.id.tv_netBanking, 41);
        sViewsWithIds.put(R.id.tv_moreBank, 42);
        sViewsWithIds.put(R.id.tv_juspay_wallet, 43);
        sViewsWithIds.put(R.id.ln_juspay_wallet, 44);
        sViewsWithIds.put(R.id.rv_walletPayment, 45);
        sViewsWithIds.put(R.id.tv_moreWallet, 46);
        sViewsWithIds.put(R.id.view_prepaid_alpha, 47);
        sViewsWithIds.put(R.id.clCod, 48);
        sViewsWithIds.put(R.id.tv_delivery, 49);
        sViewsWithIds.put(R.id.ll_cod, 50);
        sViewsWithIds.put(R.id.iv_cash, 51);
        sViewsWithIds.put(R.id.tv_cod, 52);
        sViewsWithIds.put(R.id.tv_cod_description, 53);
        sViewsWithIds.put(R.id.iv_cod_approved, 54);
        sViewsWithIds.put(R.id.btn_order_cod, 55);
        sViewsWithIds.put(R.id.view_cod_alpha, 56);
        sViewsWithIds.put(R.id.con_ndhWallet, 57);
        sViewsWithIds.put(R.id.tv_wallet, 58);
        sViewsWithIds.put(R.id.im_thumb, 59);
        sViewsWithIds.put(R.id.tv_name, 60);
        sViewsWithIds.put(R.id.tv_balance_info, 61);
        sViewsWithIds.put(R.id.tv_balance, 62);
        sViewsWithIds.put(R.id.cb_selectedNdhWallet, 63);
        sViewsWithIds.put(R.id.btn_order_wallet, 64);
        sViewsWithIds.put(R.id.view_wallet_alpha, 65);
        sViewsWithIds.put(R.id.progressBar, 66);
        sViewsWithIds.put(R.id.ll_simmer, 67);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the net-bank include, read from slot 4; the fan-out methods below call it
     * directly.
     */
    @Nullable
    private final com.belrilin.databinding.NetBankSquireListItemBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shimmer row bindings: mboundView21 to mboundView29 come from slots 5 to 13, and
     * mboundView210 comes from slot 14, the tenth row.
     */
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView21;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView210;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView22;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView23;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView24;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView25;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView26;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView27;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView28;
    @Nullable
    private final com.belrilin.databinding.ShimmerBgListItemBinding mboundView29;

    /**
     * mapBindings walks the inflated tree once and uses sIncludes and sViewsWithIds to place every
     * bound view and include binding into a 68-slot array, which the private constructor then
     * unpacks.
     */
    public ActivityPaymentMedhodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMedhodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the header include (see
        // onFieldChange). The casts must follow the parent constructor's parameter order, and a
        // slot cast to the wrong view type throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[64]
            , (android.widget.CheckBox) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.belrilin.databinding.CommonHeaderWhiteBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[65]
            );
        // Links an include to this binding, so a rebind the include requests is routed up to this
        // parent and run inside its executeBindings.
        setContainedBinding(this.commonHeaderLayout);
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free for app code.
        this.lnNetBanking.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belrilin.databinding.NetBankSquireListItemBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView210 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[14];
        setContainedBinding(this.mboundView210);
        this.mboundView22 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[11];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[12];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.belrilin.databinding.ShimmerBgListItemBinding) bindings[13];
        setContainedBinding(this.mboundView29);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Runs last, after every field is set, because it touches all the includes and schedules
        // the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 header bit, which the full
                // pass covers anyway; it also replaces the all-ones value the field holds before
                // the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so the full refresh reaches the nested layouts and not
        // only this binding.
        commonHeaderLayout.invalidateAll();
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView210.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are set or any include still has
        // unapplied changes. The lock covers only the flag read, and the includes are then asked
        // in the same order executeBindings uses, stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true makes every setVariable call succeed; the value is not kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent is set first, then the same owner, possibly null, goes to every include, so
        // LiveData inside them is observed under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonHeaderLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
        mboundView210.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include. Any other id returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonHeaderLayout((com.belrilin.databinding.CommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonHeaderLayout(com.belrilin.databinding.CommonHeaderWhiteBinding CommonHeaderLayout, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties: this sets bit 0x1 and
        // returns true so a rebind is scheduled. Other field ids return false and leave the flags
        // unchanged.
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
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets them again and is picked up next time. Then each include's pending bindings run
            // in a fixed order, header first and the tenth shimmer row last.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonHeaderLayout);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView210);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
