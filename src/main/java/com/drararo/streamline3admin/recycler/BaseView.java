/*
 * Minimal screen callbacks for going back, showing a snackbar message, closing, and showing
 * loading or error.
 */
package com.drararo.streamline3admin.recycler;

public interface BaseView {
    void onBackPressed();

    void showSnackbar(String message);

    void close();

    void showLoading();

    void showError();
}
