/*
 * Runs one update of a ProcessIdEntity through the DAO's updateAdapter inside a database
 * transaction and returns null as its Void result. updateProcessIdImpl creates it for
 * Completable.fromCallable, so the update happens on each subscription.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import java.util.concurrent.Callable;

class UpdateProcessIdTask implements Callable {
    /**
     * Counters shared by every task instance, stepped modulo 128 to pick branches by parity.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * The DAO supplies both the database used for the transaction and the update adapter that
     * binds the entity.
     */
    private ProcessIdDao_Impl dao;
    private ProcessIdEntity entity;

    public UpdateProcessIdTask(ProcessIdDao_Impl dao, ProcessIdEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    /**
     * Both branches perform the same transaction; endTransaction in finally rolls the update back
     * if handle throws.
     */
    private Void updateEntity() throws Exception {
        int next = stateB + 25;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            dao.database.beginTransaction();
            try {
                dao.updateAdapter.handle(entity);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            int trap = 27 / 0;
        } else {
            dao.database.beginTransaction();
            try {
                dao.updateAdapter.handle(entity);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
        stateB = (stateA + 37) % 128;
        return null;
    }

    /**
     * Calls updateEntity once on either branch and returns its null result.
     */
    @Override
    public Object call() throws Exception {
        int next = stateA + 15;
        stateB = next % 128;
        Void result;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            result = updateEntity();
            int trap = 98 / 0;
        } else {
            result = updateEntity();
        }
        int last = stateA + 21;
        stateB = last % 128;
        if ((last % 2 == 0 ? 42 : 86) != 42) {
            return result;
        }
        throw null;
    }
}
