/*
 * Binding wrapper for one approved website row: getters format fields of the row for the layout,
 * and click handlers forward the row and its list position to the presenter. Services are created
 * in the constructor, so the getters can use resourceManager and associationFormatter from the
 * start.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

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

public class WebApprovedRowViewModel extends BaseObservable {

  // Data
  public WebApprovedRowModel row;
  public int position;
  // Presenter
  public WebApprovedBaseListModel presenter;

  //Service
  public ResourceProvider resourceManager;
  public AssociationLabelHelper associationFormatter;

  public WebApprovedRowViewModel(int position, WebApprovedRowModel row, WebApprovedBaseListModel presenter) {
    super();
    this.position = position;
    this.row = row;
    this.presenter = presenter;
    initServices();
  }

  @Bindable
  public int getApproveWarnVisibility() {
    // GONE removes the warning from the layout instead of leaving empty space.
    return row.approveWarn
        ? View.VISIBLE
        : View.GONE;
  }

  @Bindable
  public String getAssociationText() {
    return String.format(
        resourceManager.getString(R.string.requests_association_for_template),
        associationFormatter.getAssociationLabel(row.getAssociation()));
  }

  @Bindable
  public int getStatusColor() {
    // Returns whatever IconResolver gives for the row and resources; nothing here converts it.
    final int icon = IconResolver.INSTANCE.getWebRowIcon(row, resourceManager);
    return icon;
  }
  @Bindable
  public String getFavicon() {
    return row.getFaviconUrl();
  }

  @Bindable
  public String getIconUrl() {
    return row.getIconUrl();
  }
  @Bindable
  public String getUrl() {
    return row.getUrl();
  }

  @Bindable
  public String getProcessingInfo() {
    final String by = row.getProcessor();
    // Processor name and relative date fill the two slots of the approved-info template, in that
    // order.
    final String date = DateTimeFormats.formatRelativeDate(row.getProcessedLocalDateTime(), resourceManager);
    return String.format(
        resourceManager.getString(R.string.requests_approved_info_template),
        by, date);
  }


  @UiThread
  public void onUrlClicked(View view) {
    // The presenter's openUrl hands the row's URL to the view's showError.
    presenter.openUrl(position, row);
  }

  // Approve
  @UiThread
  public void onApproveClicked(View view) {
    // onRowApproved is abstract in WebApprovedBaseListModel, so the concrete list presenter
    // decides what approval does.
    presenter.onRowApproved(position, row);
  }

  //  === Services
  public void initServices() {
    resourceManager = new AppResourceResolver();
    associationFormatter = new AssociationLabelHelper();
  }
}
