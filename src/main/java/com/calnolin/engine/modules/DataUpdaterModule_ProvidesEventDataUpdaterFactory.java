/*
 * Supplies EventDataUpdater instances via DataUpdaterModule.providesEventDataUpdater. Every get()
 * pulls an EventRepository from the provider, passes it to the module and throws on a null result.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.models.repositories.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for EventDataUpdater that wraps DataUpdaterModule.providesEventDataUpdater.
 */
public final class DataUpdaterModule_ProvidesEventDataUpdaterFactory implements Factory<EventDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Queried per get(), so the provider's scope decides repository sharing.
   */
  private final Provider<EventRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesEventDataUpdaterFactory(
      DataUpdaterModule module, Provider<EventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventDataUpdater get() {
    // Fetches the repository first; a null updater from the module then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesEventDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesEventDataUpdaterFactory create(
      DataUpdaterModule module, Provider<EventRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesEventDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Direct static call with a ready EventRepository, bypassing the provider but not the null
   * check.
   */
  public static EventDataUpdater proxyProvidesEventDataUpdater(
      DataUpdaterModule instance, EventRepository repository) {
    return Preconditions.checkNotNull(instance.providesEventDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
