// Stand-in written for this project from its callers, not the library maker's code: a view
// holder that ItemTouchHelperExtension can swipe open to show an action behind its row.
package com.loopeer.itemtouchhelperextension;

public interface Extension {

    /** Width in pixels of the action revealed by a swipe; the row opens no further than this. */
    float getActionWidth();
}
