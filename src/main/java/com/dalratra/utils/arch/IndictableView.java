/*
 * Declares calls to show and hide a view's activity indicator.
 */
package com.dalratra.utils.arch;

public interface IndictableView {
    void showActivityIndicator();

    void hideActivityIndicator();
}
