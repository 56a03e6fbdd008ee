package com.drararo.streamline3admin.common.fragments;

import android.os.Bundle;

import com.drararo.streamline3admin.R;

/**
 * This class provides Backbutton functionality to all Fragments that inherit from it.
 */
public abstract class BaseBackButtonFragment extends BaseFragment {
    /* The Variable that points to our Back Button Handler Interface implementation */
    protected BackButtonHandler backButtonHandler;

    /**
     * Interface to be implemented by Activities that desire Back Button Functionality.
     */
    public interface BackButtonHandler{
        void registerBackButtonFragment(BaseBackButtonFragment fragment);
    }

    public boolean handlesBackPress() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the handler
        if (getActivity() instanceof BackButtonHandler) {
            backButtonHandler = (BackButtonHandler) getActivity();
        } else {
            // The host activity must implement BackButtonHandler; otherwise onCreate fails with a
            // ClassCastException.
            throw new ClassCastException(getString(R.string.fragment_back_button_handler_not_implemented));
        }
    }

    @Override public void onStart() {
        super.onStart();

        // Registers again on every start, so the handler always points at the fragment that
        // started most recently. The handler was set in onCreate, which runs first.
        backButtonHandler.registerBackButtonFragment(this);
    }
}
