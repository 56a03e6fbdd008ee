/*
 * Bindable view model for one category row. Selection is not stored here: isSelected compares the
 * row's position with the presenter's selectedPosition, and each resource getter picks its
 * selected or unselected value from that result.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;

public class CategorySelectionRowViewModel extends BaseObservable {

    private int position;
    private CategorySelectionRowModel rowItem;

    private CategorySelectionViewModel presenter;

    public CategorySelectionRowViewModel(int position, CategorySelectionRowModel rowItem, CategorySelectionViewModel presenter) {

        this.position = position;
        this.rowItem = rowItem;
        this.presenter = presenter;
    }

    @Bindable
    public int getBackgroundRes() {

        return isSelected() ? R.drawable.device_selection_bg_selected : R.drawable.approval_panel_row_bg_selector;
    }

    @Bindable
    public int getCheckIconRes() {

        // Unselected rows return a color resource rather than a drawable, so the binding receives
        // a color id in that case.
        return isSelected() ? R.drawable.ic_checkbox_ellipse_selected : R.color.approval_panel_row_background;
    }

    @Bindable
    public String getLabel() {

        return rowItem.getName();
    }

    @Bindable
    public int getTextColorRes() {

        return isSelected() ? R.color.text_color : R.color.approval_panel_row_text_selector;
    }

    public boolean isSelected() {

        return position == presenter.getState().getSelectedPosition();
    }

    /**
     * Reports the position and row to the presenter; this model fires no change notification
     * itself, so any redraw depends on what the presenter does next.
     */
    @UiThread
    public void onClick(View view) {

        presenter.onRowClicked(position, rowItem);
    }
}
