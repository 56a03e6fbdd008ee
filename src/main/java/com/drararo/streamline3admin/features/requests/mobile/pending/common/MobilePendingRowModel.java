/*
 * Row model for a pending mobile app request that adds only constructors to MobileCommonRowModel.
 * There is an empty one, one built from an API AppRequestItem, and a field-by-field one that the
 * parcel reader uses to rebuild a row.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel.MobileCommonRowType;

public class MobilePendingRowModel extends MobileCommonRowModel {

	public MobilePendingRowModel() {

	}

	public MobilePendingRowModel(AppRequestItem item) {
		super(item);

	}
	
	public MobilePendingRowModel(String source, String packageName, String title,
						  String iconUrl, String requester, String version,
						  String vendor, String vendorUrl, String rating,
						  String pricing, String classification, String classificationUrl,
						  Integer installCount, Boolean approveWarn, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, MobileCommonRowType type, String status, Boolean preInstalled, Boolean canRequestReview, Boolean canAutoAssign, String description) 
	{
		
		// Passes every argument through in order, inserting two empty strings after status for two
		// base-constructor parameters that this constructor does not take.
		super(source, packageName, title,
				iconUrl, requester, version,
				vendor, vendorUrl, rating,
				pricing, classification, classificationUrl,
				installCount, approveWarn, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, "", "", preInstalled, canRequestReview, canAutoAssign, description);
		
		
	}
	

}
