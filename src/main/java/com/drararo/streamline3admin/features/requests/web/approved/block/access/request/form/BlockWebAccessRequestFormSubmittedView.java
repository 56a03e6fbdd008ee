/*
 * Marker view type for the submitted screen, adding nothing beyond ActivityView.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface BlockWebAccessRequestFormSubmittedView extends ActivityView {
}
