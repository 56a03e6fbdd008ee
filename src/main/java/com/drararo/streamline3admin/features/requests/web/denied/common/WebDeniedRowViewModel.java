/*
 * Bindable view model for one row of the denied website request list. Its getters turn the row
 * model's flags, status, association and processing time into visibility constants, drawable ids
 * and formatted text. The two click handlers pass the row and its position to the owning list view
 * model. The constructor calls initHelpers, so the getters that use the helpers work as soon as
 * construction ends.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class WebDeniedRowViewModel extends BaseObservable {

    public int position;
    public WebDeniedRowModel rowModel;
    public WebDeniedBaseListViewModel parentViewModel;
    public ResourceProvider resourceProvider;
    public AssociationLabelHelper associationFormatter;

    @Bindable
    public int getApproveWarnVisibility() {
        // GONE takes the warning out of the layout instead of just hiding it.
        return rowModel.approveWarn ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getAssociationText() {
        String associationLabel = associationFormatter.getAssociationLabel(rowModel.getAssociation());
        // Fills the association label into a string resource template with String.format.
        return String.format(resourceProvider.getString(R.string.requests_association_for_template), associationLabel);
    }

    @Bindable
    public int getStatusColor() {
        return IconResolver.INSTANCE.getWebRowIcon(rowModel, resourceProvider);
    }

    @Bindable
    public String getFaviconUrl() {
        return rowModel.getFaviconUrl();
    }

    @Bindable
    public int getRequestReviewIcon() {
        // canRequestReview true selects the "once" icon, and false selects the "twice" icon.
        return rowModel.canRequestReview ? R.drawable.ic_request_review_status_once : R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getTechVisibility() {
        // Uses equals on the status, so a null status throws NullPointerException.
        return rowModel.getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
        return rowModel.getIconUrl();
    }

    @Bindable
    public String getUrl() {
        return rowModel.getUrl();
    }

    @Bindable
    public String getProcessedInfoText(){
        String processor = rowModel.getProcessor();
        // The time is turned into relative text through the resource provider. The template then
        // gets the processor first and the time second.
        String processedTime = DateTimeFormats.formatRelativeDate(rowModel.getProcessedLocalDateTime(), resourceProvider);
        return String.format(resourceProvider.getString(R.string.requests_denied_info_template), processor, processedTime);
    }

    public WebDeniedRowViewModel(int position, WebDeniedRowModel rowModel, WebDeniedBaseListViewModel parentView) {
        this.position = position;
        this.rowModel = rowModel;
        this.parentViewModel = parentView;
        initHelpers();
    }

    /**
     * Public, so calling it again replaces both helpers with new instances.
     */
    public void initHelpers(){
        resourceProvider = new AppResourceResolver();
        associationFormatter = new AssociationLabelHelper();
    }

    @UiThread
    public void onItemClick(View v) {
        // Passes the position given at construction, not the row's current place in the list.
        parentViewModel.onRowClicked(position, rowModel);
    }

    @UiThread
    public void onMenuClick(View v) {
        parentViewModel.onRowActionClick(position, rowModel);
    }
}
