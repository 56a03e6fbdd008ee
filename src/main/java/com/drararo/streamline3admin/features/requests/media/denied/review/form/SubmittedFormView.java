/*
 * Lets the confirmation view model ask its screen to open a url.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface SubmittedFormView extends ActivityView {

    void showSubmittedMessage(String url);

}
