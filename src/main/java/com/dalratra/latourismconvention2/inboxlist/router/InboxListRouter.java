/*
 * Handles navigation from the inbox list. Tapping an item opens the detail screen with that entity
 * attached.
 */
package com.dalratra.latourismconvention2.inboxlist.router;

import android.support.v4.app.FragmentActivity;

import com.dalratra.latourismconvention2.inboxdetail.view.InboxDetailActivity;
import com.dalratra.latourismconvention2.inboxlist.InboxListContracts;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;

public class InboxListRouter implements InboxListContracts.Router {

    private FragmentActivity context;

    public InboxListRouter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void presentDetails(InboxEntity inboxEntity) {
        // The entity travels to InboxDetailActivity through its builder, which relies on
        // InboxEntity being Parcelable.
        InboxDetailActivity.Builder.newInstance(context)
                .addEntity(inboxEntity)
                .buildAndStart();
    }
}
