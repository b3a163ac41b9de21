/*
 * Dagger factory for FileIntentService: a single shared stateless instance whose get builds a new
 * service through the no-argument constructor on each call.
 */
package com.dalratra.latourismconvention2.services;

import dagger.internal.Factory;

public final class FileIntentService_Factory implements Factory<FileIntentService> {
  private static final FileIntentService_Factory INSTANCE = new FileIntentService_Factory();

  @Override
  public FileIntentService get() {
    return new FileIntentService();
  }

  public static FileIntentService_Factory create() {
    return INSTANCE;
  }
}
