/*
 * Mutable state of the deny dialog. It holds the row being denied, whether further requests should
 * be prevented, and the call origin that selects the message, the title and where the request is
 * routed.
 */
package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

public class MediaDenyActionModelState {

    /**
     * The Parcelable wrapper in this package reads these fields directly, so renaming them means
     * changing it too.
     */
    protected MediaCommonRowModel mediaCommon;
    protected boolean preventFurtherRequests;
    protected ApiCallOrigin apiCallOrigin;

    /**
     * Starts with empty row and origin objects rather than nulls, and with prevention off.
     */
    public MediaDenyActionModelState(){

        this.mediaCommon = new MediaCommonRowModel();
        this.preventFurtherRequests = false;
        this.apiCallOrigin = new ApiCallOrigin();

    }

    public MediaDenyActionModelState(MediaCommonRowModel mediaCommon, boolean preventFurtherRequests, ApiCallOrigin apiCallOrigin){

        this.mediaCommon = mediaCommon;
        this.preventFurtherRequests = preventFurtherRequests;
        this.apiCallOrigin = apiCallOrigin;

    }

    public ApiCallOrigin getApiCallOrigin() {
        return apiCallOrigin;
    }

    public MediaCommonRowModel getMediaCommon() {
        return mediaCommon;
    }

    public boolean isPreventFurtherRequests() {
        return preventFurtherRequests;
    }

    public void setApiCallOrigin(ApiCallOrigin apiCallOrigin) {
        this.apiCallOrigin = apiCallOrigin;
    }

    public void setMediaCommon(MediaCommonRowModel mediaCommon) {
        this.mediaCommon = mediaCommon;
    }

    public void setPreventFurtherRequests(boolean preventFurtherRequests) {
        this.preventFurtherRequests = preventFurtherRequests;
    }
}
