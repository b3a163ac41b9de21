package com.calnolin.android.reviewssdk.web.requests;

/**
 * A page of reviews of a product, or of a user's reviews, by that product's or user's id; a page
 * size of 0 asks for all of them.
 */
public class GetReviewsRequest {

    private int mId;

    private int mPage;

    private int mPageSize;

    public GetReviewsRequest(int id, int page, int pageSize) {
        mId = id;
        mPage = page;
        mPageSize = pageSize;
    }

    public int getId() {
        return mId;
    }

    public int getPage() {
        return mPage;
    }

    public int getPageSize() {
        return mPageSize;
    }
}
