/*
 * Binds one row of the batch list, overriding its text, icon and warning getters and adding a
 * selection checkbox. It keeps the adapter's shared list so it can count selected rows across the
 * whole list. Once ten are selected, unselected rows hide their checkbox and refuse selection,
 * while selected rows can still be cleared. Each change goes to the presenter, which updates the
 * header and rebinds all rows at nine or ten.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;

import java.util.List;

public class MediaPendingBatchRowViewModel extends MediaPendingRowViewModel {
    protected ResourceProvider resolver;
    private int position;
    private MediaPendingBatchPresenter presenter;
    public AssociationLabelHelper formatter;
    private List<MediaPendingRowModel> rows;

    public MediaPendingBatchRowViewModel(int position, MediaPendingBatchPresenter presenter, List<MediaPendingRowModel> rows) {
        // position must index into rows, or rows.get throws before anything else runs.
        super(position, rows.get(position), presenter);
        this.position = position;
        this.rows = rows;
        this.presenter = presenter;

        // Creates the resolver and formatter that the overridden getters below read.
        initResources();
    }

    @Override
    @Bindable
    public int getWarnVisibility() {
        // The same approveWarn flag makes the presenter's onApprove ask for confirmation.
        return this.model.approveWarn ? View.VISIBLE : View.GONE;
    }

    @Override
    @Bindable
    public String getAssociationText() {
        return String.format(resolver.getString(R.string.requests_association_by_template), formatter.getAssociationLabel(model.getAssociation()));
    }

    @Override
    @Bindable
    public int getStatusTint() {
        return IconResolver.INSTANCE.getMediaRowIcon(model, resolver);
    }

    @Override
    @Bindable
    public String getRequestedText() {
        // The requested time is turned into relative date text and then placed in the template.
        String dateString = DateTimeFormats.formatRelativeDate(model.getRequestedLocalDateTime(), resolver);
        return String.format(resolver.getString(R.string.requests_requested_info_template), dateString);
    }

    @Override
    public void initResources() {
        // The base getters this class keeps (the status icon among them) read the base's own
        // resources.
        super.initResources();
        resolver = new AppResourceResolver();
        formatter = new AssociationLabelHelper();
    }

    @Override
    @UiThread
    public void onActionClicked(View view) {
        this.presenter.onRowActionSelected(position, this.model);
    }

    @Bindable
    public int getCheckboxVisibility()
    {
        if (this.model.isSelected())
            return View.VISIBLE;
        else {
            int counter = 0;
            // Counting stops at 10; INVISIBLE keeps the checkbox's space in the layout, so row
            // contents do not shift.
            for (int i = 0; i < rows.size(); i++) {
                MediaPendingRowModel row = rows.get(i);
                if (row.isSelected())
                    counter++;
                if (counter == 10)
                    return View.INVISIBLE;
            }
            return View.VISIBLE;
        }
    }

    public boolean canSelect() {
        // Example: with 10 selected, a selected row returns true so it can be cleared, but an
        // unselected row returns false; with 9 selected any row returns true.
        if (this.model.isSelected())
            return true;
        else {
            int counter = 0;
            for (int i = 0; i < rows.size(); i++) {
                MediaPendingRowModel row = rows.get(i);
                if (row.isSelected())
                    counter++;
                if (counter == 10)
                    return false;
            }
            return true;
        }
    }

    @Bindable
    public boolean isSelectedState() {
        return this.model.isSelected();
    }

    @UiThread
    public void onRowClick(View view) {
        // The selected state is flipped first, then the presenter gets the position and model
        // through onRowSwiped.
        if (canSelect()) {
            setSelectedState(!isSelectedState());
            this.presenter.onRowSwiped(this.position, this.model);
        }
    }

    @Bindable
    public void setSelectedState(boolean selected) {
        // Checked again because the binding can call this setter directly, not only through
        // onRowClick.
        if (canSelect()) {
            this.model.selected = selected;
            // Runs before the notifications so the header count is already current when this row's
            // bindings refresh.
            this.presenter.refreshSelection();
            // refresh the selection and checkbox bindings
            notifyPropertyChanged(BR.selected);
            notifyPropertyChanged(BR.checkBoxVisibility);
        }
    }
}
