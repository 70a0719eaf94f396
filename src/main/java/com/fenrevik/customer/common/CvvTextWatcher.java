/*
 * Validates card security code input as the user types. On each text change it clears the error,
 * checks the length, asks the layout to refresh its password-visibility toggle, stores the
 * validity on the layout, and passes the result and current text to the subclass's onValidated. A
 * focus listener installed at construction reads that stored validity, so the error string appears
 * only when the field loses or gains focus while holding non-empty invalid text.
 */
package com.fenrevik.customer.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;

/**
 * Validates a CVV as 3 or 4 characters and records the result on the layout.
 */
public abstract class CvvTextWatcher implements TextWatcher {
    private CardTextInputLayout mCardTextInputLayout;

    public CvvTextWatcher(CardTextInputLayout cardTextInputLayout) {
        mCardTextInputLayout = cardTextInputLayout;
        // This replaces any focus listener already set on the edit text. Empty input always clears
        // the error, even though it is invalid.
        mCardTextInputLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!mCardTextInputLayout.hasValidInput() && !mCardTextInputLayout.getEditText().getText().toString().isEmpty())
                mCardTextInputLayout.setError(AppApplication.instance.getString(R.string.fecha_a));
            else
                mCardTextInputLayout.setError("");
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mCardTextInputLayout.setError("");
        boolean isValid = isValid(s);
        try {
            // Reflection failures here are only printed, so the validity is still stored and
            // reported.
            mCardTextInputLayout.passwordVisibilityToggleRequested();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mCardTextInputLayout.setHasValidInput(isValid);
        onValidated(isValid, mCardTextInputLayout.getEditText().getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private boolean isValid(CharSequence s) {
        // Counts characters, so 3-digit and 4-digit input are both valid.
        int length = s.toString().length();
        return length == 3 || length == 4;
    }

    public abstract void onValidated(boolean isValid, String cvv);

}
