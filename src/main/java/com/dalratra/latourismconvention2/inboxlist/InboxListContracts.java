/*
 * Defines the contracts between the inbox list screen's view, presenter, interactor and router.
 * The presenter receives user actions from the view and forwards work to the interactor. The
 * interactor reports results back through InteractorOutput, which the presenter also implements.
 * Navigation goes through the router.
 */
package com.dalratra.latourismconvention2.inboxlist;

import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.latourismconvention2.utils.BasePresenter;
import com.dalratra.utils.arch.SubscribableInteractor;
import com.dalratra.latourismconvention2.utils.TrackerView;

import java.util.List;

public interface InboxListContracts {

    interface View extends TrackerView {

        void showInboxList(List<InboxEntity> items);

        void showZeroInboxView();
    }

    interface Presenter extends BasePresenter {

        void onSubscribe();

        void onUnsubscribe();

        void onInboxItemTap(InboxEntity inboxEntity);

        void onBtnDeleteItemsTap(List<InboxEntity> list);
    }

    /**
     * Extends SubscribableInteractor, so listening for updates starts with subscribe() and stops
     * with unsubscribe().
     */
    interface Interactor extends SubscribableInteractor {

        void loadInboxList();

        void removeElements(List<InboxEntity> list);
    }

    interface InteractorOutput {

        void onLoadInboxListSuccess(List<InboxEntity> items);

        void onLoadInboxListNoResults();

        void onRemoveElementsSuccess();

        void onNotificationReceived();
    }

    interface Router {

        void presentDetails(InboxEntity inboxEntity);
    }
}
