package com.drararo.streamline3admin.common.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.drararo.streamline3admin.R;

import java.util.HashMap;

/**
 * This class provides Backbutton functionality to all Fragments that inherit from it.
 */
public abstract class BaseBackButtonKtFragment extends BaseViewCacheFragment {

    private BackButtonListener backButtonListener;

    private HashMap cachedViews;

    @Override
    public void clearViewCache() {
        // Does nothing when the cache map was never created.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    /**
     * Interface to be implemented by Activities that desire Back Button Functionality.
     */
    public interface BackButtonListener {
        void registerBackButtonKtFragment(BaseBackButtonKtFragment fragment);
    }

    public boolean handlesBackPress() {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the handler; activities implementing only the Java handler are accepted without a listener
        if (!(getActivity() instanceof BackButtonListener) && !(getActivity() instanceof BaseBackButtonFragment.BackButtonHandler)) {
            // The host activity must implement either BackButtonListener or the Java
            // BackButtonHandler; otherwise onCreate throws.
            throw new ClassCastException(getString(R.string.fragment_back_button_handler_not_implemented));
        } else {
            FragmentActivity activity = getActivity();
            // Stays null when the host implements only BackButtonHandler. onStart then skips
            // registration.
            this.backButtonListener = activity instanceof BackButtonListener ? (BackButtonListener) activity : null;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is destroyed, so no cached view outlives its layout.
        clearViewCache();
    }

    @Override public void onStart() {
        super.onStart();

        // The listener is null for hosts that implement only the Java handler.
        if (this.backButtonListener != null) {
            this.backButtonListener.registerBackButtonKtFragment(this);
        }
    }
}
