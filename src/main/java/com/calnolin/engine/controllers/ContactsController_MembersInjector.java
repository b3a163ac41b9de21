package com.calnolin.engine.controllers;

import dagger.MembersInjector;

/**
 * Runs the @Inject method getContacts of an existing ContactsController. It takes no arguments,
 * so the injection is only the call; its result is dropped.
 */
public final class ContactsController_MembersInjector implements MembersInjector<ContactsController> {

  public static MembersInjector<ContactsController> create() {
    return new ContactsController_MembersInjector();
  }

  @Override
  public void injectMembers(ContactsController instance) {
    injectGetContacts(instance);
  }

  public static void injectGetContacts(ContactsController instance) {
    instance.getContacts();
  }
}
