// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// one slice: its value, label and attached data.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    /** A slice of the given value without a label (the second number is not used). */
    public PieEntry(float value, float unused) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
