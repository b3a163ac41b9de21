/*
 * Submits one page feedback entry on a background thread and reports the outcome through a local
 * broadcast. Callers get a builder from Builder.newFetchAddPageFeedbackBuilder, set the page id,
 * helpful flag and comments, then start the service. onHandleIntent passes those extras to the
 * injected feedback controller and broadcasts BROADCAST_ACTION_ADD_PAGE_FEEDBACK. On success the
 * broadcast holds the success flag and the created feedback; on PageFeedbacksException it holds an
 * error message.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.android.reviewssdk.models.PageFeedback;
import com.calnolin.utils.ObjectUtils;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import javax.inject.Inject;

public class ReviewsIntentService extends IntentService {
    public static final String TAG = ReviewsIntentService.class.getSimpleName();

    /**
     * A failed call carries only the error message, so a receiver that reads
     * BROADCAST_EXTRA_SUCCESS with a default of false sees a failure.
     */
    public static final String BROADCAST_EXTRA_PAGE_FEEDBACK = "BROADCAST_EXTRA_PAGE_FEEDBACK";
    public static final String BROADCAST_ACTION_ADD_PAGE_FEEDBACK = "BROADCAST_ACTION_ADD_PAGE_FEEDBACK";
    public static final String BROADCAST_EXTRA_SUCCESS = "BROADCAST_EXTRA_SUCCESS";
    public static final String BROADCAST_EXTRA_ERROR_MESSAGE = "BROADCAST_EXTRA_ERROR_MESSAGE";

    private static final String ACTION_ADD_PAGE_FEEDBACK = "ACTION_ADD_PAGE_FEEDBACK";
    private static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    private static final String EXTRA_IS_HELPFUL = "EXTRA_IS_HELPFUL";
    private static final String EXTRA_COMMENTS = "EXTRA_COMMENTS";


    @Inject
    PageFeedbacksController mController;


    public ReviewsIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        InjectorUtil.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The action is not checked, so every delivered intent is treated as an add-feedback
        // request.
        performAddPageFeedback(intent);
    }

    private void performAddPageFeedback(Intent intent) {
        // Missing extras default to page id -1, not helpful, and null comments, and they are
        // passed on to the controller as they are.
        int pageId = intent.getIntExtra(EXTRA_PAGE_ID, -1);
        boolean isHelpful = intent.getBooleanExtra(EXTRA_IS_HELPFUL, false);
        String comments = intent.getStringExtra(EXTRA_COMMENTS);

        Intent baIntent = new Intent(BROADCAST_ACTION_ADD_PAGE_FEEDBACK);

        try {
            PageFeedback pageFeedback = mController.addPageFeedback(
                    pageId,
                    isHelpful,
                    comments
            );

            baIntent.putExtra(BROADCAST_EXTRA_SUCCESS, true);
            baIntent.putExtra(BROADCAST_EXTRA_PAGE_FEEDBACK, pageFeedback);
        } catch (PageFeedbacksException e) {
            // Takes the exception's message, which Throwable allows to be null, so receivers may
            // get a null error string.
            String errorMsg = ObjectUtils.isNotNull(e) ? e.getMessage() : "";
            baIntent.putExtra(BROADCAST_EXTRA_ERROR_MESSAGE, errorMsg);
            e.printStackTrace();
        }

        // Reached after either a success or a PageFeedbacksException, so each of those outcomes
        // produces one broadcast.
        sendLocalBroadcast(baIntent);
    }

    private void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(intent);
    }


    public static class Builder {
        protected Context mContext;
        protected Intent mIntent;

        public static FetchAddPageFeedbackBuilder
        newFetchAddPageFeedbackBuilder(Context context) {
            return new FetchAddPageFeedbackBuilder(context);
        }

        /**
         * The constructor is private, so instances come only from the static factory and the
         * nested subclass.
         */
        private Builder(Context context, String actionName) {
            mContext = context;
            mIntent = new Intent(context, ReviewsIntentService.class);
            mIntent.setAction(actionName);
        }

        public Intent build() {
            return mIntent;
        }

        /**
         * Starts the service with the context that was given to the factory.
         */
        public void buildAndRun() {
            mContext.startService(mIntent);
        }

        /**
         * Each setter writes to the shared intent and returns this for chaining. An extra left
         * unset falls back to the default read in performAddPageFeedback.
         */
        public static class FetchAddPageFeedbackBuilder
                extends Builder {

            private FetchAddPageFeedbackBuilder(Context context) {
                super(context, ACTION_ADD_PAGE_FEEDBACK);
            }

            public FetchAddPageFeedbackBuilder setPageId(int pageId) {
                mIntent.putExtra(EXTRA_PAGE_ID, pageId);
                return this;
            }

            public FetchAddPageFeedbackBuilder setFeedback(boolean isHelpful) {
                mIntent.putExtra(EXTRA_IS_HELPFUL, isHelpful);
                return this;
            }

            public FetchAddPageFeedbackBuilder setComments(String comments) {
                mIntent.putExtra(EXTRA_COMMENTS, comments);
                return this;
            }
        }
    }
}
