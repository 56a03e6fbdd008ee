/*
 * Lets the details view model ask its view to open a URL or show HTML.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobilePendingInformationDetailsView extends ActivityView {
    void openUrl(String url);

    void loadHtml(String html);
}
