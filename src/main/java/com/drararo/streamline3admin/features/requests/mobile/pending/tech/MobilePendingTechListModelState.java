/*
 * State for the pending-tech mobile list screen, adding only constructors to
 * MobilePendingBaseListModelState.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingBaseListModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public final class MobilePendingTechListModelState extends MobilePendingBaseListModelState
{
    /**
     * Leaves every field to the base class's no-argument constructor.
     */
    public MobilePendingTechListModelState()
    {
    }

    /**
     * Used by the Parcelable reader, which passes values in the order count, title, position, row
     * item.
     */
    public MobilePendingTechListModelState(int requestsHeaderCount, String requestsHeaderTitle,
                                           int selectedRowPosition, MobilePendingRowModel selectedRowItem)
    {
        super(requestsHeaderCount, requestsHeaderTitle, selectedRowPosition, selectedRowItem);
    }
}
