/*
 * Returns ContactDataUpdater instances by forwarding to
 * DataUpdaterModule.providesContactDataUpdater. Each get() fetches a ContactsRepository from the
 * stored provider, hands it over and rejects a null updater.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ContactDataUpdater that wraps DataUpdaterModule.providesContactDataUpdater.
 */
public final class DataUpdaterModule_ProvidesContactDataUpdaterFactory implements Factory<ContactDataUpdater> {
  private final DataUpdaterModule module;
  /**
   * Looked up again on every get(), so the provider's scoping decides whether updaters share a
   * repository.
   */
  private final Provider<ContactsRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesContactDataUpdaterFactory(
      DataUpdaterModule module, Provider<ContactsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactDataUpdater get() {
    // Because the module method is not nullable, a null return throws NullPointerException here
    // with this message.
    return Preconditions.checkNotNull(module.providesContactDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesContactDataUpdaterFactory create(
      DataUpdaterModule module, Provider<ContactsRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesContactDataUpdaterFactory(module, repositoryProvider);
  }

  /**
   * Static route that takes a ContactsRepository directly, bypassing the provider while keeping
   * the null check.
   */
  public static ContactDataUpdater proxyProvidesContactDataUpdater(
      DataUpdaterModule instance, ContactsRepository repository) {
    return Preconditions.checkNotNull(instance.providesContactDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
