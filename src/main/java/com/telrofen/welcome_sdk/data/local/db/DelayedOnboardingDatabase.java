/*
 * Declares the Room database for delayed onboarding as a set of DAO accessors, with no methods of
 * its own. Each abstract method is supplied by the concrete database implementation, and each
 * returns the DAO for one group of stored onboarding records (flows, modules, scans, face matches,
 * process IDs and session settings). Callers get a database instance and then reach every table
 * only through these fifteen accessors.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;

import org.jetbrains.annotations.NotNull;

/**
 * Extending RoomDatabase means instances come from Room's database builder and are used through
 * the accessors below, not created by hand.
 */
public abstract class DelayedOnboardingDatabase extends RoomDatabase {
    /**
     * Every accessor is marked NotNull, so Kotlin callers see a non-null DAO type and need no null
     * checks.
     */
    @NotNull
    public abstract FlowModulesDao flowModulesDao();
    @NotNull
    public abstract ModuleTypeDao moduleTypeDao();
    @NotNull
    public abstract FlowConfigDao flowConfigDao();
    @NotNull
    public abstract ProcessIdResultDao processIdResultDao();
    @NotNull
    public abstract DelayedOnboardingDao delayedOnboardingDao();

    /**
     * The face match and document scan result DAOs sit beside the other scan and result DAOs,
     * giving one DAO per scan kind and one per result kind.
     */
    @NotNull
    public abstract FaceMatchDao faceMatchDao();
    @NotNull
    public abstract DocumentScanResultDao documentScanResultDao();

    @NotNull
    public abstract FaceMatchResultDao faceMatchResultDao();

    @NotNull
    public abstract IdScanDao idScanDao();
    @NotNull
    public abstract DocumentScanDao documentScanDao();
    @NotNull
    public abstract ProcessIdDao processIdDao();
    @NotNull
    public abstract SelfieScanResultDao selfieScanResultDao();
    @NotNull
    public abstract SelfieScanDao selfieScanDao();
    @NotNull
    public abstract IdScanResultDao idScanResultDao();
    /**
     * The session config DAO is the last of the fifteen accessors.
     */
    @NotNull
    public abstract SessionConfigDao sessionConfigDao();
}
