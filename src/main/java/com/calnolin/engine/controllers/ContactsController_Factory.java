/*
 * Dagger factory for ContactsController. get builds a controller from the repository provider's
 * current value, then runs the members injector on it. create wraps a provider in a factory, and
 * newContactsController is the construction step alone, without method injection.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs the controller, then runs its injected getContacts method.
 */
public final class ContactsController_Factory implements Factory<ContactsController> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ContactsController_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactsController get() {
    ContactsController instance = newContactsController(contactsRepositoryProvider.get());
    // Runs once for each controller built, so every get also reads all stored contacts through the
    // repository.
    ContactsController_MembersInjector.injectGetContacts(instance);
    return instance;
  }

  public static ContactsController_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ContactsController_Factory(contactsRepositoryProvider);
  }

  /**
   * Calls only the constructor.
   */
  public static ContactsController newContactsController(ContactsRepository contactsRepository) {
    return new ContactsController(contactsRepository);
  }
}
