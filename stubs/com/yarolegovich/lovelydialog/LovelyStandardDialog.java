// Stand-in for LovelyStandardDialog of com.yarolegovich:lovely-dialog (not served here): the
// members the app calls, on a plain AlertDialog whose title bar and buttons take the given colours.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class LovelyStandardDialog {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int topColor;
    private int buttonsColor;

    public LovelyStandardDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        topColor = context.getColor(colorRes);
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        buttonsColor = context.getColor(colorRes);
        return this;
    }

    public LovelyStandardDialog setIcon(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public LovelyStandardDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyStandardDialog setTitle(int titleRes) {
        builder.setTitle(titleRes);
        return this;
    }

    public LovelyStandardDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyStandardDialog setMessage(int messageRes) {
        builder.setMessage(messageRes);
        return this;
    }

    public LovelyStandardDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, clicks(listener));
        return this;
    }

    public LovelyStandardDialog setNeutralButton(String text, View.OnClickListener listener) {
        builder.setNeutralButton(text, clicks(listener));
        return this;
    }

    private DialogInterface.OnClickListener clicks(View.OnClickListener listener) {
        if (listener == null) return null;
        return (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which));
    }

    /**
     * In this stub the top colour reaches only a view with the id android.R.id.title, when the
     * dialog has one, and a colour that resolves to 0 is skipped; lovely-dialog itself paints its
     * whole top panel, the one that holds the icon.
     */
    public AlertDialog show() {
        AlertDialog dialog = builder.show();
        if (topColor != 0 && dialog.getWindow() != null) {
            View title = dialog.findViewById(android.R.id.title);
            if (title != null) title.setBackgroundColor(topColor);
        }
        if (buttonsColor != 0) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null) button.setTextColor(buttonsColor);
            }
        }
        return dialog;
    }
}
