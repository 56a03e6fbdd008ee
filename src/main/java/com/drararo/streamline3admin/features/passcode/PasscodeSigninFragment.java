/*
 * Runs the passcode sign-in screen. It binds four digit fields and twelve keypad buttons, forwards
 * each key press to PasscodeSigninViewModel, and implements PasscodeFlowView so the view model can
 * highlight fields, set digit text, move the cursor and hide the keyboard. Navigation and submit
 * calls are passed on to the hosting activity, which must implement PasscodeSignupView and is held
 * weakly. When creating its view, it records whether biometrics are available, sets up
 * BiometricPromptHandler, may start the prompt at once, and then observes the prompt's results for
 * the view's lifetime.
 */
package com.drararo.streamline3admin.features.passcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.BiometricHelper;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.databinding.FragmentPasscodeSigninBinding;
import com.drararo.streamline3admin.security.auth.BiometricPromptHandler;

import java.lang.ref.WeakReference;

public class PasscodeSigninFragment extends BaseViewModelFragment<
        FragmentPasscodeSigninBinding,
        PasscodeSigninViewModel,
        PasscodeSigninModelState,
        PasscodeSigninFragment>
        implements PasscodeFlowView {

    private BiometricPromptHandler biometricController;
    private UserPreferences settings;
    /**
     * Created in onCreateView after the keypad listeners are attached; its debounced callback
     * refreshes all digits.
     */
    private DebouncedClickListener keypadListener;
    /**
     * Ordered from digit one to digit four; the view model's field index selects from this array.
     */
    private EditText[] passcodeFields;
    /**
     * A button's array position is its meaning: 0 to 9 are digits, 10 is clear and 11 is delete.
     */
    private View[] keypadButtons;
    /**
     * Set while a press is being handled, so a nested call during that time is ignored.
     */
    private boolean keyPressBusy;
    private WeakReference<PasscodeSignupView> viewRef;

    /**
     * Finds the clicked button's position and turns it into a key. A digit press passes keyCode 0
     * with its character: index 7 gives onKeyPressed(0, '7'). Index 10 gives KEYCODE_CLEAR and
     * index 11 gives KEYCODE_DEL, both with the space character. Always returns false, and as a
     * click listener its result is discarded.
     */
    private boolean handleKeypadClick(View view) {
        if (!keyPressBusy) {
            keyPressBusy = true;
            for (int i = 0; i < keypadButtons.length; ++i) {
                View button = keypadButtons[i];
                char key = ' ';
                int keyCode = 0;
                if (view.equals(button)) {
                    viewModel.refreshAllDigits();
                    // Hands the button and a 1000 ms value to the debounced listener, whose
                    // callback refreshes the digits again.
                    keypadListener.postClick(button, 1000L);
                    // Keys 0-9 type their digit, key 10 clears and key 11 deletes
                    if (i < 10) {
                        key = String.valueOf(i).charAt(0);
                    } else if (i == 10) {
                        keyCode = KeyEvent.KEYCODE_CLEAR;
                    } else if (i == 11) {
                        keyCode = KeyEvent.KEYCODE_DEL;
                    }
                    viewModel.onKeyPressed(keyCode, key);
                    break;
                }
            }
            // Cleared before returning so the next click is handled.
            keyPressBusy = false;
            return false;
        } else {
            return false;
        }
    }

    private void showBiometricError() {
        // Builds a titleless dialog with one OK button, reporting that biometric sign-in cannot
        // authenticate.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogStyle);
        alertDialog.setMessage(getString(R.string.cant_autheticate_biometric))
                .setNegativeButton(null, null)
                .setPositiveButton(R.string.dialog_ok, (di, i) -> {
                    di.dismiss();
                })
                .create()
                .requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasscodePair(String passcode, String passcodeRepeat) {
        PasscodeSignupView v = viewRef.get();
        if (v != null) {
            v.showPasscodePair(passcode, passcodeRepeat);
        }
    }

    @Override
    public void highlightField(int i) {
        // Gives the focused underline to index i and the plain one to every other field; an
        // out-of-range i leaves all fields plain.
        for (int idx = 0; idx < passcodeFields.length; ++idx) {
            passcodeFields[idx].setBackgroundResource(idx == i
                    ? R.drawable.edit_field_underline_focused
                    : R.drawable.edit_field_underline
            );
        }
    }

    @Override
    public void moveCursor(int index, int pos) {
        // Indexes at or beyond the number of fields are ignored; no other bounds check is made.
        if (index < passcodeFields.length) {
            passcodeFields[index].setSelection(pos);
        }
    }

    @Override
    public void setDigitText(int index, String value) {
        // No bounds check is made, so index must be 0 to 3.
        passcodeFields[index].setText(value);
    }

    @Override
    public void unhighlightField(int i) {
        passcodeFields[i].setBackgroundResource(R.drawable.edit_field_underline);
    }

    @Override
    public void clearInput() {
        // Hides the soft keyboard using the focused view's window token. When nothing has focus, a
        // new detached View stands in.
        InputMethodManager imm = ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        View view = requireActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getContext());
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void close() {
        PasscodeSignupView v = viewRef.get();
        if (v != null) {
            v.close();
        }
    }

    @Override
    public void setSubmitEnabled(boolean value) {
        PasscodeSignupView v = viewRef.get();
        if (v != null) {
            v.setSubmitEnabled(value);
        }
    }

    @Override
    public void dismiss() {
        PasscodeSignupView v = viewRef.get();
        if (v != null) {
            v.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the hosting activity implements
        // PasscodeSignupView.
        viewRef = new WeakReference<>((PasscodeSignupView) getActivity());
        keyPressBusy = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_signin);
        // Availability is stored before canUseFingerprint is read below.
        settings = new UserPreferences();
        settings.setFingerprintAuthenticationAvailable(BiometricHelper.isBiometricAvailable(requireContext()));
        binding.setPasscode(viewModel);
        // Both arrays are built before resetEntry runs, so callbacks from the view model find them
        // set.
        passcodeFields = new EditText[] {
                binding.header.digitOne,
                binding.header.digitTwo,
                binding.header.digitThree,
                binding.header.digitFour
        };
        keypadButtons = new View[] {
                binding.keypad.keyZero,
                binding.keypad.keyOne,
                binding.keypad.keyTwo,
                binding.keypad.keyThree,
                binding.keypad.keyFour,
                binding.keypad.keyFive,
                binding.keypad.keySix,
                binding.keypad.keySeven,
                binding.keypad.keyEight,
                binding.keypad.keyNine,
                binding.keypad.keyClear,
                binding.keypad.keyDelete
        };
        for (View key: keypadButtons) {
            key.setOnClickListener(this::handleKeypadClick);
        }
        viewModel.resetEntry();
        keypadListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                viewModel.refreshAllDigits();
            }
        };
        // A failed construction leaves biometricController null; onPasscodeSaved and
        // observeBiometric both check for that.
        try {
            biometricController = new BiometricPromptHandler(this);
        } catch (Exception ex) {
            if (settings.canUseFingerprint()) {
                showBiometricError();
            }
        }
        // Starts the biometric prompt immediately only when fingerprint can be used and its
        // sign-in has not yet been shown.
        if (settings.canUseFingerprint() & !settings.isFingerprintSignInAlreadyShown()) {
            onPasscodeSaved();
        }
        observeBiometric();
        return view;
    }

    @Override
    public void onPasscodeSaved() {
        if (biometricController != null) {
            biometricController.authenticate();
        } else {
            showBiometricError();
        }
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    protected PasscodeSigninModelState createModelStateFromIntent(Intent intent) {
        return new PasscodeSigninModelState();
    }

    @Override
    protected PasscodeSigninViewModel createViewModel(PasscodeSigninModelState state) {
        // Stores the new view model in the inherited field as well as returning it.
        return viewModel = new PasscodeSigninViewModel(this, state);
    }

    private void observeBiometric() {
        if (biometricController != null) {
            // Each result is shown as a toast built from the second value of the emitted status.
            // Both observers are tied to the view's lifecycle owner.
            biometricController.getResult().observe(getViewLifecycleOwner(), stringStatus -> {
                showToast(stringStatus.getSecond());
            });
            // Any emission ends the flow: dismiss, then close, both forwarded to the hosting
            // activity.
            biometricController.getEnabled().observe(getViewLifecycleOwner(), event -> {
                this.dismiss();
                this.close();
            });
        }
    }
}
