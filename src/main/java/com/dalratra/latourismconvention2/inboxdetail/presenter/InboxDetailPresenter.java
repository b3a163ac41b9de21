/*
 * Connects the detail view to an interactor and a router it creates itself, passing each view
 * event straight through. Read and delete go to the interactor, and the action URL goes to the
 * router. Subscribe and unsubscribe are forwarded to the interactor unchanged.
 */
package com.dalratra.latourismconvention2.inboxdetail.presenter;

import android.content.Context;

import com.dalratra.latourismconvention2.inboxdetail.InboxDetailContract;
import com.dalratra.latourismconvention2.inboxdetail.interactor.InboxDetailInteractor;
import com.dalratra.latourismconvention2.inboxdetail.router.InboxDetailRouter;
import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;

public class InboxDetailPresenter implements InboxDetailContract.Presenter, InboxDetailContract.InteractorOutput {

    private InboxDetailContract.View view;
    private InboxDetailContract.Router router;
    private InboxDetailContract.Interactor interactor;

    /**
     * The view is cast to Context for both collaborators, so only a view that is also a Context,
     * such as the activity, can be passed. Any other view makes this constructor throw
     * ClassCastException.
     */
    public InboxDetailPresenter(InboxDetailContract.View view) {
        this.view = view;
        this.router = new InboxDetailRouter((Context) view);
        this.interactor = new InboxDetailInteractor((Context) view, this);
    }

    /**
     * Only the view reference is dropped; the router and interactor keep the context they were
     * given.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public void onRead(InboxEntity inboxEntity) {
        interactor.markAsRead(inboxEntity);
    }

    @Override
    public void onBtnActionTap(String url) {
        router.presentWebBrowser(url);
    }

    @Override
    public void onBtnDeleteTap(InboxEntity inboxEntity) {
        interactor.markAsRemoved(inboxEntity);
    }

}
