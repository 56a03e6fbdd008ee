/*
 * Operations a dashboard screen offers on top of DashboardBaseView: messages, refresh, empty
 * state, menu, loading indicator and closing.
 */
package com.drararo.streamline3admin.features.dashboard;

public interface DashboardView extends DashboardBaseView {

    void showMessage(String message);

    void refreshDashboard();

    void showEmptyState();

    void openMenu();

    void setLoadingVisible(boolean visible);

    void hideLoading();

    void finishView();
}
