/*
 * Inserts one IdScanEntity through the insertion adapter of the given IdScanDao_Impl inside a
 * database transaction and yields the generated row id. call() delegates to insertInTransaction();
 * both advance two static counters shared by every instance and kept in 0..127 by modulo 128.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.concurrent.Callable;

class IdScanInsertCallable implements Callable<Long> {
    // Counters that drive the parity checks in call() and insertInTransaction()
    private static int primaryCounter = 0;
    private IdScanDao_Impl __db;
    private IdScanEntity entity;
    private static int secondaryCounter = 1;

    public IdScanInsertCallable(IdScanDao_Impl database, IdScanEntity that) {
        __db = database;
        entity = that;
    }

    @Override
    public Long call() throws Exception {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            Long result = insertInTransaction();
            int nextStep = primaryCounter + 27;
            secondaryCounter = nextStep % 128;
            return result;
        }
        insertInTransaction();
        throw null;
    }

    private Long insertInTransaction() throws Exception {
        int step = primaryCounter + 95;
        secondaryCounter = step % 128;
        Long result;
        __db.__db.beginTransaction();
        try {
            result = __db.__insertionAdapterOfIdScanEntity.insertAndReturnId(entity);
            __db.__db.setTransactionSuccessful();
        } finally {
            __db.__db.endTransaction();
        }
        // From the initial state, call() sets secondaryCounter to 93 and this method sets it to
        // 95, so nextStep is 194, primaryCounter becomes 66, and the id is returned.
        int nextStep = secondaryCounter + 99;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return result;
        }
        throw null;
    }
}
