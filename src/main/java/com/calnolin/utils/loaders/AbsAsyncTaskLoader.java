package com.calnolin.utils.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * AsyncTaskLoader that keeps its last result, delivers it again on start and releases it when
 * it is replaced or the loader is reset.
 */
public abstract class AbsAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    private D mData;

    public AbsAsyncTaskLoader(Context context) {
        super(context);
    }

    /**
     * @return true when the data may be delivered to the callbacks
     */
    protected abstract boolean isValidData(D data);

    /**
     * Frees what the data holds once it is no longer delivered.
     */
    protected abstract void releaseResources(D data);

    @Override
    public void deliverResult(D data) {
        if (isReset()) {
            releaseResources(data);
            return;
        }
        D oldData = mData;
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }

    @Override
    protected void onStartLoading() {
        if (isValidData(mData)) {
            deliverResult(mData);
        }
        if (takeContentChanged() || !isValidData(mData)) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(D data) {
        super.onCanceled(data);
        releaseResources(data);
    }

    @Override
    protected void onReset() {
        onStopLoading();
        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
    }
}
