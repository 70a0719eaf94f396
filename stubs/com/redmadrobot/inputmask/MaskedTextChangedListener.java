// Stand-in for the input-mask library (com.redmadrobot:input-mask-android, not served by any registry
// here): a TextWatcher that formats an EditText by a mask such as "[000]-[AAA]". Inside brackets '0'
// takes a digit and 'A' a letter; characters outside brackets are written as they stand. Characters
// that fit no slot are dropped; the listener hears whether the mask is filled, the extracted value
// (the slot characters only) and the formatted text.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final AffinityCalculationStrategy strategy;
    private final ValueListener valueListener;
    private boolean editing = false;
    private boolean deleting = false;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy strategy, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats == null ? new ArrayList<>() : affineFormats;
        this.strategy = strategy;
        this.valueListener = valueListener;
    }

    /** Formats the field's text from now on and returns the listener (to remove it later). */
    public static MaskedTextChangedListener installOn(EditText editText, String primaryFormat,
            List<String> affineFormats, AffinityCalculationStrategy strategy, ValueListener valueListener) {
        MaskedTextChangedListener listener =
                new MaskedTextChangedListener(primaryFormat, affineFormats, strategy, valueListener);
        editText.addTextChangedListener(listener);
        listener.afterTextChanged(editText.getText());
        return listener;
    }

    /** The primary mask with its slots shown as their characters, e.g. "000-AAA". */
    public String placeholder() {
        StringBuilder sb = new StringBuilder();
        for (char c : primaryFormat.toCharArray()) if (c != '[' && c != ']') sb.append(c);
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || s == null) return;
        editing = true;
        String text = s.toString();
        Result result = apply(pickMask(text), text, !deleting);
        if (!result.formatted.equals(text)) s.replace(0, s.length(), result.formatted);
        editing = false;
        if (valueListener != null) valueListener.onTextChanged(result.complete, result.extracted, result.formatted);
    }

    /** The mask among the primary and affine ones that keeps most of the text's beginning. */
    private String pickMask(String text) {
        String best = primaryFormat;
        int bestAffinity = affinity(primaryFormat, text);
        for (String format : affineFormats) {
            int a = affinity(format, text);
            if (a > bestAffinity) {
                best = format;
                bestAffinity = a;
            }
        }
        return best;
    }

    private int affinity(String format, String text) {
        String formatted = apply(format, text, false).formatted;
        int n = 0;
        while (n < formatted.length() && n < text.length() && formatted.charAt(n) == text.charAt(n)) n++;
        return n;
    }

    static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;

        Result(String formatted, String extracted, boolean complete) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
        }
    }

    /** Lays the text's characters into the mask; with autocomplete, literals after the last one are added too. */
    static Result apply(String format, String text, boolean autocomplete) {
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int t = 0;
        boolean inSlot = false;
        boolean complete = true;
        for (int m = 0; m < format.length(); m++) {
            char f = format.charAt(m);
            if (f == '[') { inSlot = true; continue; }
            if (f == ']') { inSlot = false; continue; }
            if (inSlot) {
                while (t < text.length() && !fits(f, text.charAt(t))) t++;
                if (t == text.length()) { complete = false; break; }
                out.append(text.charAt(t));
                extracted.append(text.charAt(t));
                t++;
            } else if (t < text.length() && text.charAt(t) == f) {
                out.append(f);
                t++;
            } else if (t < text.length() || autocomplete && out.length() > 0) {
                out.append(f);
            } else {
                complete = false;
                break;
            }
        }
        return new Result(out.toString(), extracted.toString(), complete);
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': return Character.isDigit(c);
            case 'A': return Character.isLetter(c);
            default: return Character.isLetterOrDigit(c);
        }
    }
}
