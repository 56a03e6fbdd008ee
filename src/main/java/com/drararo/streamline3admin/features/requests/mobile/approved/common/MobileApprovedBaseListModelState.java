/*
 * Holds the screen state of an approved mobile requests list, added to the search state inherited
 * from SearchModelState: header count and title, scroll position, the selected row and whether
 * data has loaded. The fields are public, and MobileApprovedBaseListPresenter and the parcel
 * wrapper read and write them directly; the getters and setters give the same access.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MobileApprovedBaseListModelState extends SearchModelState {
    /**
     * Neither constructor sets it, so it starts false; the presenter changes it in showError and
     * showLoading.
     */
    public boolean dataLoaded;
    public int requestsHeaderCount;
    public String requestsHeaderTitle;

    public int firstVisibleRow;
    public int selectedRowPosition;
    public MobileApprovedRowModel selectedRowItem;

    public MobileApprovedBaseListModelState() {
        requestsHeaderCount = 0;
        requestsHeaderTitle = "";
        firstVisibleRow = 0;
        // -1 is outside any list index, so a fresh state holds no selected position.
        selectedRowPosition = -1;
        // An empty row model rather than null, so a fresh state returns a non-null selected row
        // item.
        selectedRowItem = new MobileApprovedRowModel();
    }

    /**
     * Used by the parcel reader, which sets dataLoaded and the search fields itself afterwards;
     * the implicit super() still runs first.
     */
    public MobileApprovedBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle, int firstVisibleRow, int selectedRowPosition, MobileApprovedRowModel selectedRowItem) {
        this.requestsHeaderCount = requestsHeaderCount;
        this.requestsHeaderTitle = requestsHeaderTitle;
        this.firstVisibleRow = firstVisibleRow;
        this.selectedRowPosition = selectedRowPosition;
        this.selectedRowItem = selectedRowItem;
    }

    public int getFirstVisibleRow() {
        return firstVisibleRow;
    }

    public int getRequestsHeaderCount() {
        return requestsHeaderCount;
    }

    public String getRequestsHeaderTitle() {
        return requestsHeaderTitle;
    }

    public MobileApprovedRowModel getSelectedRowItem() {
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

    public void setFirstVisibleRow(int firstVisibleRow) {
        this.firstVisibleRow = firstVisibleRow;
    }

    public void setRequestsHeaderCount(int requestsHeaderCount) {
        this.requestsHeaderCount = requestsHeaderCount;
    }

    public void setRequestsHeaderTitle(String requestsHeaderTitle) {
        this.requestsHeaderTitle = requestsHeaderTitle;
    }

    public void setSelectedRowItem(MobileApprovedRowModel selectedRowItem) {
        this.selectedRowItem = selectedRowItem;
    }

    public void setSelectedRowPosition(int selectedRowPosition) {
        this.selectedRowPosition = selectedRowPosition;
    }
}
