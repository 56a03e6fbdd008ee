/*
 * Holds the deny dialog's state: the web row being acted on, whether further requests should be
 * prevented, and which tab and sub-tab the action came from. Fields are protected so that
 * WebDenyActionViewModel, in the same package, reads and writes them directly.
 */
package com.drararo.streamline3admin.features.requests.web.common.deny_action;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

public class WebDenyActionModelState {
    protected WebCommonRowModel webCommon;
    protected boolean preventFurtherRequests;
    protected ApiCallOrigin apiCallOrigin;
    
    /**
     * Non-null defaults let the view model's getters run before the real row and origin are set.
     */
    public WebDenyActionModelState() {
        this.webCommon = new WebCommonRowModel();
        this.preventFurtherRequests = false;
        this.apiCallOrigin = new ApiCallOrigin();
    }
    
    /**
     * Used when restoring from a parcel, with the values in the order they are written there.
     */
    public WebDenyActionModelState(WebCommonRowModel webCommon, boolean preventFurtherRequests, ApiCallOrigin apiCallOrigin) {
        this.webCommon = webCommon;
        this.preventFurtherRequests = preventFurtherRequests;
        this.apiCallOrigin = apiCallOrigin;
    }
    
    public ApiCallOrigin getApiCallOrigin() {
        return apiCallOrigin;
    }

    public WebCommonRowModel getWebCommon() {
        return webCommon;
    }

    public boolean isPreventFurtherRequests() {
        return preventFurtherRequests;
    }

    public void setApiCallOrigin(ApiCallOrigin apiCallOrigin) {
        this.apiCallOrigin = apiCallOrigin;
    }

    public void setPreventFurtherRequests(boolean preventFurtherRequests) {
        this.preventFurtherRequests = preventFurtherRequests;
    }

    public void setWebCommon(WebCommonRowModel webCommon) {
        this.webCommon = webCommon;
    }
}
