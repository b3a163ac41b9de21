/*
 * Declares the pair of calls that start and stop an interactor's subscription.
 */
package com.dalratra.utils.arch;

public interface SubscribableInteractor {
    void subscribe();

    void unsubscribe();
}
