/*
 * Data-binding view model for one pending website request row. Its getters turn the wrapped
 * WebPendingRowModel into display text, icon and favicon URLs, and visibility values, and its
 * click handlers pass the row and its position back to the presenter. Each instance creates its
 * own resource resolver and association label helper when constructed.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class WebPendingRowViewModel extends BaseObservable {
    //region Fields
    public WebPendingRowModel row;
    public ResourceProvider resources;
    public int position;
    public AssociationLabelHelper associationFormatter;
    public WebPendingBasePresenter presenter;
    //endregion

    //region Constructors
    public WebPendingRowViewModel(int position,WebPendingRowModel row,WebPendingBasePresenter presenter) {
        this.position = position;
        this.row = row;
        this.presenter = presenter;
        // Dependencies are created here, so the bindable getters that use resources can run right
        // after construction.
        initDependencies();
    }

    public void initDependencies() {
        this.resources = new AppResourceResolver();
        this.associationFormatter = new AssociationLabelHelper();
    }
    //endregion

    //region Properties
    @Bindable
    public boolean isSelected() {
        return row.isSelected();
    }

    @Bindable
    public String getUrl() {
        return row.getUrl();
    }

    @Bindable
    public int getStatusColor() {
        // The value comes from IconResolver's web row icon lookup, given this row and the resource
        // resolver.
        return IconResolver.INSTANCE.getWebRowIcon(row, resources);
    }

    @Bindable
    public String getRequestedText() {
        // The relative date text is passed to String.format as the argument of the requested-info
        // template.
        String requested = DateTimeFormats.formatRelativeDate(row.getRequestedLocalDateTime(), resources);
        String template = resources.getString(R.string.requests_requested_info_template);
        return String.format(template, requested);
    }

    @Bindable
    public String getAssociationText() {
        // Picks the template from row.status, which must be non-null: "admin" selects the
        // by-template, while "tech" and every other value keep the for-template, which the
        // association label then fills.
        int template = R.string.requests_association_for_template;
        String label = resources.getString(template);
        if (row.status.equals("admin")) {
            template = R.string.requests_association_by_template;
            label = resources.getString(template);
        } else if (row.status.equals("tech")) {
            template = R.string.requests_association_for_template;
            label = resources.getString(template);
        }

        String association = associationFormatter.getAssociationLabel(row.getAssociation());
        return String.format(label, association);
    }

    @Bindable
    public String getFaviconUrl() {
        return row.getFaviconUrl();
    }

    @Bindable
    public int getNotesVisibility() {
        // Notes show only when ValueChecks finds them not blank; otherwise the view is GONE and
        // takes no layout space.
        return ValueChecks.isNotBlank(row.notes) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
        return row.getIconUrl();
    }

    @Bindable
    public int getApproveWarnVisibility() {
        return row.approveWarn ? View.VISIBLE : View.GONE;
    }
    //endregion

    //region Event handlers
    @UiThread
    public void onOpenClicked(View v) {
        // Passes the construction-time position and the row to the presenter, which opens the
        // row's URL through its view.
        presenter.onRowOpened(position,row);
    }

    @UiThread
    public void onReviewClicked(View v) {
        presenter.onRowReviewRequested(position,row);
    }
    //endregion
}
