/*
 * Callable that clears the rows behind dao's deleteAllStatement: call delegates to runDeleteAll,
 * which runs the statement inside a transaction and returns null as Void. The static branchSeed
 * and branchState counters advance modulo 128 on each call, and all instances share them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

class FaceInfoDao_Impl$7 implements Callable {
  private static int branchSeed = 0;
  private static int branchState = 1;

  private FaceInfoDao_Impl dao;

  public FaceInfoDao_Impl$7(FaceInfoDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() throws Exception {
    int step = branchSeed + 9;
    branchState = step % 128;
    Void result;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      result = runDeleteAll();
    } else {
      result = runDeleteAll();
      try {
        int trap = 42 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
    int nextStep = branchState + 101;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return result;
  }

  // Runs the delete statement inside a transaction.
  private Void runDeleteAll() throws Exception {
    int step = branchState + 67;
    branchSeed = step % 128;
    boolean odd = step % 2 != 0;
    // The statement is taken from the dao's shared pool before the transaction and released in
    // finally after endTransaction, so it goes back even when the update throws.
    SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
    this.dao.database.beginTransaction();
    try {
      acquire.executeUpdateDelete();
      // Marked successful only after the update; if executeUpdateDelete throws, endTransaction
      // rolls the delete back.
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
      this.dao.deleteAllStatement.release(acquire);
    }
    int nextStep = branchSeed + 53;
    branchState = nextStep % 128;
    if (!(nextStep % 2 == 0)) {
      return null;
    }
    try {
      int trap = 88 / 0;
      return null;
    } catch (Throwable th) {
      throw th;
    }
  }
}
