/*
 * Single callback for a screen that can show a loading state.
 */
package com.drararo.streamline3admin.recycler;

public interface ProgressView {

    void showLoading();

}
