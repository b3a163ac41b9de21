/*
 * Supplies EventRepository objects to Dagger by passing the OrmLiteSqliteOpenHelper from
 * helperProvider into ModelsModule.providesEventRepository. The instance path goes through get();
 * the static proxy method makes the same call with a helper handed in directly.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.EventRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for EventRepository that wraps ModelsModule.providesEventRepository.
 */
public final class ModelsModule_ProvidesEventRepositoryFactory implements Factory<EventRepository> {
  private final ModelsModule module;
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesEventRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public EventRepository get() {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so get() never hands back null.
    return Preconditions.checkNotNull(module.providesEventRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesEventRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesEventRepositoryFactory(module, helperProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies the helper, and the same null check applies.
   */
  public static EventRepository proxyProvidesEventRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesEventRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
