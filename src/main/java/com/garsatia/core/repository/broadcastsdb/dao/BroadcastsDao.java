/*
 * Broadcast DAO contract: getAll and deleteAll are Kotlin suspend functions seen from Java, while
 * insert blocks.
 */
package com.garsatia.core.repository.broadcastsdb.dao;

import com.garsatia.core.repository.broadcastsdb.entities.Broadcasts;

import kotlin.coroutines.Continuation;
public interface BroadcastsDao {
  Object deleteAll(Continuation continuation);

  Object getAll(Continuation continuation);

  void insert(Broadcasts customerDetails);
}
