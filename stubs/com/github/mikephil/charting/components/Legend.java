// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reachable here):
// the chart's legend (only switched on or off here; it is not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
