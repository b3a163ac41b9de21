/*
 * Downloads one image for an Event, Listing or CMS page on the IntentService worker thread, saves
 * it to a local file, and reports the result through a local broadcast. Callers build the start
 * intent with the nested Builder, which fixes the share action and attaches the parcelable extras.
 * In onHandleIntent the code picks an image URL, downloadImage fetches, decodes and stores it, and
 * sendFinishBroadcast then fires even when any of these steps failed. The broadcast manager is
 * injected in onCreate, before any intent is handled.
 */
package com.dalratra.latourismconvention2.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.models.CMSPage;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.dalratra.latourismconvention2.utils.FileUtils;
import com.dalratra.latourismconvention2.utils.ImageHelper;
import com.dalratra.latourismconvention2.utils.InjectorUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.inject.Inject;

public class ShareIntentService extends IntentService {
    public static final String TAG = ShareIntentService.class.getSimpleName();
    public static final String EXTRA_EVENT = "EXTRA_EVENT";
    public static final String EXTRA_LISTING = "EXTRA_LISTING";
    public static final String EXTRA_PAGE = "EXTRA_PAGE";

    public static final String KEY_BROADCAST_ACTION_FINISHED = "BROADCAST_ACTION_FINISHED";
    public static final String KEY_BROADCAST_SUCCESS = "BROADCAST_SUCCESS";
    public static final String KEY_BROADCAST_FILE_PATH = "BROADCAST_FILE_PATH";
    public static final String KEY_BROADCAST_ERROR_MESSAGE = "BROADCAST_ERROR_MESSAGE";
    public static final String KEY_SHARE_ACTION = "SHARE_ACTION";


    @Inject
    LocalBroadcastManager mLocalBroadcastManager;

    public ShareIntentService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here because every onHandleIntent call ends in
        // sendFinishBroadcast, which uses mLocalBroadcastManager. Without it that field would
        // still be null.
        InjectorUtil.getInjector(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        boolean success = false;
        String imagePath = null;
        // Any other action skips the download but still broadcasts success false with a null path.
        if(intent.getAction().equals(KEY_SHARE_ACTION)) {
            Event event = intent.getParcelableExtra(EXTRA_EVENT);
            Listing listing = intent.getParcelableExtra(EXTRA_LISTING);
            CMSPage cmsPage = intent.getParcelableExtra(EXTRA_PAGE);
            String url = null;
            // The order of precedence is event, then listing, then page. If several extras are
            // set, only the first non-null one supplies the URL.
            if(ObjectUtils.isNotNull(event)) {
                url = ImageHelper.getSingleImage(event.getImageList(4));
            }
            else if(ObjectUtils.isNotNull(listing)) {
                url = ImageHelper.getSingleImage(listing.getImageList(4));
            }
            else if(ObjectUtils.isNotNull(cmsPage)) {
                url = cmsPage.getBackgroundImage();
            }
            // A missing or invalid URL leaves success false. Success becomes true only when a
            // usable stored file path comes back.
            if(StringUtils.isValidString(url)) {
                imagePath = downloadImage(url);
                success = StringUtils.isValidString(imagePath);
            }
        }

        sendFinishBroadcast(success, imagePath);
    }

    /**
     * Returns the absolute path of the stored image, or null when anything fails: a malformed URL,
     * a network error, or FileUtils returning no file. Every Throwable is swallowed, so the caller
     * only ever sees null.
     */
    private String downloadImage(String url) {
        try {
            URL imageUrl = new URL(url);

            Bitmap bitmap;
            // try-with-resources closes the network stream as soon as decoding finishes, before
            // the file is written.
            try (InputStream is = imageUrl.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            File file = FileUtils.storeImage(getApplicationContext(), bitmap);
            if(ObjectUtils.isNotNull(file)) {
                return file.getAbsolutePath();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private void sendFinishBroadcast(boolean success, String imagePath) {
        // The result broadcast reuses KEY_SHARE_ACTION as its action, so receivers must register
        // for that action to get the success flag and the path.
        Intent intent = new Intent(KEY_SHARE_ACTION);
        intent.putExtra(KEY_BROADCAST_SUCCESS, success);
        intent.putExtra(KEY_BROADCAST_FILE_PATH, imagePath);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Fluent builder for the start intent. The constructor fixes the action so that onHandleIntent
     * accepts the request. Setting more than one of event, listing and page is allowed, but only
     * the highest-precedence one is used.
     */
    public static class Builder {
        private Intent mIntent;
        private Context mContext;

        private Builder(Context context) {
            mContext = context;
            mIntent = new Intent(mContext, ShareIntentService.class);
            mIntent.setAction(ShareIntentService.KEY_SHARE_ACTION);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Intent build() {
            return mIntent;
        }

        public Builder setEvent(Event event) {
            mIntent.putExtra(EXTRA_EVENT, event);
            return this;
        }

        public Builder setListing(Listing listing) {
            mIntent.putExtra(EXTRA_LISTING, listing);
            return this;
        }

        public Builder setPage(CMSPage cmsPage) {
            mIntent.putExtra(EXTRA_PAGE, cmsPage);
            return this;
        }

        /**
         * Each call starts the service with the same intent object. IntentService queues the
         * requests and handles them one at a time.
         */
        public void buildAndStart() {
            mContext.startService(build());
        }

    }
}
