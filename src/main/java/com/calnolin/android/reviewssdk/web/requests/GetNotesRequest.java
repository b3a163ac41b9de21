package com.calnolin.android.reviewssdk.web.requests;

/**
 * A page of the user's notes; a page size of 0 asks for all of them.
 */
public class GetNotesRequest {

    private int mPage;

    private int mPageSize;

    public GetNotesRequest(int page, int pageSize) {
        mPage = page;
        mPageSize = pageSize;
    }

    public int getPage() {
        return mPage;
    }

    public int getPageSize() {
        return mPageSize;
    }
}
