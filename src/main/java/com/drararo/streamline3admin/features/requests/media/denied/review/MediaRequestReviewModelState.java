/*
 * Mutable holder for the denied row shown on the review screen. The view model reads and replaces
 * it.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public class MediaRequestReviewModelState {
    protected MediaDeniedRowModel rowItem;

    public MediaRequestReviewModelState() {
        // Starts with an empty, non-null row, so bound getters have an object to read before the
        // real row is supplied.
        this.rowItem = new MediaDeniedRowModel();
    }

    public MediaRequestReviewModelState(MediaDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }

    public MediaDeniedRowModel getRowItem() {
        return this.rowItem;
    }

    public void setRowItem(MediaDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
