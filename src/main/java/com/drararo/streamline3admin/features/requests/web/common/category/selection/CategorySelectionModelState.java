/*
 * Mutable state for the selection screen: the category rows, the request row they apply to and the
 * index of the chosen row. The no-argument constructor starts with an empty list, an empty
 * WebCommonRowModel and position -1 for nothing selected; the three-argument form is the one the
 * parcel reader calls.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.ArrayList;

public class CategorySelectionModelState {

    protected ArrayList<CategorySelectionRowModel> rowItems;
    protected WebCommonRowModel commonRowModel;

    /**
     * Index into rowItems, or -1 for no selection; each row view model compares its own position
     * against it.
     */
    protected int selectedPosition;

    public CategorySelectionModelState() {

        rowItems = new ArrayList<>();
        selectedPosition = -1;
        commonRowModel = new WebCommonRowModel();
    }

    public CategorySelectionModelState(ArrayList<CategorySelectionRowModel> rowItems, WebCommonRowModel rowModel, int position) {

        this.rowItems = rowItems;
        selectedPosition = position;
        commonRowModel = rowModel;
    }

    public WebCommonRowModel getCommonRowModel() {

        return commonRowModel;
    }

    public ArrayList<CategorySelectionRowModel> getRowItems() {

        return rowItems;
    }

    public int getSelectedPosition() {

        return selectedPosition;
    }

    public void setCommonRowModel(WebCommonRowModel commonRowModel) {

        this.commonRowModel = commonRowModel;
    }

    public void setRowItems(ArrayList<CategorySelectionRowModel> rowItems) {

        this.rowItems = rowItems;
    }

    public void setSelectedPosition(int position) {

        selectedPosition = position;
    }
}
