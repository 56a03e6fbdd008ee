/*
 * Adds no methods to ActivityView; the deny dialog implements it for its view model.
 */
package com.drararo.streamline3admin.features.requests.web.common.deny_action;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WebDenyActionView extends ActivityView {
}
