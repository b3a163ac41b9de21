/*
 * Lifecycle contract for presenters, with one hook on creation and one on destruction.
 */
package com.dalratra.latourismconvention2.utils;

public interface BasePresenter {
    void onCreate();
    void onDestroy();
}
