/*
 * Makes every bottom sheet dialog built on it open fully expanded rather than at its peek height.
 */
package com.drararo.streamline3admin.common.fragments;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drararo.streamline3admin.R;

public class ExpandedBottomSheetFragment extends BottomSheetDialogFragment {

    public ExpandedBottomSheetFragment() {
        String tag = getClass().getName();
    }

    @Override public void onStart() {
        super.onStart();

        // Done in onStart, when the dialog and its design_bottom_sheet container exist; the null
        // check covers a fragment started without a dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


}
