/*
 * Runs a two-page passcode change: page 1 takes a new four-character passcode and page 2 asks for
 * it again. Keys from onKeyPressed fill state.passcodeDigits one field at a time.
 * state.currentFieldIndex and state.currentFieldHighlight decide where the next key lands, and
 * each change is mirrored to the view. Filling the last field enables Next, and submitPasscode
 * joins the digits and routes them to the page 1 or page 2 handler. A matching pair is saved to
 * UserPreferences; otherwise the page state is reset and notifyPropertyChanged makes data binding
 * re-read the getters.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.PasscodeValidator;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasscodeChangeViewModel extends WeakViewModel<PasscodeChangeView, PasscodeChangeModelState> {

  protected UserPreferences preferences;
  protected ResourceProvider stringResolver;

  /**
   * Reads stringResolver, which only initialize assigns, so initialize must already have run. A
   * stored pageNumber of 2 keeps the confirm page; any other value restarts on page 1.
   */
  public PasscodeChangeViewModel(final PasscodeChangeView view, final PasscodeChangeModelState state) {
    super(view, state);

    if (state.pageNumber == 2) {
      setPageSubtitle(stringResolver.getString(R.string.passcode_change_page_2_subtitle));
      setPageLabel(stringResolver.getString(R.string.passcode_entry_page_2_label));
    } else {
      setPageNumber(1);
      setPageSubtitle(stringResolver.getString(R.string.passcode_change_page_1_subtitle));
      setPageLabel(stringResolver.getString(R.string.passcode_entry_page_1_label));
    }

    notifyPropertyChanged(BR.pageSubtitle);
    notifyPropertyChanged(BR.pageLabel);
    notifyPropertyChanged(BR.errorImage);
  }

  /**
   * Layouts reach this through the android:leftDrawable attribute. A resource id of 0 shows no
   * drawable, which is what getPageSubtitleIcon returns outside the mismatch case.
   */
  @BindingAdapter("android:leftDrawable")
  public static void setLeftDrawable(final TextView view, @DrawableRes final int resourceId) {
    view.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
  }

  /**
   * Notifies both bindings that depend on nextEnabled, so the button's colour and label are
   * re-read.
   */
  private void setNextEnabled(final boolean isEnabled) {
    state.nextEnabled = isEnabled;
    notifyPropertyChanged(BR.nextBackgroundColor);
    notifyPropertyChanged(BR.nextButtonText);
  }

  private void setCurrentDigit(final String digit) {
    setDigit(state.currentFieldIndex, digit);
  }

  private void closeView() {
    view.close();
  }

  /**
   * Any removed digit leaves the passcode incomplete, so Next is disabled before the field at the
   * current index is emptied.
   */
  private void resetCurrentField() {
    setNextEnabled(false);
    clearDigitAt(state.currentFieldIndex);
  }

  private void clearDigitAt(final int index) {
    setDigit(index, "");
  }

  /**
   * An empty string never has trimmed length 4, so both handlers only reset passcodeOne and
   * passcodeTwo and change neither the page nor the preferences.
   */
  private void clearPasscodeFields() {
    onPasscodeOneEntered("");
    onPasscodeTwoEntered("");
  }

  private void refreshDigitViews() {
    for (int i = 0; i < state.passcodeDigits.length; i++) {
      if (i == state.currentFieldIndex) {
        updateDigitView(i, false);
      } else {
        updateDigitView(i, true);
      }
    }
  }

  private void setDigit(final int index, final String value) {
    state.passcodeDigits[index] = value;
    view.setDigit(index, state.passcodeDigits[index]);
  }

  @UiThread
  public void onNextClicked(final View view) {
    submitIfNextEnabled();
  }

  @UiThread
  public void onCancelClicked(View view) {
    closeView();
  }

  /**
   * Next clicks do nothing until advanceField has filled the last field, and again after any edit
   * disables it.
   */
  private void submitIfNextEnabled() {
    if (state.nextEnabled) {
      submitPasscode();
    }
  }

  @Bindable
  public String getTitleText() {
    return preferences.getCompanyName();
  }

  @Bindable
  public int getPageSubtitleIcon() {
    // The warning icon appears only while the subtitle exactly equals the mismatch text set by
    // onPasscodeTwoEntered.
    if (state.pageSubtitle.equals(stringResolver.getString(R.string.passcode_mismatch_message))) {
      return R.drawable.ic_warning_sign_32dp;
    } else {
      return 0;
    }
  }

  @Bindable
  public int getNextButtonColor() {
    if (state.nextEnabled) {
      return R.color.passcode_change_next_button_active;
    } else {
      return R.color.passcode_change_next_button_inactive;
    }
  }

  @Bindable
  public String getNextButtonLabel() {
    // Page 2 uses the save text; any other page number uses the next text.
    if (state.getPageNumber() == 2) {
      return stringResolver.getString(R.string.passcode_change_save);
    } else {
      return stringResolver.getString(R.string.passcode_change_next);
    }
  }

  @Bindable
  public String getFooterText() {
    return preferences.getUserFullName();
  }

  @Bindable
  public SpannableString getStyledPageLabel() {
    // On page 1 only the text before the first " of" is bold, so a label "Step 1 of 2" bolds "Step
    // 1". On other pages the whole label is bold.
    SpannableString tempSpannable = new SpannableString(state.pageLabel);

    int end;

    if (state.getPageNumber() == 1) {
      end = state.getPageLabel().indexOf(" of");
    } else {
      end = state.getPageLabel().length();
    }

    // Apply the boldspan
    tempSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return tempSpannable;
  }

  public int getPageNumber() {
    return state.pageNumber;
  }

  @Bindable
  public String getPageSubtitle() {
    return state.pageSubtitle;
  }

  /**
   * Picks the field to clear, then clears and highlights it. Trace with four fields: at index 2,
   * field 1 becomes current and loses its digit; at index 0 the index stays and field 0 is
   * cleared.
   */
  public void onBackspace() {
    for (int i = 0; i <= state.passcodeDigits.length; i++) {
      if (i == state.currentFieldIndex) {
        int newIndex;
        if (i == state.passcodeDigits.length - 1) {
          // A filled last field is cleared in place, an empty one steps back
          newIndex = state.currentFieldHighlight ? state.currentFieldIndex - 1 : state.currentFieldIndex;
        } else if (i > 0) {
          newIndex = state.currentFieldIndex - 1;
        } else {
          newIndex = i;
        }

        state.currentFieldIndex = newIndex;
        break;
      }
    }
    resetCurrentField();
    highlightCurrentField();
  }

  /**
   * Any other key code is stored as a one-character string, but only while a field is highlighted.
   * Once the last field is filled it is unhighlighted, so further keys are dropped until DEL or
   * CLEAR.
   */
  public void onKeyPressed(int keycode, char unicodeChar) {
    String stringChar = String.valueOf(unicodeChar);

    if (keycode == KeyEvent.KEYCODE_CLEAR) {
      resetPasscodeEntry();
    } else if (keycode == KeyEvent.KEYCODE_DEL) {
      onBackspace();
    } else if (state.currentFieldHighlight) {
      setCurrentDigit(stringChar);
      advanceField();
    }
  }

  /**
   * Refreshing before moving keeps the digit just typed visible while earlier ones turn into
   * asterisks. On the last field the index stays put, the highlight is removed and Next is
   * enabled.
   */
  public void advanceField() {
    refreshDigitViews();
    for (int i = 0; i < state.passcodeDigits.length; i++) {
      if (i == state.currentFieldIndex) {
        if (i == state.passcodeDigits.length - 1) {
          unhighlightCurrentField();

          // Enable next button
          setNextEnabled(true);
        } else {
          state.currentFieldIndex = i + 1;
          highlightCurrentField();
        }
        break;
      }
    }
  }

  public void unhighlightCurrentField() {
    state.currentFieldHighlight = false;
    view.unhighlightField(state.currentFieldIndex);
  }

  public void maskAllDigits() {
    for (int i = 0; i < state.getPasscodeDigits().length; i++) {
      updateDigitView(i, true);
    }
  }

  /**
   * Masking writes an asterisk only for non-empty digits, so empty fields keep whatever the view
   * already shows.
   */
  public void updateDigitView(int index, boolean showMask) {
    if (showMask) {
      String digit = state.passcodeDigits[index];
      if (digit.length() > 0) {
        view.setDigit(index, "*");
      }
    } else {
      view.setDigit(index, state.passcodeDigits[index]);
    }
  }

  public void highlightCurrentField() {
    state.currentFieldHighlight = true;
    view.highlightField(state.currentFieldIndex);
    view.moveCursor(state.currentFieldIndex, 0);
  }

  /**
   * Empties every field through setDigit so state and view both go blank, disables Next and starts
   * again at field 0.
   */
  public void resetPasscodeEntry() {
    setNextEnabled(false);

    for (int i = 0; i < state.passcodeDigits.length; i++) {
      clearDigitAt(i);
    }

    state.currentFieldIndex = 0;
    highlightCurrentField();
  }

  public void setPageLabel(String pageLabel) {
    state.pageLabel = pageLabel;
  }

  public void setPageNumber(int page) {
    state.pageNumber = page;
  }

  public void setPageSubtitle(String pageSubtitle) {
    state.pageSubtitle = pageSubtitle;
  }

  /**
   * Only a trimmed length of exactly 4 acts; other input is stored and nothing else happens. When
   * the validator returns true, the screen stays on page 1 with the too-weak subtitle and both
   * stored entries are wiped. Otherwise passcodeOne is kept for comparison and page 2 opens with
   * empty fields.
   */
  public void onPasscodeOneEntered(String passcode) {
    // Set the first code entered
    state.passcodeOne = passcode;

    if (state.passcodeOne.trim().length() == 4) {
      // Is the passcode weak?
      if (PasscodeValidator.Companion.isValidPasscode(passcode)) {
        setPageNumber(1);
        setPageSubtitle(stringResolver.getString(R.string.passcode_too_weak_message));
        setPageLabel(stringResolver.getString(R.string.passcode_entry_page_1_label));
        notifyPropertyChanged(BR.pageSubtitle);
        notifyPropertyChanged(BR.pageLabel);
        notifyPropertyChanged(BR.errorImage);

        resetPasscodeEntry();

        // Clear all passcode fields
        clearPasscodeFields();

      } else {
        // The passcode is valid. Let's re-enter it
        setPageNumber(2);
        setPageSubtitle(stringResolver.getString(R.string.passcode_entry_page_2_subtitle));
        setPageLabel(stringResolver.getString(R.string.passcode_entry_page_2_label));
        notifyPropertyChanged(BR.pageSubtitle);
        notifyPropertyChanged(BR.pageLabel);
        notifyPropertyChanged(BR.errorImage);

        resetPasscodeEntry();
      }
    }
  }

  /**
   * On a match the first entry is saved and the first-time flags are set before the view is told.
   * On a mismatch the screen returns to page 1 with the mismatch subtitle, which also turns on the
   * warning icon, and both stored entries are cleared.
   */
  public void onPasscodeTwoEntered(String passcode) {
    //Set the second code entered
    state.passcodeTwo = passcode;

    if (state.passcodeTwo.trim().length() == 4) {
      // The two passwords need to match
      if (state.passcodeOne.equals(state.passcodeTwo)) {
        preferences.setSmartPhonePasscode(state.getPasscodeOne());
        preferences.setFirstTimePasscodeComplete(true);
        preferences.setFirstTimePasscodeDeferred(false);
        view.onPasscodeChangeFinished();
      } else {
        // Set the message to mismatch
        setPageNumber(1);
        setPageSubtitle(stringResolver.getString(R.string.passcode_mismatch_message));
        setPageLabel(stringResolver.getString(R.string.passcode_entry_page_1_label));
        notifyPropertyChanged(BR.pageSubtitle);
        notifyPropertyChanged(BR.pageLabel);
        notifyPropertyChanged(BR.errorImage);

        resetPasscodeEntry();
        // Clear all passcode fields
        clearPasscodeFields();
      }
    }
  }

  /**
   * Creates the collaborators that the constructor, the page handlers and the bindable getters all
   * read.
   */
  @Override
  public void initialize() {
    preferences = new UserPreferences();
    stringResolver = new AppResourceResolver();
  }

  /**
   * Joins the digit strings in field order, so "1","2","3","4" gives "1234", and empty fields add
   * nothing. Page 2 goes to the confirm handler and any other page to the first-entry handler.
   */
  public void submitPasscode() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < state.getPasscodeDigits().length; i++) {
      builder.append(state.getPasscodeDigits()[i]);
    }

    int passcodePage = getPageNumber();
    String passcode = builder.toString();
    if (passcodePage == 2) {
      onPasscodeTwoEntered(passcode);
    } else {
      onPasscodeOneEntered(passcode);
    }
  }
}
