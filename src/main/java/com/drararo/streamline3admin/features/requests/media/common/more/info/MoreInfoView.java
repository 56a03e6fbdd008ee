/*
 * Activity-side contract that receives the text to display on the more-info screen.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MoreInfoView extends ActivityView {
    void showInfo(String infoText);
}
