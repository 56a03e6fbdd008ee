/*
 * Provides a back-button-aware, data-bound fragment whose view model is built from either saved
 * state or the host activity's intent. Because it extends BaseBackButtonFragment, onCreate first
 * requires the activity to implement the back button handler and only then runs initViewModel,
 * which passes the chosen state to the subclass's createViewModel. onSaveInstanceState writes
 * viewModel.getState() under MODEL_STATE_KEY, the same key initViewModel reads on recreation.
 * Resume, stop, destroy and back presses are forwarded to the view model, and isVisibleOnScreen
 * reports whether any part of the view is currently on screen.
 */
package com.drararo.streamline3admin.common.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import org.parceler.Parcels;


/**
 * Base Fragment for the inheritors using a WeakViewModel
 *
 * @param <BD> The DataBinding class
 * @param <VM> The ViewModel
 */
public abstract class BaseViewModelFragment<BD extends ViewDataBinding, VM extends WeakViewModel, MS, DV extends ActivityView> extends BaseBackButtonFragment {

    /* The data binding for this fragment */
    protected BD binding;

    /* The ViewModel for this fragment */
    protected VM viewModel;

    /**
     * Displays a toast message
     *
     * @param message Toast message
     */
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(String messageText){
        SnackbarHelper.showDefaultSnackbar(getActivity(), getActivity().getWindow().getDecorView().getRootView(), messageText);
    }

    /**
     * Called when back button is pressed
     */
    public void onBackPressed() {
        viewModel.onBackPressed();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first, so an activity without a back button handler throws a
        // ClassCastException before any view model is created.
        super.onCreate(savedInstanceState);
        initViewModel(savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Parcels.wrap turns the state into a Parcelable; the key must match the one initViewModel
        // unwraps.
        outState.putParcelable("MODEL_STATE_KEY", Parcels.wrap(viewModel.getState()));
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();

        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    protected abstract VM createViewModel(MS modelState);

    protected abstract MS createModelStateFromIntent(Intent intent);

    protected View inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, boolean attachToRoot, @LayoutRes int layoutRes) {
        // Sets the binding field as a side effect; subclasses call this while creating their view
        // and use binding afterwards.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, attachToRoot);
        return binding.getRoot();
    }

    /**
     * A null bundle means a first creation, so the intent supplies the state; after recreation the
     * saved state is reused, and the subclass receives either through the same argument.
     */
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        final MS modelState;

        if (savedInstanceState == null) {
            // if there is no saved instance state, create from the activity extras
            modelState = createModelStateFromIntent(getActivity().getIntent());
        } else {
            // Otherwise, use the already saved model state
            modelState = (MS) Parcels.unwrap(savedInstanceState.getParcelable("MODEL_STATE_KEY"));
        }
        viewModel = createViewModel(modelState);
    }

    /**
     * Returns false before the view exists or after it is destroyed; otherwise
     * getGlobalVisibleRect tells whether any part of the view is unclipped on screen, so a view
     * scrolled fully out of sight gives false.
     */
    public boolean isVisibleOnScreen() {
        View root = getView();
        if (root == null) {
            return false;
        }

        Rect rect = new Rect();
        return root.getGlobalVisibleRect(rect);
    }

}
