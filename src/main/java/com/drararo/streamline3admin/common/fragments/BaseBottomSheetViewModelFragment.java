/*
 * Ties a data-bound bottom sheet to a view model whose state survives recreation. onCreate calls
 * initViewModel, which builds a model state from either the host activity's intent or the
 * Parcels-wrapped copy saved under MODEL_STATE_KEY, then hands it to the subclass's
 * createViewModel. onSaveInstanceState writes viewModel.getState() back under that same key, so
 * the two must stay in step. Resume, pause and destroy are forwarded to the view model, and
 * subclasses call inflateBinding while creating their view to set binding.
 */
package com.drararo.streamline3admin.common.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.viewmodel.BaseViewModel;
import org.parceler.Parcels;


public abstract class BaseBottomSheetViewModelFragment<BD extends ViewDataBinding, VM extends BaseViewModel, MS, DV> extends ExpandedBottomSheetFragment {
    /* The data binding for this fragment */
    protected BD binding;
    /* The ViewModel for this fragment */
    protected VM viewModel;

    /**
     * Stores the inflated binding in the field before returning its root view, so binding is
     * usable only after this call.
     */
    protected View inflateBinding(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState, boolean attachToRoot, @LayoutRes int layoutRes) {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, attachToRoot);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in initViewModel, otherwise a recreated fragment would
        // not find its saved state.
        outState.putParcelable("MODEL_STATE_KEY", Parcels.wrap(viewModel.getState()));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected abstract VM createViewModel(MS modelState);

    /**
     * Runs from onCreate, so viewModel is assigned before onResume, onPause or onDestroy forward
     * to it.
     */
    protected void initViewModel(@Nullable Bundle savedInstanceState) {
        MS modelState;
        if (savedInstanceState == null) {
            // If there is no saved instance state, create the model state from the activity intent
            modelState = createModelStateFromIntent(getActivity().getIntent());
        } else {
            // Otherwise, use the already saved model state
            modelState = (MS) Parcels.unwrap(savedInstanceState.getParcelable("MODEL_STATE_KEY"));
        }

        viewModel = createViewModel(modelState);
    }
    protected abstract MS createModelStateFromIntent(Intent intent);


}
