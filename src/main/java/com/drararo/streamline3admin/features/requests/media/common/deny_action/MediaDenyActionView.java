/*
 * Contract the deny dialog implements for its presenter; it adds nothing to ActivityView.
 */
package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaDenyActionView extends ActivityView {

}
