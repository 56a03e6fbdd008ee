/*
 * Tracks which of the two admin notification tabs is selected and exposes bindable colour
 * resources for the tab headers. A click or a selectTab call writes the index to the state and
 * raises property changes so the binding re-reads the colours. It then tells the view to move its
 * pager, where index 0 is mobile and email and index 1 is reports.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class NotificationsAdminsViewModel extends WeakViewModel<NotificationsAdminsView,
        NotificationsAdminsModelState> {

  public NotificationsAdminsViewModel(NotificationsAdminsView view,
                                      NotificationsAdminsModelState state) {
    super(view, state);
  }

  @Override
  public void initialize() {

  }

  /**
   * Returns the selected colours only when pageIndex is exactly 1; any other value, including 0,
   * gives the unselected pair. The mobile getters mirror this for index 0.
   */
  @Bindable
  public int getReportsTabBackground() {
    return state.pageIndex != 1
            ? R.color.requests_approval_panel_unselected_background
            : R.color.requests_approval_panel_selected_background;
  }

  @Bindable
  public int getReportsTabTextColor() {
    return state.pageIndex != 1
            ? R.color.requests_approval_panel_unselected_text
            : R.color.requests_approval_panel_selected_text;
  }

  @Bindable
  public int getMobileTabBackground() {
    return state.pageIndex != 0
            ? R.color.requests_approval_panel_unselected_background
            : R.color.requests_approval_panel_selected_background;
  }

  @Bindable
  public int getMobileTabTextColor() {
    return state.pageIndex != 0
            ? R.color.requests_approval_panel_unselected_text
            : R.color.requests_approval_panel_selected_text;
  }

  /**
   * Only 0 and 1 do anything; other values leave the state and the view untouched. The click
   * handlers are reused with a null View because they never read it.
   */
  public void selectTab(int index) {

    switch (index) {
      case 0:
        onMobileClicked(null);
        break;
      case 1:
        onReportsClicked(null);
        break;
    }
  }

  @UiThread
  public void onMobileClicked(View view) {

    updatePageIndex(0);
    this.view.showMobileAndEmailTab();
  }

  @UiThread
  public void onReportsClicked(View view) {

    updatePageIndex(1);
    this.view.showReportsTab();
  }

  /**
   * Sets the index before notifying so that the getters the binding re-reads see the new value.
   */
  public void updatePageIndex(int index) {

    state.setPageIndex(index);

    notifyPropertyChanged(BR.mobileAndEmailNotificationsPanelBackgroundColor);
    notifyPropertyChanged(BR.mobileAndEmailNotificationsPanelTextColor);
    notifyPropertyChanged(BR.consoleReportsPanelBackgroundColor);
    notifyPropertyChanged(BR.consoleReportsPanelTextColor);
  }
}
