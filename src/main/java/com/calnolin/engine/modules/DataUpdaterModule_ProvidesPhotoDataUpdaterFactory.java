/*
 * Supplies a PhotoDataUpdater to the dependency graph by passing a PhotoRepository, taken from its
 * Provider, to DataUpdaterModule.providesPhotoDataUpdater. The instance path goes through get(),
 * while the static proxy takes a repository the caller has already resolved. Both paths throw a
 * NullPointerException with the given message if the module returns null.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.models.repositories.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for PhotoDataUpdater that wraps DataUpdaterModule.providesPhotoDataUpdater.
 */
public final class DataUpdaterModule_ProvidesPhotoDataUpdaterFactory implements Factory<PhotoDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<PhotoRepository> repositoryProvider;

  public DataUpdaterModule_ProvidesPhotoDataUpdaterFactory(
      DataUpdaterModule module, Provider<PhotoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoDataUpdater get() {
    // The repository is looked up again on every call and no result is kept here, so each get()
    // runs the module method anew.
    return Preconditions.checkNotNull(module.providesPhotoDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesPhotoDataUpdaterFactory create(
      DataUpdaterModule module, Provider<PhotoRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesPhotoDataUpdaterFactory(module, repositoryProvider);
  }

  public static PhotoDataUpdater proxyProvidesPhotoDataUpdater(
      DataUpdaterModule instance, PhotoRepository repository) {
    return Preconditions.checkNotNull(instance.providesPhotoDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
