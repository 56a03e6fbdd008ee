/*
 * Common base for fragments, giving subclasses no-op hooks for back-press handling, cleanup and a
 * ready signal to override.
 */
package com.drararo.streamline3admin.common.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public BaseFragment(){
        String tag = getClass().getName();
    }

    public boolean handlesBackPress() {
        return false;
    }

    public void cleanup() {
        // override me
    }

    public void onReady(){
    }

}
