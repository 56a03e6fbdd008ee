/*
 * View contract for the details screen: `showTitle` receives a link URL and `showHtml` receives
 * the description HTML to render.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobileDeniedInformationDetailsView extends ActivityView {
    void showTitle(String url);
    void showHtml(String info);
}
