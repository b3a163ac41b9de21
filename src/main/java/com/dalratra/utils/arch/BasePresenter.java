/*
 * Declares the two lifecycle callbacks, creation and destruction, for a presenter.
 */
package com.dalratra.utils.arch;

public interface BasePresenter {
    void onCreate();

    void onDestroy();
}
