/*
 * Typed access to the views of layout_pay_full_send_money, built on androidx data binding's
 * ViewDataBinding. The constructor receives views that have already been found and only stores
 * them in public final fields. The static bind and inflate overloads forward to the base class's
 * bind or inflateInternal with this layout's id, then cast the result back to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and call the overload
 * that takes one, so every path ends in one of those two base-class calls.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class LayoutPayFullSendMoneyBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar confirmationLoader;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText editAmount;

    @NonNull
    public final EditText editMail;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView imageContactDismiss;

    /**
     * CircleImageView comes from the de.hdodenhof library and is an ImageView subclass, so it
     * accepts the same image calls as the other images.
     */
    @NonNull
    public final CircleImageView imageContactPhoto;

    @NonNull
    public final ImageView imageContacts;

    @NonNull
    public final ImageView imagePlaceHolder;

    @NonNull
    public final ImageView imageSendIcon;

    @NonNull
    public final ImageView imageViewFlag;

    @NonNull
    public final ConstraintLayout layoutContactContainer;

    @NonNull
    public final ConstraintLayout layoutImageContainer;

    @NonNull
    public final ConstraintLayout layoutPhoneContainer;

    @NonNull
    public final LinearLayout linearCodeArea;

    @NonNull
    public final ConstraintLayout sendMoneyContainer;

    @NonNull
    public final TextView textAmountTitle;

    @NonNull
    public final TextView textContactName;

    @NonNull
    public final TextView textContactPhone;

    @NonNull
    public final TextView textNext;

    @NonNull
    public final TextView textPlaceholderLetter;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textViewCodeArea;

    @NonNull
    public final TextView textWho;

    /**
     * Only assigns; the first three arguments go unchanged to ViewDataBinding. Callers must keep
     * this exact order, because many parameters share a type: there are eight TextView, five
     * ImageView and three EditText parameters, so a swapped pair would still pass type checks.
     */
    public LayoutPayFullSendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ProgressBar confirmationLoader, View divider, EditText editAmount, EditText editMail,
                                            EditText editPhone, ImageView imageContactDismiss, CircleImageView imageContactPhoto,
                                            ImageView imageContacts, ImageView imagePlaceHolder, ImageView imageSendIcon,
                                            ImageView imageViewFlag, ConstraintLayout layoutContactContainer,
                                            ConstraintLayout layoutImageContainer, ConstraintLayout layoutPhoneContainer,
                                            LinearLayout linearCodeArea, ConstraintLayout sendMoneyContainer, TextView textAmountTitle,
                                            TextView textContactName, TextView textContactPhone, TextView textNext,
                                            TextView textPlaceholderLetter, TextView textTitle, TextView textViewCodeArea,
                                            TextView textWho) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationLoader = confirmationLoader;
        this.divider = divider;
        this.editAmount = editAmount;
        this.editMail = editMail;
        this.editPhone = editPhone;
        this.imageContactDismiss = imageContactDismiss;
        this.imageContactPhoto = imageContactPhoto;
        this.imageContacts = imageContacts;
        this.imagePlaceHolder = imagePlaceHolder;
        this.imageSendIcon = imageSendIcon;
        this.imageViewFlag = imageViewFlag;
        this.layoutContactContainer = layoutContactContainer;
        this.layoutImageContainer = layoutImageContainer;
        this.layoutPhoneContainer = layoutPhoneContainer;
        this.linearCodeArea = linearCodeArea;
        this.sendMoneyContainer = sendMoneyContainer;
        this.textAmountTitle = textAmountTitle;
        this.textContactName = textContactName;
        this.textContactPhone = textContactPhone;
        this.textNext = textNext;
        this.textPlaceholderLetter = textPlaceholderLetter;
        this.textTitle = textTitle;
        this.textViewCodeArea = textViewCodeArea;
        this.textWho = textWho;
    }

    /**
     * Binds an already inflated view, filling in the default component and going through the
     * two-argument overload.
     */
    public static LayoutPayFullSendMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPayFullSendMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class pick the binding for this layout; the result is cast
        // to this type.
        return (LayoutPayFullSendMoneyBinding)bind(component, view, R.layout.layout_pay_full_send_money);
    }

    @NonNull
    public static LayoutPayFullSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached; goes through the two-argument inflate that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params and, when attachToRoot is true, receives the new view; the
     * default component is filled in.
     */
    @NonNull
    public static LayoutPayFullSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayFullSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument and the component-only overloads both end in inflateInternal with this
        // layout id, and the result is cast to this type.
        return (LayoutPayFullSendMoneyBinding)inflateInternal(inflater, R.layout.layout_pay_full_send_money,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPayFullSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (LayoutPayFullSendMoneyBinding)inflateInternal(inflater, R.layout.layout_pay_full_send_money, null, false, component);
    }
}
