/*
 * Binds a Card and an Account to the account-management screen's views. Each setter stores its
 * model, ORs in a dirty bit (0x1 for the card, 0x2 for the account) and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and it reads and
 * writes only the views tied to the bits that are set. The card supplies the cacaoAccount text,
 * number, expiration, CVV text and the text colour of the change-PIN and withdrawal labels, while
 * the account supplies the owner text. The constructor first maps the layout's 29 views, then
 * marks everything dirty so that the first pass fills every view.
 */
package com.fenrevik.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrevik.customer.R;

public class ActivityPayFullAccountManagementBindingImpl extends ActivityPayFullAccountManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 7 are not
        // listed here; as the constructor's setTag(null) calls show, they hold the root and the
        // views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.imageBack, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.frmCardBanner, 11);
        sViewsWithIds.put(R.id.lyAccount, 12);
        sViewsWithIds.put(R.id.lyCards, 13);
        sViewsWithIds.put(R.id.tvCardsLabel, 14);
        sViewsWithIds.put(R.id.pagerCards, 15);
        sViewsWithIds.put(R.id.tvCardNumberLabel, 16);
        sViewsWithIds.put(R.id.vVerticalDivider, 17);
        sViewsWithIds.put(R.id.vHorizontalDivider, 18);
        sViewsWithIds.put(R.id.tvCardExpirationLabel, 19);
        sViewsWithIds.put(R.id.tvCardCVVLabel, 20);
        sViewsWithIds.put(R.id.lyTabs, 21);
        sViewsWithIds.put(R.id.vVerticalDivider2, 22);
        sViewsWithIds.put(R.id.lyChangePin, 23);
        sViewsWithIds.put(R.id.imgLock, 24);
        sViewsWithIds.put(R.id.tvOthersLabel, 25);
        sViewsWithIds.put(R.id.lyTerms, 26);
        sViewsWithIds.put(R.id.tvTermsTitle, 27);
        sViewsWithIds.put(R.id.progress, 28);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPayFullAccountManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 29 slots because the highest index the private constructor reads is 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPayFullAccountManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            );
        // Clears the tags on the root and on each view that receives a bound value once those
        // views sit in the bindings array.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCardCVV.setTag(null);
        this.tvCardExpiration.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvChangePinLabel.setTag(null);
        this.tvWithdrawalLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings runs both the
        // card and account branches even if neither model was set; the views then receive null
        // text and the mobster colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit that neither setter uses, but it lies inside both masks 0x5 (card)
                // and 0x6 (account), so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a setter or invalidateAll runs until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the state untouched and returns false.
        boolean variableSet = true;
        // 3: card, 1: account
        if (3 == variableId) {
            setCard((com.fenrevik.customer.hugoPayFull.ui.account.model.Card) variable);
        }
        else if (1 == variableId) {
            setAccount((com.fenrevik.customer.hugoPayFull.ui.account.model.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.fenrevik.customer.hugoPayFull.ui.account.model.Card Card) {
        // Sets bit 0x1, which executeBindings tests with mask 0x5, and notifies listeners of
        // property 3 before the rebind is scheduled.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.fenrevik.customer.hugoPayFull.ui.account.model.Account Account) {
        // Sets bit 0x2, which executeBindings tests with mask 0x6, and notifies listeners of
        // property 1 before scheduling a rebind.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default value; when card or account is null these stay null,
        // false or 0, and those values are what reach the views.
        int androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResVioletResColorMobster = 0;
        com.fenrevik.customer.hugoPayFull.ui.account.model.Card card = mCard;
        int androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResColorVioletViewResColorMobster = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCardExpiration = null;
        com.fenrevik.customer.hugoPayFull.ui.account.model.Account account = mAccount;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCardCacaoAccount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardPhysical = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountOwner = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCard = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCardNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCardCvv = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCardPhysicalCvvText = null;

        // Runs when bit 0x1 (card set) or 0x4 (full refresh) is present.
        if ((dirtyFlags & 0x5L) != 0) {

                if (card != null) {
                    // read card.expiration
                    androidxDatabindingViewDataBindingSafeUnboxCardExpiration = card.getExpiration();
                    // read card.physical
                    androidxDatabindingViewDataBindingSafeUnboxCardPhysical = card.isPhysical();
                    // read card.cacaoAccount
                    androidxDatabindingViewDataBindingSafeUnboxCardCacaoAccount = card.getCacaoAccount();
                    // read card.isActivePhysicalCard()
                    androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCard = card.isActivePhysicalCard();
                    // read card.number
                    androidxDatabindingViewDataBindingSafeUnboxCardNumber = card.getNumber();
                }
            // Bit 0x80 marks a non-physical card and is the only one of these two bits read later,
            // where it gates the CVV read; a physical card gets 0x100 and its CVV is never read.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCardPhysical) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Records in the local flags which colour branch applies: 0x10 and 0x40 for an
                // active physical card, 0x8 and 0x20 otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCard) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read safeUnbox(card.isActivePhysicalCard()) ? @color/violet : @color/mobster
                androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResVioletResColorMobster = ((androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCard) ? (getColorFromResource(tvWithdrawalLabel, R.color.violet)) : (getColorFromResource(tvWithdrawalLabel, R.color.mobster)));
                // read safeUnbox(card.isActivePhysicalCard()) ? @color/violet : @color/mobster
                androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResColorVioletViewResColorMobster = ((androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCard) ? (getColorFromResource(tvChangePinLabel, R.color.violet)) : (getColorFromResource(tvChangePinLabel, R.color.mobster)));
        }
        // Runs when bit 0x2 (account set) or 0x4 is present.
        if ((dirtyFlags & 0x6L) != 0) {

                if (account != null) {
                    // read account.owner
                    androidxDatabindingViewDataBindingSafeUnboxAccountOwner = account.getOwner();
                }
        }
        // The CVV is read only for a non-physical card, because a physical card shows a fixed
        // string instead of its CVV.
        if ((dirtyFlags & 0x80L) != 0) {

                if (card != null) {
                    // read card.cvv
                    androidxDatabindingViewDataBindingSafeUnboxCardCvv = card.getCvv();
                }
        }
        // For example, a physical card gets the pay_full_manage_account_physical_cvv string, while
        // a virtual card shows card.getCvv(); with a null card, physical is false and the text is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read card.physical ? @string/pay_full_manage_account_physical_cvv : card.cvv
                androidxDatabindingViewDataBindingSafeUnboxCardPhysicalCvvText = ((androidxDatabindingViewDataBindingSafeUnboxCardPhysical) ? (tvCardCVV.getResources().getString(R.string.pay_full_manage_account_physical_cvv)) : (androidxDatabindingViewDataBindingSafeUnboxCardCvv));
        }
        // All card-driven view writes happen only after every value has been read, and only under
        // mask 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxCardCacaoAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCVV, androidxDatabindingViewDataBindingSafeUnboxCardPhysicalCvvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardExpiration, androidxDatabindingViewDataBindingSafeUnboxCardExpiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, androidxDatabindingViewDataBindingSafeUnboxCardNumber);
            // An active physical card turns both labels violet; any other card, or no card, turns
            // them mobster.
            this.tvChangePinLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResColorVioletViewResColorMobster);
            this.tvWithdrawalLabel.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCardIsActivePhysicalCardViewResVioletResColorMobster);
        }
        // A null account writes null owner text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAccountOwner);
        }
    }
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
