/*
 * Gives dialog fragments a data binding and a view model that is rebuilt from saved state or from
 * the host activity's intent. onCreate runs initViewModel, which picks the state source and passes
 * it to the subclass's createViewModel, and onSaveInstanceState stores viewModel.getState() under
 * MODEL_STATE_KEY for the next recreation. Resume, stop, destroy and back presses are forwarded to
 * the view model, while showToast and showSnackbar surface messages through the host activity.
 * showDialog adds the dialog with the class name as its fragment tag.
 */
package com.drararo.streamline3admin.common.fragments;

import android.content.Intent;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import org.parceler.Parcels;


/**
 * Base Dialog Fragment for the inheritors using a WeakViewModel
 *
 * @param <BD> The DataBinding class
 * @param <VM> The ViewModel
 */
public abstract class BaseViewModelDialogFragment <BD extends ViewDataBinding, VM extends WeakViewModel, MS, DV extends ActivityView> extends DialogFragment {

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
        // The snackbar is anchored to the host activity window's root view, not to the dialog's
        // own view.
        SnackbarHelper.showDefaultSnackbar(getActivity(), getActivity().getWindow().getDecorView().getRootView(), messageText);
    }

    protected View inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean attachToRoot, @LayoutRes int layoutRes) {
        // Sets the binding field as a side effect; subclasses call this while creating their view
        // and use binding afterwards.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, attachToRoot);
        return binding.getRoot();
    }
    /**
     * Called when back button is pressed
     */
    public void onBackPressed() {
        // This is not a framework callback, so it only reaches the view model when some caller
        // invokes it.
        viewModel.onBackPressed();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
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

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    /**
     * A null bundle means a first creation, so the intent supplies the state; after recreation the
     * state written by onSaveInstanceState is reused instead.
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

    public void showDialog(@NonNull FragmentManager  fm){
        // The tag is the class name, so two shown instances of the same subclass share one tag and
        // a lookup by that tag finds only one of them.
        this.show(fm, getClass().getName());
    }
}
