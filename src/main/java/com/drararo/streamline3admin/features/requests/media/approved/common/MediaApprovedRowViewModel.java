/*
 * Binds one approved-media row to its list item layout. It turns the row model's fields into
 * display text, colors and visibility, and sends clicks back to the owning list view model. Each
 * instance holds the row, its position and that list view model, and creates its own resource and
 * label helpers on construction. Item clicks open the row's URL through the list view model, and
 * action clicks report the row as selected.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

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

public class MediaApprovedRowViewModel extends BaseObservable {

    //region Constructor & Init
    public MediaApprovedRowViewModel(int position, MediaApprovedRowModel model, MediaApprovedBaseListViewModel listModel) {
        this.position = position;
        this.row = model;
        this.listViewModel = listModel;
        // Helpers are created in the constructor, before any getter runs, because
        // getAssociationText and getInfoText depend on them.
        initHelpers();
    }

    //endregion

    //region Methods
    public void initHelpers(){
        this.resourceProvider =  new AppResourceResolver();
        this.associationFormatter  = new AssociationLabelHelper();
    }
    //endregion

    //region Fields
    public ResourceProvider resourceProvider;
    public AssociationLabelHelper associationFormatter;
    public MediaApprovedRowModel row;
    public int position;
    public MediaApprovedBaseListViewModel listViewModel;
    //endregion

//region Properties & Fields
@Bindable
public int getApproveWarnVisibility() {
    // The warning area is shown only when approveWarn is true; GONE also removes its space from
    // the layout.
    return row.approveWarn ? View.VISIBLE : View.GONE;
}

    @Bindable
    public String getAssociationText() {
        String moderator = associationFormatter.getAssociationLabel(row.getAssociation());
        // The label produced by the helper fills the template's format slot.
        return String.format(resourceProvider.getString(R.string.requests_association_for_template), moderator);
    }

    @Bindable
    public int getTextColor(){
        return IconResolver.INSTANCE.getMediaRowIcon(row, resourceProvider);
    }

    @Bindable
    public int getBackgroundColor() {
        return IconResolver.INSTANCE.getMediaTypeIcon(row,resourceProvider);
    }

    @Bindable
    public String getRowIconUrl() {
        return row.getIconUrl();
    }

    @Bindable
    public String getRowTitle(){
        return row.getTitle();
    }

    @Bindable
    public String getInfoText(){
        String user = row.getProcessor();
        // The info template receives the processor's name first and the relative processed date
        // second, so its format slots must follow that order.
        String dateTime = DateTimeFormats.formatRelativeDate(row.getProcessedLocalDateTime(),resourceProvider);
        return String.format(resourceProvider.getString(R.string.requests_approved_info_template),user,dateTime);
    }

//endregion

    //region Action Methods
    @UiThread
    public void onItemClicked(View view) {
        // Uses the position and row held by this instance, so both fields must be kept current
        // whenever the item shows a different row.
        listViewModel.openMediaUrl(position, row);
    }

    @UiThread
    public void onActionClicked(View view) {
        listViewModel.onRowSelected(position, row);
    }
    //endregion

}
