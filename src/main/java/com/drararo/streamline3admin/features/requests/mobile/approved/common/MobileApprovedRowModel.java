/*
 * Row model for an approved mobile request; all data and construction live in
 * MobileCommonRowModel, and this class only adds a looser equality check.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import androidx.annotation.Nullable;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobileApprovedRowModel extends MobileCommonRowModel {

    public MobileApprovedRowModel() {
    }

    public MobileApprovedRowModel(AppRequestItem requestItem) {
        super(requestItem);
    }

    /**
     * Full-field constructor used by MobileApprovedRowModel$$Parcelable.read; it forwards every
     * value to the parent in the same order.
     */
    public MobileApprovedRowModel(
            String source, String packageName, String title, String iconUrl, String requester,
            String version, String vendor, String vendorUrl, String rating,
            String pricing, String classification, String classificationUrl,
            Integer installCount, Boolean approveWarn, boolean swipedLeft, boolean swipedRight, boolean selected,
            long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds,
            MobileApprovedRowModel.MobileCommonRowType type, String status, String processor, String reason,
            Boolean preInstalled, Boolean canRequestReview, Boolean canAutoAssign, String description) {
        super(source, packageName, title, iconUrl, requester,
                version, vendor, vendorUrl, rating,
                pricing, classification, classificationUrl,
                installCount, approveWarn, swipedLeft, swipedRight, selected,
                requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds,
                type, status, processor, reason,
                preInstalled, canRequestReview, canAutoAssign, description);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // When the parent's comparison fails, two rows still count as equal if their packageName
        // and title strings match, e.g. same package and title but another field that the parent
        // comparison rejects.
        boolean isSuperEquals = super.equals(obj);

        if (isSuperEquals) {
            return true;
        }

        MobileApprovedRowModel model = (MobileApprovedRowModel) obj;
        return model.packageName.equals(packageName) && model.title.equals(title);
    }
}
