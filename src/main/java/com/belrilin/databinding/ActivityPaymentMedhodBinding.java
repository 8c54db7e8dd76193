/*
 * Gives typed access to the views of the activity_payment_medhod layout. These cover
 * cash-on-delivery blocks kept in a plain and a Duplicate copy, wallet, card, UPI, net-banking and
 * recent-payment sections, four RecyclerViews, a wallet checkbox and an included white header
 * exposed as its own binding. The abstract class only stores the references a subclass constructor
 * hands in, in a fixed order. Callers get an instance through the static inflate or bind
 * factories, which resolve R.layout.activity_payment_medhod through ViewDataBinding and cast the
 * result to this type.
 */
package com.belrilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.R;

public abstract class ActivityPaymentMedhodBinding extends ViewDataBinding {

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnOrderCod;

    /**
     * Each Duplicate field has a plain twin of the same type, for clCod, llCod, ivCash,
     * ivCodApproved, tvCod, tvCodDescription, tvDelivery and viewCodAlpha. The twins are separate
     * view objects, so a call on one leaves the other untouched.
     */
    @NonNull
    public final TextView btnOrderCodDuplicate;

    @NonNull
    public final TextView btnOrderWallet;

    /**
     * This is the only CheckBox in the binding; its checked state lives in the view, not in a
     * field here.
     */
    @NonNull
    public final CheckBox cbSelectedNdhWallet;

    @NonNull
    public final ConstraintLayout clAddCard;

    @NonNull
    public final ConstraintLayout clAddUpi;

    @NonNull
    public final ConstraintLayout clCod;

    @NonNull
    public final ConstraintLayout clCodDuplicate;

    /**
     * The included layout appears as a nested binding rather than a View. Its views are reached
     * through its own fields, and its root through commonHeaderLayout.getRoot().
     */
    @NonNull
    public final CommonHeaderWhiteBinding commonHeaderLayout;

    @NonNull
    public final ConstraintLayout conNdhWallet;

    @NonNull
    public final ImageView imThumb;

    @NonNull
    public final ImageView ivAddUpiImg;

    @NonNull
    public final ImageView ivCash;

    @NonNull
    public final ImageView ivCashDuplicate;

    @NonNull
    public final ImageView ivCodApproved;

    @NonNull
    public final ImageView ivCodApprovedDuplicate;

    @NonNull
    public final ImageView ivCreditAddImg;

    @NonNull
    public final LinearLayout llCod;

    @NonNull
    public final LinearLayout llCodDuplicate;

    @NonNull
    public final LinearLayout llPrepaidBlock;

    @NonNull
    public final LinearLayout llSimmer;

    @NonNull
    public final LinearLayout lnCard;

    @NonNull
    public final LinearLayout lnJuspayWallet;

    @NonNull
    public final LinearLayout lnNetBanking;

    @NonNull
    public final LinearLayout lnRecentPayment;

    @NonNull
    public final LinearLayout lnUpi;

    /**
     * It is typed as FrameLayout, so only FrameLayout and View methods apply to it without a cast.
     */
    @NonNull
    public final FrameLayout progressBar;

    /**
     * The binding supplies none of the four RecyclerViews' adapters or layout managers; each needs
     * both set before it shows any items.
     */
    @NonNull
    public final RecyclerView rvRecentPayment;

    @NonNull
    public final RecyclerView rvSavedCreditCard;

    @NonNull
    public final RecyclerView rvSavedUpi;

    @NonNull
    public final RecyclerView rvWalletPayment;

    @NonNull
    public final TextView tvAddNewCard;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceInfo;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCod;

    @NonNull
    public final TextView tvCodDescription;

    @NonNull
    public final TextView tvCodDescriptionDuplicate;

    @NonNull
    public final TextView tvCodDuplicate;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvDeliveryDuplicate;

    @NonNull
    public final TextView tvJuspayWallet;

    @NonNull
    public final TextView tvMoreBank;

    @NonNull
    public final TextView tvMoreWallet;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNetBanking;

    @NonNull
    public final TextView tvRecentPayment;

    @NonNull
    public final TextView tvUpi;

    @NonNull
    public final TextView tvUpiID;

    @NonNull
    public final TextView tvUpiIDInfo;

    @NonNull
    public final TextView tvWallet;

    /**
     * This and the three other Alpha fields are typed only as View, so nothing beyond View methods
     * is available on them without a cast.
     */
    @NonNull
    public final View viewCodAlpha;

    @NonNull
    public final View viewCodAlphaDuplicate;

    @NonNull
    public final View viewPrepaidAlpha;

    @NonNull
    public final View viewWalletAlpha;

