package com.drararo.streamline3admin.common.activities;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.viewmodel.ScreenViewModel;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import org.parceler.Parcels;


/**
 * Same view model state handling as the drawer variant, but without a drawer. Back always goes to
 * the view model, and navigateUp is added.
 */
public abstract class BaseToolbarViewModelActivity<BD extends ViewDataBinding, VM extends ScreenViewModel, MS, SV extends BaseView> extends BaseToolbarActivity {
	protected BD binding;

	protected VM viewModel;

	protected abstract MS createModelState(Intent intent);

	protected abstract VM createViewModel(MS modelState);

	protected void initContent(@Nullable Bundle savedInstanceState, @LayoutRes int contentLayout) {
        // The view model is created before the layout is inflated, so it exists when the binding
        // is made.
        initViewModel(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, contentLayout);
        // showLoading/showError reach the overlay, so it is looked up with the layout.
        initProgressOverlay();
	}

    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        MS modelState;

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

	public void navigateUp() {
		Intent upIntent = NavUtils.getParentActivityIntent(this);
		if (upIntent != null) {
			// The back stack is also rebuilt when this is the task root or the dashboard is not
			// yet initialized. In those cases the parent is started fresh instead of returned to.
			if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot() || !DashboardActivity.initialized) {
				// This activity is NOT part of this app's task, so create a new task
				// when navigating up, with a synthesized back stack.
				TaskStackBuilder.create(this)
						// Add all of this activity's parents to the back stack
						.addNextIntentWithParentStack(upIntent)
						// Navigate up to the closest parent
						.startActivities();
			} else {
				// This activity is part of this app's task, so simply
				// navigate up to the logical parent activity.
				NavUtils.navigateUpTo(this, upIntent);
			}
		} else {
			// If no parent activity is declared, up simply finishes this screen.
			close();
		}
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
		// Back is handled entirely by the view model, and super is never called.
		viewModel.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		viewModel.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		viewModel.onPause();
	}

	@Override
	protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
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
	protected void onSaveInstanceState(@NonNull Bundle outState) {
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
