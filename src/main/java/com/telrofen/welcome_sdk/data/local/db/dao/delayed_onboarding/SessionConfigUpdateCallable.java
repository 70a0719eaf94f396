/*
 * Applies one SessionConfigEntity update inside a database transaction, using
 * SessionConfigDao_Impl's update adapter, as a Callable that yields no value. call delegates to
 * updateInTransaction. Both methods step the static counters index and state modulo 128, and all
 * instances share these counters.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;

import java.util.concurrent.Callable;

class SessionConfigUpdateCallable implements Callable {
    private static int state = 1;
    private static int index;
    private SessionConfigDao_Impl daoImpl;
    private SessionConfigEntity entity;


    public SessionConfigUpdateCallable(SessionConfigDao_Impl impl, SessionConfigEntity entity) {
        this.daoImpl = impl;
        this.entity = entity;
    }

    @Override
    public java.lang.Object call() throws Exception {
        int i = index + 97;
        state = i % 128;
        int parity = i % 2;
        // On the path that returns, the result is null, the only value Void allows.
        Void result = updateInTransaction();
        int next = state + 3;
        index = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int quotient = 91 / 0;
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private java.lang.Void updateInTransaction() throws Exception {
        try {
            int step = index + 117;
            state = step % 128;
            if (step % 2 != 0) {
                // setTransactionSuccessful runs only after handle returns, so endTransaction
                // commits. If handle throws, endTransaction runs without it, which rolls the
                // update back, and the error is rethrown.
                this.daoImpl.database.beginTransaction();
                try {
                    this.daoImpl.updateAdapter.handle(this.entity);
                    this.daoImpl.database.setTransactionSuccessful();
                } catch (Throwable th) {
                    this.daoImpl.database.endTransaction();
                    throw th;
                }
                this.daoImpl.database.endTransaction();
                int nextStep = index + 105;
                state = nextStep % 128;
                int parity = nextStep % 2;
                return null;
            }
            // The same transaction steps as above, for the other parity of step.
            this.daoImpl.database.beginTransaction();
            try {
                this.daoImpl.updateAdapter.handle(this.entity);
                this.daoImpl.database.setTransactionSuccessful();
            } catch (Throwable th2) {
                this.daoImpl.database.endTransaction();
                throw th2;
            }
            this.daoImpl.database.endTransaction();
            throw null;
        } catch (Throwable undeclared) {
            // Rethrows the exception unchanged, checked ones included, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }
}
