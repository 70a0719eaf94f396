package com.fenrevik.customer.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/**
 * The input layout of a card form's field: it records whether its input is valid, and keeps the
 * field's password toggle masking the text while the user types.
 */
public class CardTextInputLayout extends TextInputLayout {
    private boolean hasValidInput;

    public CardTextInputLayout(Context context) {
        super(context);
    }

    public CardTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasValidInput() {
        return hasValidInput;
    }

    public void setHasValidInput(boolean hasValidInput) {
        this.hasValidInput = hasValidInput;
    }

    /**
     * Masks the text again when the password toggle shows it. The toggle's state is held by the
     * layout's private end icon, read by reflection.
     */
    public void passwordVisibilityToggleRequested() throws NoSuchFieldException, IllegalAccessException {
        if (!isPasswordVisibilityToggleEnabled()) {
            return;
        }
        Field field = TextInputLayout.class.getDeclaredField("endIconView");
        field.setAccessible(true);
        CheckableImageButton toggle = (CheckableImageButton) field.get(this);
        if (toggle != null && toggle.isChecked()) {
            passwordVisibilityToggleRequested(false);
        }
    }
}