    /**
     * Parameters follow the fields' alphabetical order. Many neighbours share a type, as in the
     * long run of TextViews, so swapping two arguments still compiles but binds the wrong view to
     * a field.
     */
    protected ActivityPaymentMedhodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOrderCod, TextView btnOrderCodDuplicate, TextView btnOrderWallet
        , CheckBox cbSelectedNdhWallet, ConstraintLayout clAddCard, ConstraintLayout clAddUpi
        , ConstraintLayout clCod, ConstraintLayout clCodDuplicate, CommonHeaderWhiteBinding commonHeaderLayout
        , ConstraintLayout conNdhWallet, ImageView imThumb, ImageView ivAddUpiImg, ImageView ivCash
        , ImageView ivCashDuplicate, ImageView ivCodApproved, ImageView ivCodApprovedDuplicate
        , ImageView ivCreditAddImg, LinearLayout llCod, LinearLayout llCodDuplicate
        , LinearLayout llPrepaidBlock, LinearLayout llSimmer, LinearLayout lnCard
        , LinearLayout lnJuspayWallet, LinearLayout lnNetBanking, LinearLayout lnRecentPayment
        , LinearLayout lnUpi, FrameLayout progressBar, RecyclerView rvRecentPayment
        , RecyclerView rvSavedCreditCard, RecyclerView rvSavedUpi, RecyclerView rvWalletPayment
        , TextView tvAddNewCard, TextView tvBalance, TextView tvBalanceInfo, TextView tvCard
        , TextView tvCod, TextView tvCodDescription, TextView tvCodDescriptionDuplicate
        , TextView tvCodDuplicate, TextView tvDelivery, TextView tvDeliveryDuplicate
        , TextView tvJuspayWallet, TextView tvMoreBank, TextView tvMoreWallet, TextView tvName
        , TextView tvNetBanking, TextView tvRecentPayment, TextView tvUpi, TextView tvUpiID
        , TextView tvUpiIDInfo, TextView tvWallet, View viewCodAlpha, View viewCodAlphaDuplicate
        , View viewPrepaidAlpha, View viewWalletAlpha) {
        // _localFieldCount is chosen by the caller and passed unchanged to ViewDataBinding as the
        // number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored exactly as passed, with no null check despite the @NonNull
        // annotations.
        this.btnOrderCod = btnOrderCod;
        this.btnOrderCodDuplicate = btnOrderCodDuplicate;
        this.btnOrderWallet = btnOrderWallet;
        this.cbSelectedNdhWallet = cbSelectedNdhWallet;
        this.clAddCard = clAddCard;
        this.clAddUpi = clAddUpi;
        this.clCod = clCod;
        this.clCodDuplicate = clCodDuplicate;
        this.commonHeaderLayout = commonHeaderLayout;
        this.conNdhWallet = conNdhWallet;
        this.imThumb = imThumb;
        this.ivAddUpiImg = ivAddUpiImg;
        this.ivCash = ivCash;
        this.ivCashDuplicate = ivCashDuplicate;
        this.ivCodApproved = ivCodApproved;
        this.ivCodApprovedDuplicate = ivCodApprovedDuplicate;
        this.ivCreditAddImg = ivCreditAddImg;
        this.llCod = llCod;
        this.llCodDuplicate = llCodDuplicate;
        this.llPrepaidBlock = llPrepaidBlock;
        this.llSimmer = llSimmer;
        this.lnCard = lnCard;
        this.lnJuspayWallet = lnJuspayWallet;
        this.lnNetBanking = lnNetBanking;
        this.lnRecentPayment = lnRecentPayment;
        this.lnUpi = lnUpi;
        this.progressBar = progressBar;
        this.rvRecentPayment = rvRecentPayment;
        this.rvSavedCreditCard = rvSavedCreditCard;
        this.rvSavedUpi = rvSavedUpi;
        this.rvWalletPayment = rvWalletPayment;
        this.tvAddNewCard = tvAddNewCard;
        this.tvBalance = tvBalance;
        this.tvBalanceInfo = tvBalanceInfo;
        this.tvCard = tvCard;
        this.tvCod = tvCod;
        this.tvCodDescription = tvCodDescription;
        this.tvCodDescriptionDuplicate = tvCodDescriptionDuplicate;
        this.tvCodDuplicate = tvCodDuplicate;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryDuplicate = tvDeliveryDuplicate;
        this.tvJuspayWallet = tvJuspayWallet;
        this.tvMoreBank = tvMoreBank;
        this.tvMoreWallet = tvMoreWallet;
        this.tvName = tvName;
        this.tvNetBanking = tvNetBanking;
        this.tvRecentPayment = tvRecentPayment;
        this.tvUpi = tvUpi;
        this.tvUpiID = tvUpiID;
        this.tvUpiIDInfo = tvUpiIDInfo;
        this.tvWallet = tvWallet;
        this.viewCodAlpha = viewCodAlpha;
        this.viewCodAlphaDuplicate = viewCodAlphaDuplicate;
        this.viewPrepaidAlpha = viewPrepaidAlpha;
        this.viewWalletAlpha = viewWalletAlpha;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters,
     * and the caller adds getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityPaymentMedhodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentMedhodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untyped and may be null.
        return (ActivityPaymentMedhodBinding)ViewDataBinding.<ActivityPaymentMedhodBinding>inflateInternal(inflater, R.layout.activity_payment_medhod, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentMedhodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is built detached, and the caller must attach it, for example
        // with setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentMedhodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach mean that no layout parameters from a parent are applied at
        // inflation.
        return (ActivityPaymentMedhodBinding)ViewDataBinding.<ActivityPaymentMedhodBinding>inflateInternal(inflater, R.layout.activity_payment_medhod, null, false, component);
    }

    @NonNull
    public static ActivityPaymentMedhodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentMedhodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, and the result is
        // cast to this type. Unlike the other factories, this overload carries no @NonNull.
        return (ActivityPaymentMedhodBinding)bind(component, view, R.layout.activity_payment_medhod);
    }
}
