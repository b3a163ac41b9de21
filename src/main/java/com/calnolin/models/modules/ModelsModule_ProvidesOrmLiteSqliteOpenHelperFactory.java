/*
 * Adapts ModelsModule.providesOrmLiteSqliteOpenHelper to Dagger's Factory interface: each get()
 * fetches a Context from contextProvider and asks the module for the helper, which the module
 * creates once and then reuses.
 */
package com.calnolin.models.modules;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for OrmLiteSqliteOpenHelper that wraps ModelsModule.providesOrmLiteSqliteOpenHelper.
 */
public final class ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  private final ModelsModule module;
  /**
   * Fetched on every get(), but only the Context from the module's first call reaches the helper;
   * later ones are ignored.
   */
  private final Provider<Context> contextProvider;

  public ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory(
      ModelsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call goes through the module's synchronized method, so concurrent get() calls still end
   * up with one shared helper.
   */
  @Override
  public OrmLiteSqliteOpenHelper get() {
    // The module's method constructs a helper whenever none is cached, so this null check does not
    // fail for the shown module.
    return Preconditions.checkNotNull(module.providesOrmLiteSqliteOpenHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory create(
      ModelsModule module, Provider<Context> contextProvider) {
    return new ModelsModule_ProvidesOrmLiteSqliteOpenHelperFactory(module, contextProvider);
  }

  /**
   * Static path used by the generated component, which bypasses the Provider.
   */
  public static OrmLiteSqliteOpenHelper proxyProvidesOrmLiteSqliteOpenHelper(
      ModelsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesOrmLiteSqliteOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
