/*
 * Inflates the onboard_sdk_activity_ekyc layout and looks up each required child view by ID. It
 * gathers them into one object, so callers can reach the form items, the confirm button and the
 * loading, success and failure panels without repeated lookups. The static inflate method is the
 * only way to build an instance. It resolves the views one at a time in a fixed order and then
 * either passes all of them to the private constructor or throws an exception naming the first ID
 * that was not found. getRoot and getRootLayout return the same top-level ConstraintLayout.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeFormItem;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Every field is non-null once an instance exists, because inflate checks each lookup before it
 * calls the constructor. This class only holds references and never changes a view's state or
 * visibility.
 */
public final class OnboardSdkActivityEkycBinding implements ViewBinding {
    /**
     * The inflated top-level view, cast to ConstraintLayout. Both getters return this same object.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final IncodeButton btnConfirm;
    @NonNull
    public final IncodeFormItem countrySelector;
    @NonNull
    public final IncodeFormItem dpDateOfBirth;
    @NonNull
    public final IncodeFormItem etCity;
    @NonNull
    public final IncodeFormItem etEmail;
    @NonNull
    public final IncodeFormItem etFirstName;
    @NonNull
    public final IncodeFormItem etHouseNumber;
    @NonNull
    public final IncodeFormItem etPhone;
    @NonNull
    public final IncodeFormItem etPostalCode;
    @NonNull
    public final IncodeFormItem etState;
    @NonNull
    public final IncodeFormItem etStreet;
    @NonNull
    public final IncodeFormItem etSurname;
    @NonNull
    public final IncodeFormItem etTaxId;
    /**
     * failLayout, loadingLayout and successLayout are separate panels of the same layout. Nothing
     * in this class switches between them, so whichever of them the layout XML makes visible at
     * inflation is what first shows.
     */
    @NonNull
    public final ConstraintLayout failLayout;
    @NonNull
    private ImageView imgFail;
    @NonNull
    private ImageView imgSuccess;
    @NonNull
    private LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final IncodeFormItem nationalitySelector;
    @NonNull
    private ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout successLayout;
    @NonNull
    private ScrollView svForm;
    @NonNull
    private IncodeTextView tvTitle;
    @NonNull
    private IncodeTextView txtEkycFail;
    @NonNull
    private IncodeTextView txtEkycSuccess;
    @NonNull
    private IncodeTextView txtSigning;

    /**
     * Only inflate calls this constructor, so the non-null guarantee rests entirely on inflate's
     * checks. Many parameters share a type (twelve of them are form items), so if the argument
     * order in inflate and the parameter order here drift apart, the code still compiles but binds
     * the wrong view to a field.
     */
    private OnboardSdkActivityEkycBinding(@NonNull ConstraintLayout root,
                                          @NonNull IncodeButton btnConfirm, @NonNull IncodeFormItem countrySelector,
                                          @NonNull IncodeFormItem dpDateOfBirth, @NonNull IncodeFormItem etCity,
                                          @NonNull IncodeFormItem etEmail, @NonNull IncodeFormItem etFirstName,
                                          @NonNull IncodeFormItem etHouseNumber, @NonNull IncodeFormItem etPhone,
                                          @NonNull IncodeFormItem etPostalCode, @NonNull IncodeFormItem etState,
                                          @NonNull IncodeFormItem etStreet, @NonNull IncodeFormItem etSurname,
                                          @NonNull IncodeFormItem etTaxId, @NonNull ConstraintLayout failLayout,
                                          @NonNull ImageView imgFail, @NonNull ImageView imgSuccess,
                                          @NonNull LinearLayout layoutAddress, @NonNull LinearLayout loadingLayout,
                                          @NonNull IncodeFormItem nationalitySelector,
                                          @NonNull ProgressBar progressBar, @NonNull ConstraintLayout successLayout,
                                          @NonNull ScrollView svForm, @NonNull IncodeTextView tvTitle,
                                          @NonNull IncodeTextView txtEkycFail, @NonNull IncodeTextView txtEkycSuccess,
                                          @NonNull IncodeTextView txtSigning) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.countrySelector = countrySelector;
        this.dpDateOfBirth = dpDateOfBirth;
        this.etCity = etCity;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etHouseNumber = etHouseNumber;
        this.etPhone = etPhone;
        this.etPostalCode = etPostalCode;
        this.etState = etState;
        this.etStreet = etStreet;
        this.etSurname = etSurname;
        this.etTaxId = etTaxId;
        this.failLayout = failLayout;
        this.imgFail = imgFail;
        this.imgSuccess = imgSuccess;
        this.layoutAddress = layoutAddress;
        this.loadingLayout = loadingLayout;
        this.nationalitySelector = nationalitySelector;
        this.progressBar = progressBar;
        this.successLayout = successLayout;
        this.svForm = svForm;
        this.tvTitle = tvTitle;
        this.txtEkycFail = txtEkycFail;
        this.txtEkycSuccess = txtEkycSuccess;
        this.txtSigning = txtSigning;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static OnboardSdkActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree. The caller must attach
        // it, for example through setContentView(getRoot()). With no parent, the root's own
        // layout_ attributes are not resolved against a container at this point.
        View rootView = inflater.inflate(LayoutIds.onboard_sdk_activity_ekyc, null, false);
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // Each null check breaks out of this labeled block to the error path below it. The return
        // inside the block is reached only when every lookup succeeded. For example, if etCity is
        // absent, the first three lookups succeed, id is left as ViewIds.etCity, and the exception
        // names that resource.
        missingId:
        {
            id = ViewIds.btnConfirm;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this ID. The cast to the variable's type happens on assignment, so a view of a
            // different class with this ID fails with ClassCastException rather than the
            // missing-view message.
            IncodeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIds.countrySelector;
            IncodeFormItem countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }

