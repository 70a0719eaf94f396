package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room open-helper delegate. Room calls these hooks when the database is created, opened, migrated
 * or wiped. The two static counters are shared by every instance of this class.
 */
class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static int getCameraFacing;
    private static int ApiManager;
    private DelayedOnboardingDatabase_Impl BuildConfig;

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        int i = 0;
        char key1 = (char) Color.green(0);
        float maxVolume = AudioTrack.getMaxVolume();
        // The comparison chain yields only -1, 0 or 1, so it moves the base length of 40 by at
        // most one. The same pattern sets several of the later keys, lengths and offsets.
        int length1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40;
        int offset1 = 3725 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result1 = new Object[1];
        // decodeString writes its result into result1[0], which is read back just below. Each of
        // the fifteen steps builds its own key, length and offset and uses a fresh one-slot array.
        decodeString(key1, length1, offset1, result1);
        // The statements run one by one in this fixed order. If any execSQL call throws, the later
        // statements and the callbacks below never run.
        db.execSQL(((String) result1[0]).intern());
        long threadTime = SystemClock.currentThreadTimeMillis();
        char key2 = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int length2 = 37 - Color.red(0);
        int offset2 = 3766 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        db.execSQL(((String) result2[0]).intern());
        char key3 = (char) (KeyEvent.normalizeMetaState(0) + 37206);
        int length3 = KeyEvent.normalizeMetaState(0) + 34;
        int offset3 = Drawable.resolveOpacity(0, 0) + 3803;
        Object[] result3 = new Object[1];
        decodeString(key3, length3, offset3, result3);
        db.execSQL(((String) result3[0]).intern());
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char key4 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58932);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int length4 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 34;
        int offset4 = TextUtils.lastIndexOf("", '0', 0) + 3838;
        Object[] result4 = new Object[1];
        decodeString(key4, length4, offset4, result4);
        db.execSQL(((String) result4[0]).intern());
        char key5 = (char) (Color.argb(0, 0, 0, 0) + 30403);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length5 = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 34;
        int offset5 = 3872 - KeyEvent.keyCodeFromString("");
        Object[] result5 = new Object[1];
        decodeString(key5, length5, offset5, result5);
        db.execSQL(((String) result5[0]).intern());
        char key6 = (char) (android.os.Process.myTid() >> 22);
        float maxVolumeAgain = AudioTrack.getMaxVolume();
        int length6 = 31 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1);
        int offset6 = 3906 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result6 = new Object[1];
        decodeString(key6, length6, offset6, result6);
        db.execSQL(((String) result6[0]).intern());
        char key7 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11774);
        int length7 = View.resolveSize(0, 0) + 37;
        float minVolume = AudioTrack.getMinVolume();
        int offset7 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3937;
        Object[] result7 = new Object[1];
        decodeString(key7, length7, offset7, result7);
        db.execSQL(((String) result7[0]).intern());
        char key8 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63144);
        long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
        int length8 = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 32;
        int offset8 = 3974 - View.combineMeasuredStates(0, 0);
        Object[] result8 = new Object[1];
        decodeString(key8, length8, offset8, result8);
        db.execSQL(((String) result8[0]).intern());
        char key9 = (char) TextUtils.indexOf("", "", 0);
        int length9 = (ViewConfiguration.getTouchSlop() >> 8) + 40;
        long packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
        int offset9 = (packedPositionAgain < 0L ? -1 : packedPositionAgain == 0L ? 0 : 1) + 4007;
        Object[] result9 = new Object[1];
        decodeString(key9, length9, offset9, result9);
        db.execSQL(((String) result9[0]).intern());
        char key10 = (char) (Color.rgb(0, 0, 0) + 16777216);
        int length10 = 35 - (byte) KeyEvent.getModifierMetaStateMask();
        int offset10 = 4047 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] result10 = new Object[1];
        decodeString(key10, length10, offset10, result10);
        db.execSQL(((String) result10[0]).intern());
        char key11 = (char) (62513 - (byte) KeyEvent.getModifierMetaStateMask());
        int length11 = Color.rgb(0, 0, 0) + 16777259;
        int offset11 = MotionEvent.axisFromString("") + 4084;
        Object[] result11 = new Object[1];
        decodeString(key11, length11, offset11, result11);
        db.execSQL(((String) result11[0]).intern());
        char key12 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length12 = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
        int offset12 = TextUtils.indexOf("", "") + 4126;
        Object[] result12 = new Object[1];
        decodeString(key12, length12, offset12, result12);
        db.execSQL(((String) result12[0]).intern());
        char key13 = (char) (39803 - TextUtils.getCapsMode("", 0, 0));
        int length13 = 41 - TextUtils.indexOf("", "", 0, 0);
        int offset13 = (ViewConfiguration.getLongPressTimeout() >> 16) + 4160;
        Object[] result13 = new Object[1];
        decodeString(key13, length13, offset13, result13);
        db.execSQL(((String) result13[0]).intern());
        char key14 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 60592);
        int length14 = 33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset14 = 4200 - TextUtils.lastIndexOf("", '0', 0);
        Object[] result14 = new Object[1];
        decodeString(key14, length14, offset14, result14);
        db.execSQL(((String) result14[0]).intern());
        char key15 = (char) (48 - AndroidCharacter.getMirror('0'));
        int length15 = 40 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset15 = (KeyEvent.getMaxKeyCode() >> 16) + 4234;
        Object[] result15 = new Object[1];
        decodeString(key15, length15, offset15, result15);
        db.execSQL(((String) result15[0]).intern());
        // Callbacks are notified only after all fifteen statements have succeeded. A null result
        // skips them.
        if (DelayedOnboardingDatabase_Impl.ApiManager(BuildConfig) != null) {
            // Each update takes the sum modulo 128, so both counters stay within 0..127, starting
            // from their default of 0.
            int counter = ApiManager + 71;
            getCameraFacing = counter % 128;
            int parity = counter % 2;
            // The loop bound comes from one accessor while the elements come from another. The
            // second must hold at least size entries, or get(i) throws IndexOutOfBoundsException.
            int size = DelayedOnboardingDatabase_Impl.BuildConfig(BuildConfig).size();
            while (i < size) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.values(BuildConfig).get(i))
                        .onDestructiveMigration(db);
                i++;
                int loopCounter = ApiManager + 9;
                getCameraFacing = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // A null result skips every onCreate callback.
        if (DelayedOnboardingDatabase_Impl.CameraFacing(BuildConfig) != null) {
            int counter = getCameraFacing + 5;
            ApiManager = counter % 128;
            int size;
            int i;
            if (counter % 2 == 0) {
                size = DelayedOnboardingDatabase_Impl.getCameraFacing(BuildConfig).size();
                i = 1;
            } else {
                i = 0;
                size = DelayedOnboardingDatabase_Impl.getCameraFacing(BuildConfig).size();
            }
            while (i < size) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.getSpoofThreshold(BuildConfig).get(i)).onCreate(db);
                i++;
                int loopCounter = getCameraFacing + 3;
                ApiManager = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        int counter = ApiManager + 47;
        getCameraFacing = counter % 128;
        int parity = counter % 2;
        // These two helpers run with db before any onOpen callback, so callbacks see the database
        // after both have finished.
        DelayedOnboardingDatabase_Impl.BuildConfig(BuildConfig, db);
        DelayedOnboardingDatabase_Impl.getCameraFacing(BuildConfig, db);
        if (DelayedOnboardingDatabase_Impl.getMaskThreshold(BuildConfig) != null) {
            int innerCounter = ApiManager + 1;
            getCameraFacing = innerCounter % 128;
            int innerParity = innerCounter % 2;
            // The count comes from one accessor and the callbacks from another. Both are read only
            // when the null check above passes.
            int size = DelayedOnboardingDatabase_Impl.CommonConfig(BuildConfig).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.valueOf(BuildConfig).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        int counter = ApiManager + 11;
        getCameraFacing = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        int counter = getCameraFacing + 11;
        ApiManager = counter % 128;
        if (counter % 2 != 0) {
            // FTS sync triggers are dropped here, before Room runs the migration steps. The
            // odd-parity path then advances the counter and returns normally.
            DBUtil.dropFtsSyncTriggers(db);
            int nextCounter = getCameraFacing + 63;
            ApiManager = nextCounter % 128;
            int parity = nextCounter % 2;
            return;
        }
        DBUtil.dropFtsSyncTriggers(db);
        throw null;
    }
}
