/*
 * Callbacks the context menu presenter makes into its sheet: closing it, opening details for a
 * row, approving a row with the call's origin, and handling the URL string passed as showMessage's
 * argument.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

public interface MediaPendingTechContextMenuView {

    void dismiss();

    void openItemDetails(MediaCommonRowModel item);

    void approveRow(MediaPendingRowModel item, ApiCallOrigin origin);

    void showMessage(String url);

}
