package com.garsatia.core.repository.broadcastsdb.dao;

import com.garsatia.core.repository.broadcastsdb.entities.Broadcasts;

import p00.a_2;

/**
 * Stored broadcasts. insert runs on the caller's thread, while deleteAll and getAll take a
 * coroutine continuation.
 */
public interface BroadcastsDao {
  Object deleteAll(a_2 continuation);

  Object getAll(a_2 continuation);

  void insert(Broadcasts customerDetails);
}
