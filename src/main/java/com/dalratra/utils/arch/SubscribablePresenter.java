/*
 * Declares callbacks a presenter receives when subscribing and when unsubscribing.
 */
package com.dalratra.utils.arch;

public interface SubscribablePresenter {
    void onSubscribe();

    void onUnsubscribe();
}
