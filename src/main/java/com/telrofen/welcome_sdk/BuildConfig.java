package com.telrofen.welcome_sdk;

import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class BuildConfig {
    private static int counter = 0;
    private static char constantChar;
    private static int index = 1;
    private static long constantLong;
    private static int constantInt;

    static {
            initConstants();

            KeyEvent.getDeadChar(0, 0);

            View.combineMeasuredStates(0, 0);

            TypedValue.complexToFloat(0);
        KeyEvent.getMaxKeyCode();

        ExpandableListView.getPackedPositionForChild(0, 0);

        PointF.length(0F, 0F);
        android.os.Process.getGidForName("");

        CdmaCellLocation.convertQuartSecToDecDegrees(0);

        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        int i = counter + 123;
        index = i % 128;
        int obj = i % 2;
    }

    public static void initConstants() {
        constantLong = -2655417602438609876L;
        constantInt = 1617875562;
        constantChar = 53866;
    }
}
