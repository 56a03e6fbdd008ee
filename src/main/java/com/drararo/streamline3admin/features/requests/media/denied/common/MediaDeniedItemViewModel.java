/*
 * Binds one denied media request row to its list item layout through Android data binding. Each
 * getter derives a display value from the shared MediaDeniedRowModel, using the resource resolver
 * and association label helper that initServices creates. Item clicks are forwarded to the list
 * presenter together with the row's position.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class MediaDeniedItemViewModel extends BaseObservable {
    // region Properties
    public AssociationLabelHelper associationFormatter;
    public ResourceProvider stringResolver;

    public MediaDeniedRowModel row;
    public MediaDeniedListPresenter presenter;

    /**
     * Adapter position handed back to the presenter with each click.
     */
    public int position;
    // endregion

    // region Constructors
    public MediaDeniedItemViewModel(int position,
                                    @NonNull MediaDeniedRowModel row,
                                    @NonNull MediaDeniedListPresenter presenter) {
        this.position = position;
        this.row = row;
        this.presenter = presenter;

        // Must run before any getter that uses stringResolver or associationFormatter, since both
        // stay null until then.
        initServices();
    }
    // endregion

    // region Getters
    @Bindable
    public int getApproveWarnVisibility() {
        // GONE rather than INVISIBLE, so the warning takes no space when approveWarn is false.
        return row.approveWarn
                ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getAssociationText() {
        AssociationLabelHelper labelHelper = associationFormatter;
        Association association = row.getAssociation();
        // Fills the association template with the label the helper produces for the row's
        // association.
        return String.format(stringResolver.getString(R.string.requests_association_for_template),
                labelHelper.getAssociationLabel(association));
    }

    @Bindable
    public int getStatusIconColor() {
        return IconResolver.INSTANCE.getMediaRowIcon(row, stringResolver);
    }

    @Bindable
    public int getDeviceIconColor() {
        return IconResolver.INSTANCE.getMediaTypeIcon(row, stringResolver);
    }

    @Bindable
    public int getReviewIconRes() {
        // Boolean.TRUE.equals treats a null canRequestReview like false, so only an explicit true
        // picks the once icon.
        return Boolean.TRUE.equals(row.canRequestReview)
                ? R.drawable.ic_request_review_status_once
                : R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getTechVisibility() {
        String status = row.getStatus();
        // Only the exact, case-sensitive status "tech" shows the view; a null status throws here.
        return status.equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
        return row.getIconUrl();
    }

    @Bindable
    public String getTitle() {
        return row.getTitle();
    }

    @Bindable
    public String getProcessorInfoText() {
        String processorName = row.getProcessor();
        // The processed time is rendered as a relative date and placed, after the processor's
        // name, into the denied-info template.
        String processedDate = DateTimeFormats.formatRelativeDate(row.getProcessedLocalDateTime(), stringResolver);

        return String.format(stringResolver.getString(R.string.requests_denied_info_template),
                processorName, processedDate);
    }
    // endregion

    // region Object Lifecycle
    public void initServices() {
        stringResolver = new AppResourceResolver();
        associationFormatter = new AssociationLabelHelper();
    }
    // endregion

    // region Row Event Handlers
    @UiThread
    public void onRowClicked(View view) {
        // Clicking the row itself opens the row's URL through the presenter.
        presenter.openRowUrl(position, row);
    }

    @UiThread
    public void onOpenRowClicked(View view) {
        // The open control reports a selection instead, and each concrete presenter decides how to
        // handle it.
        presenter.onRowSelected(position, row);
    }
    // endregion
}
