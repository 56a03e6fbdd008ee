/*
 * Holds state for a pending-request list on top of SearchModelState: header count and title, a
 * data-loaded flag, and the selected row's position and item. Its parcel wrapper uses the
 * four-argument constructor to rebuild it.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MobilePendingBaseListModelState extends SearchModelState {

	public int requestsHeaderCount;	
	public String requestsHeaderTitle;
	
	public boolean dataLoaded;
	public int selectedRowPosition;
	public MobilePendingRowModel selectedRowItem;
			
	public MobilePendingBaseListModelState() {
		requestsHeaderCount = 0;
		requestsHeaderTitle = "";
		// -1 lies outside any valid list index, and selectedRowItem starts as an empty row rather
		// than null.
		selectedRowPosition = -1;
		selectedRowItem = new MobilePendingRowModel();
	}
	
	/**
	 * Leaves dataLoaded false; the parcel reader assigns it and the search fields after this call.
	 */
	public MobilePendingBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle, int selectedRowPosition, MobilePendingRowModel selectedRowItem) {
		super();
		this.requestsHeaderCount = requestsHeaderCount;
		this.requestsHeaderTitle = requestsHeaderTitle;
		this.selectedRowPosition = selectedRowPosition;
		this.selectedRowItem = selectedRowItem;
	}

	public int getRequestsHeaderCount() {
		return requestsHeaderCount;
	}

	public String getRequestsHeaderTitle() {
		return requestsHeaderTitle;
	}

	public MobilePendingRowModel getSelectedRowItem() {
		return selectedRowItem;
	}

	public int getSelectedRowPosition() {
		return selectedRowPosition;
	}

	public boolean isDataLoaded() {
		return dataLoaded;
	}

	public void setDataLoaded(boolean dataLoaded) {
		this.dataLoaded = dataLoaded;
	}

	public void setRequestsHeaderCount(int requestsHeaderCount) {
		this.requestsHeaderCount = requestsHeaderCount;
	}

	public void setRequestsHeaderTitle(String requestsHeaderTitle) {
		this.requestsHeaderTitle = requestsHeaderTitle;
	}

	public void setSelectedRowItem(MobilePendingRowModel selectedRowItem) {
		this.selectedRowItem = selectedRowItem;
	}

	public void setSelectedRowPosition(int selectedRowPosition) {
		this.selectedRowPosition = selectedRowPosition;
	}

}
