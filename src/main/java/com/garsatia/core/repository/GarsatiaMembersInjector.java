package com.garsatia.core.repository;

import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.coroutines.CoroutineContextProvider;

import dagger.MembersInjector;
/**
 * The static setters write GarsatiaWorker fields directly, so those fields must stay visible to
 * this package.
 */
public abstract class GarsatiaMembersInjector implements MembersInjector {

  /** Injects the dependencies into the given instance. */
  public abstract void injectMembers(Object instance);

  /** Sets the worker's remote repository. */
  public static void injectRemoteRepository(GarsatiaWorker instance, FingerprintApi remoteRepository) {
    // A plain field write with no null check, so a later call replaces the earlier value.
    instance.remoteRepository = remoteRepository;
  }

  /** Sets the worker's coroutine helper. */
  public static void injectCoroutineHelper(
      GarsatiaWorker instance, CoroutineContextProvider coroutineHelper) {
    // Same as above: no null check, and the last call wins.
    instance.coroutineHelper = coroutineHelper;
  }
}
