package com.drararo.streamline3admin.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.viewmodel.MainNavigationViewModel;
import org.parceler.Parcels;


/**
 * Adds a view model whose state of type MS survives recreation by being stored in the saved bundle
 * under MODEL_STATE_KEY.
 */
public abstract class BaseNavigationDrawerViewModelActivity<BD extends ViewDataBinding, VM extends MainNavigationViewModel, MS, SV extends BaseView> extends BaseNavigationDrawerActivity {
    protected BD binding;

    protected VM viewModel;

    protected abstract MS createModelState(Intent intent);

    protected abstract VM createViewModel(MS modelState);

    protected void initContent(Bundle savedInstanceState, @LayoutRes int contentLayout) {
        // The view model is created before the layout is inflated, so viewModel exists by the time
        // the binding is made.
        initViewModel(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, contentLayout);
        // showLoading/showError reach the overlay, so it is looked up with the layout.
        initProgressOverlay();
    }

    protected void initViewModel(Bundle savedInstanceState) {
        MS modelState = null;

        // If savedInstanceState is null - new model state
        // If savedInstanceState is not null we restore from bundle
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            modelState = createModelState(intent);
        } else {
            // This key must match the one written in onSaveInstanceState.
            Parcelable parcelable = savedInstanceState.getParcelable("MODEL_STATE_KEY");
            modelState = Parcels.unwrap(parcelable);
        }

        // Create the view model
        this.viewModel = createViewModel(modelState);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarHelper.showAccentSnackbar(this, this.getWindow().getDecorView().getRootView(), message);
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            showProgress();
        } else {
            // With the drawer shut, back goes only to the view model. The activity finishes only
            // if the view model calls close().
            viewModel.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // All lifecycle callbacks here assume initContent or initViewModel already ran in the
        // subclass's onCreate. Otherwise viewModel is null.
        viewModel.clearDisposables();
    }

    @Override
    protected void onPause() {
        super.onPause();

        viewModel.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Create a new view model and restore it's state from the model
        // state bundle, unless onCreate already built one
        if (this.viewModel == null) {
            initViewModel(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewModel.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Store the model state for the view model as an parcelable
        MS modelState = (MS) viewModel.getState();
        // The state is wrapped as a Parcelable under the same key that initViewModel reads.
        outState.putParcelable("MODEL_STATE_KEY", Parcels.wrap(modelState));
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Notify the view model that the activity has been stopped
        viewModel.onStop();
    }

}
