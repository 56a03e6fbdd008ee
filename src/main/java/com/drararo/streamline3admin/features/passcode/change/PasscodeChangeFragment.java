/*
 * Shows the four digit fields and twelve keypad keys for passcode-change entry and forwards each
 * key to PasscodeChangeViewModel as a key code and character. The view model calls back through
 * the PasscodeChangeView methods to write digits, move the highlight and cursor, and finish;
 * finishing is passed to the host activity held weakly. After each key press, keyRepeater masks
 * all digits again once one second passes with no further key.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.FragmentPasscodeChangeBinding;
import com.drararo.streamline3admin.features.passcode.DebouncedClickListener;

import java.lang.ref.WeakReference;

/**
 * This fragment is responsible for capturing the 4-digit passcode entry.
 */
public class PasscodeChangeFragment extends BaseViewModelFragment<FragmentPasscodeChangeBinding, PasscodeChangeViewModel, PasscodeChangeModelState, PasscodeChangeFragment> implements PasscodeChangeView {
    /**
     * Weak so the fragment does not keep a destroyed activity alive; a cleared reference makes
     * close and onPasscodeChangeFinished do nothing.
     */
    private WeakReference<PasscodeChangeNavigator> activityRef;
    private EditText[] digitFields;
    /**
     * Set while one click is processed so a re-entrant click during onKeyPressed is ignored.
     */
    private boolean clickInProgress;
    private View[] keyViews;
    private DebouncedClickListener keyRepeater;

    public static PasscodeChangeFragment newInstance() {
        Bundle args = new Bundle();
        PasscodeChangeFragment fragment = new PasscodeChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The position in keyViews decides the key: 0 to 9 send keyCode 0 with that digit, 10 sends
     * KEYCODE_CLEAR and 11 KEYCODE_DEL, both with a space as character. E.g. tapping keySeven at
     * index 7 calls onKeyPressed(0, '7'). Each click restarts the one-second masking timer.
     */
    private boolean onKeyViewClicked(View view){
        if (clickInProgress == false) {
            clickInProgress = true;
            for (int index = 0; index < keyViews.length; index++) {
                char character = " ".charAt(0);
                int keyCode = 0;
                View key = keyViews[index];
                if (view.equals(key)) { //Process click for the first equal view
                    viewModel.maskAllDigits();
                    keyRepeater.postClick(key, 1000L);
                    if (index < 10) { //0-9
                        character = String.valueOf(index).charAt(0);
                    } else if (index == 10) { //"CLEAR"-key
                        keyCode = KeyEvent.KEYCODE_CLEAR;
                    } else if (index == 11) { //"DEL"-key
                        keyCode = KeyEvent.KEYCODE_DEL;
                    }
                    viewModel.onKeyPressed(keyCode, character);
                    break;
                }
            }
            clickInProgress = false;
        }
        // The click listener lambda discards this value.
        return false;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void highlightField(int focusIndex) {
        // Puts the focused underline on focusIndex and the plain one on every other field, so only
        // one field looks active.
        for (int index=0; index<digitFields.length; index++) {
            digitFields[index].setBackgroundResource((index == focusIndex) ?
                    R.drawable.passcode_change_edit_field_underline_focused :
                    R.drawable.passcode_change_edit_field_underline);
        }
    }

    @Override
    public void moveCursor(int cursorIndex, int position){
        // Indices past the last field are ignored, e.g. 4 after the fourth digit.
        if (cursorIndex < digitFields.length) {
            digitFields[cursorIndex].setSelection(position);
        }
    }

    @Override
    public void setDigit(int index, String digit) {
        digitFields[index].setText(digit);
    }

    @Override
    public void unhighlightField(int index) {
        digitFields[index].setBackgroundResource(R.drawable.passcode_change_edit_field_underline);
    }

    @Override
    public void close() {
        PasscodeChangeNavigator activity = activityRef.get();
        if (activity != null) {
            activity.close();
        }
    }

    @Override
    public void onPasscodeChangeFinished() {
        PasscodeChangeNavigator activity = activityRef.get();
        if (activity != null)
            activity.onChangeCompleted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement PasscodeChangeNavigator or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<PasscodeChangeNavigator>((PasscodeChangeNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_change);
        binding.setViewModel(viewModel);
        //Initialize digit field objects
        digitFields = new EditText[PasscodeChangeModelState.PASSCODE_DIGITS_COUNT];
        digitFields[0] = binding.keypadBinding.digitOne;
        digitFields[1] = binding.keypadBinding.digitTwo;
        digitFields[2] = binding.keypadBinding.digitThree;
        digitFields[3] = binding.keypadBinding.digitFour;
        //Setup key/listeners
        keyViews = new View[PasscodeChangeModelState.PASSCODE_KEYS_COUNT];
        keyViews[0] = binding.headerBinding.keyZero;
        keyViews[1] = binding.headerBinding.keyOne;
        keyViews[2] = binding.headerBinding.keyTwo;
        keyViews[3] = binding.headerBinding.keyThree;
        keyViews[4] = binding.headerBinding.keyFour;
        keyViews[5] = binding.headerBinding.keyFive;
        keyViews[6] = binding.headerBinding.keySix;
        keyViews[7] = binding.headerBinding.keySeven;
        keyViews[8] = binding.headerBinding.keyEight;
        keyViews[9] = binding.headerBinding.keyNine;
        keyViews[10] = binding.headerBinding.keyClear;
        keyViews[11] = binding.headerBinding.keyDelete;
        //For any key clicked by user, display a unique character
        //and mask it with '*' before user begins next entry
        for (View keyView : keyViews) {
            keyView.setOnClickListener(view -> onKeyViewClicked(view));
        }

        viewModel.resetPasscodeEntry();
        // Its callback runs the same maskAllDigits call as each key press, one second after the
        // last one.
        keyRepeater = new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View view) {
                viewModel.maskAllDigits();
            }
        };

        return root;
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    protected PasscodeChangeModelState createModelStateFromIntent(Intent intent) {
        return new PasscodeChangeModelState();
    }

    @Override
    protected PasscodeChangeViewModel createViewModel(PasscodeChangeModelState state) {
        return new PasscodeChangeViewModel(this, state);
    }
}
