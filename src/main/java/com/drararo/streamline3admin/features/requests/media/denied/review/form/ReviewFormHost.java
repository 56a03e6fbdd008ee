/*
 * Callbacks the form fragments use on their activity: report a finished submission and open a url.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public interface ReviewFormHost extends BaseView {

    void onReviewSubmitted(MediaDeniedRowModel rowItem);

    void openUrl(String url);
}
