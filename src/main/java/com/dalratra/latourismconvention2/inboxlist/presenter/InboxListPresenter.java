/*
 * Coordinates the inbox list screen. It builds its own router and interactor, and registers itself
 * as the interactor's output. View events go to the interactor or the router. Interactor results
 * go to the view only while it is still attached. onDestroy drops the view, so any callback after
 * that point is ignored. onSubscribe and onUnsubscribe bracket the window in which broadcast
 * results can arrive at all.
 */
package com.dalratra.latourismconvention2.inboxlist.presenter;

import android.support.v4.app.FragmentActivity;

import com.dalratra.latourismconvention2.inboxlist.InboxListContracts;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.inboxlist.interactor.InboxListInteractor;
import com.dalratra.latourismconvention2.inboxlist.router.InboxListRouter;

import java.util.List;

public class InboxListPresenter implements InboxListContracts.Presenter, InboxListContracts.InteractorOutput {

    private InboxListContracts.View view;

    private InboxListContracts.Interactor interactor;

    private InboxListContracts.Router router;

    public InboxListPresenter(FragmentActivity context, InboxListContracts.View view) {
        this.view = view;
        this.router = new InboxListRouter(context);
        this.interactor = new InboxListInteractor(context, this);
    }

    @Override
    public void onCreate() {
        // Starts the first load. Results still need the interactor to be subscribed, so
        // onSubscribe must be called for them to arrive.
        this.interactor.loadInboxList();
    }

    @Override
    public void onDestroy() {
        // Only the view reference is cleared here. The interactor's subscription must still be
        // ended through onUnsubscribe.
        view = null;
    }

    @Override
    public void onSubscribe() {
        this.interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        this.interactor.unsubscribe();
    }

    @Override
    public void onInboxItemTap(InboxEntity inboxEntity) {
        this.router.presentDetails(inboxEntity);
    }

    @Override
    public void onBtnDeleteItemsTap(List<InboxEntity> list) {
        this.interactor.removeElements(list);
    }

    @Override
    public void onLoadInboxListSuccess(List<InboxEntity> items) {
        if (isActive()) {
            view.showInboxList(items);
        }
    }

    @Override
    public void onLoadInboxListNoResults() {
        if (isActive()) {
            view.showZeroInboxView();
        }
    }

    /**
     * Deleting refreshes by reloading the whole list rather than removing items locally.
     */
    @Override
    public void onRemoveElementsSuccess() {
        if (isActive()) {
            interactor.loadInboxList();
        }
    }

    @Override
    public void onNotificationReceived() {
        if (isActive()) {
            interactor.loadInboxList();
        }
    }

    /**
     * Every output callback checks this, so results that arrive after onDestroy never touch a
     * released view.
     */
    private boolean isActive() {
        return this.view != null;
    }
}
