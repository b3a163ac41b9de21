/*
 * Turns inbox detail actions into requests to the notifications intent service. A read builder
 * marks a message read and a delete builder marks it removed, and each request carries the message
 * itself. Subscribing and unsubscribing have no effect here.
 */
package com.dalratra.latourismconvention2.inboxdetail.interactor;

import android.content.Context;

import com.dalratra.latourismconvention2.inboxdetail.InboxDetailContract;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.services.NotificationsIntentService;

public class InboxDetailInteractor implements InboxDetailContract.Interactor {

    private Context context;
    private InboxDetailContract.InteractorOutput interactorOutput;

    /**
     * The context is needed to build and start each service request.
     */
    public InboxDetailInteractor(Context context, InboxDetailContract.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void markAsRead(InboxEntity inboxEntity) {
        NotificationsIntentService.Builder
                .newReadBuilder(context)
                .setNotification(inboxEntity)
                .buildAndStart();
    }

    @Override
    public void markAsRemoved(InboxEntity inboxEntity) {
        NotificationsIntentService.Builder
                .newDeleteBuilder(context)
                .setNotification(inboxEntity)
                .buildAndStart();
    }

    /**
     * Empty because there is nothing to listen to, though the presenter still forwards its
     * lifecycle calls here.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

}