            id = ViewIds.dpDateOfBirth;
            IncodeFormItem dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (dpDateOfBirth == null) {
                break missingId;
            }

            id = ViewIds.etCity;
            IncodeFormItem etCity = ViewBindings.findChildViewById(rootView, id);
            if (etCity == null) {
                break missingId;
            }

            id = ViewIds.etEmail;
            IncodeFormItem etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = ViewIds.etFirstName;
            IncodeFormItem etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = ViewIds.etHouseNumber;
            IncodeFormItem etHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (etHouseNumber == null) {
                break missingId;
            }

            id = ViewIds.etPhone;
            IncodeFormItem etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = ViewIds.etPostalCode;
            IncodeFormItem etPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = ViewIds.etState;
            IncodeFormItem etState = ViewBindings.findChildViewById(rootView, id);
            if (etState == null) {
                break missingId;
            }

            id = ViewIds.etStreet;
            IncodeFormItem etStreet = ViewBindings.findChildViewById(rootView, id);
            if (etStreet == null) {
                break missingId;
            }

            id = ViewIds.etSurname;
            IncodeFormItem etSurname = ViewBindings.findChildViewById(rootView, id);
            if (etSurname == null) {
                break missingId;
            }

            id = ViewIds.etTaxId;
            IncodeFormItem etTaxId = ViewBindings.findChildViewById(rootView, id);
            if (etTaxId == null) {
                break missingId;
            }

            // The resource ID is fail_layout while the field is failLayout. IDs come from the
            // layout XML, so renaming a field does not change what is looked up.
            id = ViewIds.fail_layout;
            ConstraintLayout failLayout = ViewBindings.findChildViewById(rootView, id);
            if (failLayout == null) {
                break missingId;
            }

            id = ViewIds.imgFail;
            ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
            if (imgFail == null) {
                break missingId;
            }

            id = ViewIds.imgSuccess;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = ViewIds.layoutAddress;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            // Same naming split as fail_layout: the ID loading_layout fills the field
            // loadingLayout.
            id = ViewIds.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = ViewIds.nationalitySelector;
            IncodeFormItem nationalitySelector = ViewBindings.findChildViewById(rootView, id);
            if (nationalitySelector == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.success_layout;
            ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = ViewIds.svForm;
            ScrollView svForm = ViewBindings.findChildViewById(rootView, id);
            if (svForm == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            IncodeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ID is spelled txtEKYCFail, and the next lookup uses txtEKYCSuccess. Both differ
            // in case from their fields, so a search by field name will not find where the ID is
            // declared.
            id = ViewIds.txtEKYCFail;
            IncodeTextView txtEkycFail = ViewBindings.findChildViewById(rootView, id);
            if (txtEkycFail == null) {
                break missingId;
            }

            id = ViewIds.txtEKYCSuccess;
            IncodeTextView txtEkycSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtEkycSuccess == null) {
                break missingId;
            }

            id = ViewIds.txtSigning;
            IncodeTextView txtSigning = ViewBindings.findChildViewById(rootView, id);
            if (txtSigning == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. If it is not, this
            // throws ClassCastException even though every child lookup succeeded.
            return new OnboardSdkActivityEkycBinding((ConstraintLayout) rootView, btnConfirm,
                    countrySelector, dpDateOfBirth, etCity, etEmail, etFirstName, etHouseNumber,
                    etPhone, etPostalCode, etState, etStreet, etSurname, etTaxId, failLayout,
                    imgFail, imgSuccess, layoutAddress, loadingLayout, nationalitySelector,
                    progressBar, successLayout, svForm, tvTitle, txtEkycFail, txtEkycSuccess,
                    txtSigning);
        }
        // getResourceName converts the numeric ID into its package:type/entry form, so the message
        // names the missing view rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
