/*
 * Fetches, deletes and watches inbox notifications by starting NotificationsIntentService and
 * listening for its local broadcasts. Results never come back as return values. The presenter sees
 * them only through the broadcast receiver, which turns each action into an InteractorOutput
 * callback. So subscribe() must be called before loadInboxList() or removeElements() if their
 * outcome is to reach the output. Both the filter in subscribe() and the receiver use the same
 * action strings, spelled exactly as they are here.
 */
package com.dalratra.latourismconvention2.inboxlist.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.utils.ListUtils;
import com.dalratra.latourismconvention2.inboxlist.InboxListContracts;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.services.NotificationsIntentService;

import java.util.List;

public class InboxListInteractor implements InboxListContracts.Interactor {

    private Context context;

    private InboxListContracts.InteractorOutput interactorOutput;

    public InboxListInteractor(Context context, InboxListContracts.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    /**
     * Maps each registered broadcast action to a callback or to a reload. Any action not listed is
     * ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips intents that carry no action, because no branch could match them.
            if (intent == null || intent.getAction() == null) return;
            String action = intent.getAction();
            if ("BROADCAST_ACTION_PUSH_RECEIVED".equals(action)) {
                interactorOutput.onNotificationReceived();
            } else if ("BROADCAST_ACTION_READ_ALL_NOTIFICATIONS".equals(action)) {
                // The list is taken from the broadcast intent itself. A null or empty list is
                // reported as no results.
                List<InboxEntity> inboxEntityList = NotificationsIntentService.getAllPushNotification(intent);
                if (ListUtils.isValidList(inboxEntityList)) {
                    interactorOutput.onLoadInboxListSuccess(inboxEntityList);
                } else {
                    interactorOutput.onLoadInboxListNoResults();
                }
            } else if ("BROADCSAT_ACTION_READ_NOTIFICATION".equals(action)) {
                // A single notification changing state leads to a full reload. That reload then
                // arrives as a READ_ALL broadcast.
                loadInboxList();
            } else if ("BROADCAST_ACTION_DELETE_NOTIFICATION".equals(action)) {
                // The presenter answers this by calling loadInboxList again, so the list refreshes
                // after a delete.
                interactorOutput.onRemoveElementsSuccess();
            } else if ("BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS".equals(action)) {
                interactorOutput.onLoadInboxListNoResults();
            }
        }
    };

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_PUSH_RECEIVED");
        intentFilter.addAction("BROADCSAT_ACTION_READ_NOTIFICATION");
        intentFilter.addAction("BROADCAST_ACTION_READ_ALL_NOTIFICATIONS");
        intentFilter.addAction("BROADCAST_ACTION_DELETE_NOTIFICATION");
        intentFilter.addAction("BROADCAST_ACTION_DELETE_ALL_NOTIFICATIONS");
        // Registers with the local broadcast manager, so only broadcasts sent inside this app are
        // received. Pair each call with unsubscribe().
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void loadInboxList() {
        // Only starts the read-list service. The list itself arrives later through the receiver.
        NotificationsIntentService.Builder.newReadListBuilder(context)
                .buildAndStart();
    }

    @Override
    public void removeElements(List<InboxEntity> list) {
        // Passes the selected entities to the delete service. Success is reported later through
        // the DELETE_NOTIFICATION broadcast.
        NotificationsIntentService.Builder.newDeleteBuilder(context)
                .setNotifications(list)
                .buildAndStart();
    }
}
