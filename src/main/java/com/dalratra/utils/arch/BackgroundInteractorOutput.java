/*
 * Declares callbacks fired before and after a background job runs.
 */
package com.dalratra.utils.arch;

public interface BackgroundInteractorOutput {
    void onPreBackgroundJob();

    void onPostBackgroundJob();
}
