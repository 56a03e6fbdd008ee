/*
 * Calls the form view model makes on its screen beyond ActivityView: hide the keyboard and report
 * a successful submission.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public interface ReviewFormView extends ActivityView {

    void hideKeyboard();

    void onReviewSubmitted(MediaDeniedRowModel rowItem);
}
