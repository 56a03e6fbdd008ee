/*
 * Shows a four-digit passcode entry with a twelve-key on-screen keypad and relays each press to a
 * PasscodeEntryPresenter, which calls back through the PasscodeEntryView methods to highlight,
 * fill or move the cursor in digit fields by position. A press is mapped by its index in keyViews
 * to a digit character or an Android key code. Outcomes for the whole flow (clearing all digits,
 * closing, confirmation) are forwarded to the hosting activity, held weakly as a
 * PasscodeSignupView.
 */
package com.drararo.streamline3admin.features.passcode;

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
import com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBinding;

import java.lang.ref.WeakReference;

public class PasscodeEntryFragment extends BaseViewModelFragment<FragmentPasscodeEntryBinding, PasscodeEntryPresenter, PasscodeEntryModelState, PasscodeEntryFragment> implements PasscodeEntryView {

    @Override
    public void unhighlightField(int position) {
        // position must index digitFields, so it must be 0..3.
        digitFields[position].setBackgroundResource(R.drawable.edit_field_underline);
    }

    @Override
    public void clearAllDigits() {
        // The host is held weakly, so if the activity has been collected the call does nothing;
        // close and onPasscodeConfirmed follow the same pattern.
        PasscodeSignupView host = activityRef.get();
        if (host != null) {
            host.clearAllDigits();
        }
    }

    @Override
    public void close() {
        PasscodeSignupView host = activityRef.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void onPasscodeConfirmed() {
        PasscodeSignupView host = activityRef.get();
        if (host != null) {
            host.onPasscodeConfirmed();
        }
    }

    @Override
    protected PasscodeEntryModelState createModelStateFromIntent(Intent intent) {
        return new PasscodeEntryModelState();
    }

    @Override
    protected PasscodeEntryPresenter createViewModel(PasscodeEntryModelState modelState) {
        viewModel = new PasscodeEntryPresenter(this, modelState);
        return viewModel;
    }

    @Override
    public void highlightField(int position) {
        // Exactly one field gets the focused underline and the rest get the plain one; a position
        // outside 0..3 leaves every field plain. For example, position 2 focuses the third field.
        for (int i = 0; i < digitFields.length; i++) {
            final boolean match = (i == position);
            digitFields[i].setBackgroundResource((match) ? R.drawable.edit_field_underline_focused : R.drawable.edit_field_underline);
        }
    }

    @Override
    public void moveCursor(int position, int cursorPosition) {
        // A position of 4 or more, such as one past the last digit, is ignored.
        if (position < digitFields.length) {
            digitFields[position].setSelection(cursorPosition);
        }
    }

    @Override
    public void setDigitText(int position, String digit) {
        digitFields[position].setText(digit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement PasscodeSignupView or this cast throws;
        // PasscodeActivity does.
        activityRef = new WeakReference<>((PasscodeSignupView) getActivity());
        busy = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_entry);

        binding.setPasscodeViewModel(viewModel);
        // Array index is the digit position used by highlightField, setDigitText and moveCursor
        // (0..3).
        digitFields = new EditText[] {
                binding.headerBinding.digit1,
                binding.headerBinding.digit2,
                binding.headerBinding.digit3,
                binding.headerBinding.digit4
        };

        keyViews = new View[] {
                binding.keypadBinding.keyZero,
                binding.keypadBinding.keyOne,
                binding.keypadBinding.keyTwo,
                binding.keypadBinding.keyThree,
                binding.keypadBinding.keyFour,
                binding.keypadBinding.keyFive,
                binding.keypadBinding.keySix,
                binding.keypadBinding.keySeven,
                binding.keypadBinding.keyEight,
                binding.keypadBinding.keyNine,
                binding.keypadBinding.keyClear,
                binding.keypadBinding.keyDelete
        };

        for (View key : keyViews) {
            key.setOnClickListener((View v) -> {
                onKeyPressed(v);
            });
        }

        viewModel.resetPasscodeEntry();
        // Created here, so onKeyPressed relies on onCreateView having run before any key is
        // clicked; its callback refreshes the digit views again.
        keyListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewModel.refreshDigitViews();
            }
        };

        return result;
    }

    private boolean onKeyPressed(View v) {
        // busy stays true while one press is handled, so a press delivered during that handling is
        // skipped instead of being handled twice.
        if (!busy) {
            busy = true;
            for (int i = 0; i < keyViews.length; i++) {
                char displayKey = KEYSTRING_PLACEHOLDER_CHAR;
                int androidKeyCode = 0;
                View keyView = keyViews[i];
                // Only the view equal to v is handled, and the loop breaks after it, so a view not
                // in keyViews does nothing.
                if (!v.equals(keyView)) {
                    continue;
                }

                // Refreshes now and posts the key to keyListener with DEBOUNCE_INTERVAL_MS, whose
                // callback refreshes again.
                viewModel.refreshDigitViews();
                keyListener.postClick(keyView, DEBOUNCE_INTERVAL_MS);

                // Digit keys send their character with key code 0, and clear and delete send a key
                // code with the placeholder space. For example, keyThree at index 3 passes code 0
                // and '3', while keyDelete at index 11 passes KEYCODE_DEL and ' '.
                if (i < 10) {
                    displayKey = Integer.toString(i).charAt(0);
                } else if (i == 10) {         // CLEAR
                    androidKeyCode = KeyEvent.KEYCODE_CLEAR;
                } else if (i == 11) {         // BACKSPACE
                    androidKeyCode = KeyEvent.KEYCODE_DEL;
                }

                viewModel.onKeyPressed(androidKeyCode, displayKey);
                break;
            }
            busy = false;
        }

        return false;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    private EditText[] digitFields;
    /**
     * The order fixes what each key means: index 0..9 are the digit keys zero to nine, 10 is clear
     * and 11 is delete.
     */
    private View[] keyViews;
    private boolean busy;
    private DebouncedClickListener keyListener;

    private WeakReference<PasscodeSignupView> activityRef;

    /**
     * Sent as the display character for clear and delete, which carry a key code instead.
     */
    private static final char KEYSTRING_PLACEHOLDER_CHAR = ' ';
    /**
     * One second, passed to postClick on each key press.
     */
    private static final long DEBOUNCE_INTERVAL_MS = 1000;

}
