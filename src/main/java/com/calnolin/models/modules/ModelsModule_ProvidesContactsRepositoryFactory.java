/*
 * Serves ContactsRepository instances to Dagger by delegating to
 * ModelsModule.providesContactsRepository through the Factory interface. On get(), the helper is
 * requested from helperProvider, the module builds a fresh repository with it, and a null result
 * is turned into an exception.
 */
package com.calnolin.models.modules;

import com.calnolin.models.repositories.ContactsRepository;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ContactsRepository that wraps ModelsModule.providesContactsRepository.
 */
public final class ModelsModule_ProvidesContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final ModelsModule module;
  /**
   * A Provider, not a helper, so nothing asks for the database helper until get() is first called.
   */
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public ModelsModule_ProvidesContactsRepositoryFactory(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  /**
   * Builds a new repository over the helper the provider gives at call time.
   */
  @Override
  public ContactsRepository get() {
    // Throws NullPointerException with the message shown when the module returns null.
    return Preconditions.checkNotNull(module.providesContactsRepository(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, with neither argument checked for null.
   */
  public static ModelsModule_ProvidesContactsRepositoryFactory create(
      ModelsModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new ModelsModule_ProvidesContactsRepositoryFactory(module, helperProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static ContactsRepository proxyProvidesContactsRepository(
      ModelsModule instance, OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.providesContactsRepository(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
