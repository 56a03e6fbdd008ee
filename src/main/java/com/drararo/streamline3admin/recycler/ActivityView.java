/*
 * Screen callbacks for going back, showing messages, closing, and showing a loading or error
 * state.
 */
package com.drararo.streamline3admin.recycler;

public interface ActivityView {
    void onBackPressed();

    void showSnackbar(String message);

    void showToast(String message);

    void close();

    void showLoading();

    void showError();

}
