/*
 * Declares the roles of the inbox detail screen. The view reports user actions to a presenter. The
 * presenter hands read and delete work to an interactor and opening a URL to a router. It also
 * serves as the interactor's output.
 */
package com.dalratra.latourismconvention2.inboxdetail;

import com.dalratra.latourismconvention2.inboxlist.entity.InboxEntity;
import com.dalratra.utils.arch.SubscribableInteractor;
import com.dalratra.latourismconvention2.utils.TrackerView;

public interface InboxDetailContract {

    interface View extends TrackerView {

    }

    interface Presenter {

        void onDestroy();

        void onSubscribe();

        void onUnsubscribe();

        void onRead(InboxEntity inboxEntity);

        void onBtnActionTap(String url);

        void onBtnDeleteTap(InboxEntity inboxEntity);

    }

    interface Interactor extends SubscribableInteractor {

        void markAsRead(InboxEntity inboxEntity);

        void markAsRemoved(InboxEntity inboxEntity);

    }

    /**
     * Declares no callbacks. The presenter implements it so the interactor can be given a
     * reference back to it.
     */
    interface InteractorOutput {

    }

    interface Router {

        void presentWebBrowser(String url);

    }

}
