/*
 * Exposes a ConfirmationDialogModelState to data binding. Bindable getters turn the stored texts
 * and flags into display text, visibility values and color resource ids, and the click handlers
 * forward button presses to the listener. Setters write straight into the shared state rather than
 * keeping their own fields, so the state object holds what is shown.
 */
package com.drararo.streamline3admin.common.dialogs;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.ColorResolver;

public class ConfirmationDialogViewModel extends BaseObservable {

    protected ColorResolver resourceProvider;
    protected ConfirmationDialogListener listener;
    /**
     * Same instance as the owner's state, not a copy, so saving the owner's state captures what
     * this object holds.
     */
    protected ConfirmationDialogModelState state;

    public ConfirmationDialogViewModel(ConfirmationDialogListener listener, ConfirmationDialogModelState state) {

        // Called first so the color resolver exists before any getter can run.
        createResourceProvider();
        this.listener        = listener;
        this.state           = state;
        setTitle             (state.getTitle());
        setBodySimple        (state.getBodySimple());
        setBodyTemplate      (state.getBodyTemplate());
        setBodyParameter     (state.getBodyParameter());
        setNegativeButtonText(state.getNegativeButtonText());
        setNegativeButtonSelected(state.isNegativeButtonSelected());
        setPositiveButtonText(state.getPositiveButtonText());
        setPositiveButtonSelected(state.isPositiveButtonSelected());
    }

    public void setTitle(String title) { this.state.setTitle(title); }

    @Bindable
    public SpannableString getFormattedBody() {
        // The highlight covers the parameter as inserted in place of %1$s. For template "Delete
        // %1$s?" and parameter "Box": start is 7, end is 7 + 3 = 10, the formatted text is "Delete
        // Box?", and characters 7 to 10 are "Box". The offsets line up only when the text before
        // %1$s formats to itself, with no earlier format specifiers or escaped percent signs.
        int start = getBodyTemplate().indexOf("%1$s");
        int end = start + state.getBodyParameter().length();
        String text = String.format(getBodyTemplate(), getBodyParameter());
        SpannableString result = new SpannableString(text);
        result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(resourceProvider.getColor(R.color.confirmation_dialog_body_highlighted)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    @Bindable
    public String getBodyParameter() {
        return this.state.getBodyParameter();
    }

    public String getBodyTemplate() {
        return this.state.getBodyTemplate();
    }

    @Bindable
    public int getNegativeButtonTextColor() {
        // Returns a color resource id, not a resolved color, chosen by the selected flag.
        return state.isNegativeButtonSelected() ? R.color.confirmation_dialog_link_selected : R.color.confirmation_dialog_link_normal;
    }

    @Bindable
    public String getNegativeButtonText() {
        return state.getNegativeButtonText();
    }

    @Bindable
    public int getNegativeButtonVisibility() {
        // An empty label hides the button with GONE, so a one-button dialog is made by leaving the
        // other label empty; the title follows the same rule.
        return state.getNegativeButtonText().length() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getPositiveButtonTextColor() {
        return state.isPositiveButtonSelected() ? R.color.confirmation_dialog_link_selected : R.color.confirmation_dialog_link_normal;
    }

    @Bindable
    public String getPositiveButtonText() {
        return state.getPositiveButtonText();
    }

    @Bindable
    public int getPositiveButtonVisibility() {
        return state.getPositiveButtonText().length() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getTitle() {
        return this.state.getTitle();
    }

    @Bindable
    public int getTitleVisibility() {
        return state.getTitle().length() > 0 ? View.VISIBLE : View.GONE;
    }

    public void createResourceProvider() {
        this.resourceProvider = new AppColorResolver();
    }

    @UiThread
    public void onNegativeButtonClick(View v) {
        // The View argument fits a binding click handler and is not used. In ConfirmationDialog
        // the listener is that dialog itself, which dismisses and passes the click on.
        listener.onNegativeButtonClicked();
    }

    @UiThread
    public void onPositiveButtonClick(View v) {
        listener.onPositiveButtonClicked();
    }

    public void setBodyParameter(String bodyParameter) {
        this.state.setBodyParameter(bodyParameter);
    }

    public void setBodySimple(String bodySimple) {
        this.state.setBodySimple(bodySimple);
    }

    public void setBodyTemplate(String bodyTemplate) {
        this.state.setBodyTemplate(bodyTemplate);
    }

    public void setNegativeButtonSelected(boolean selected) {
        this.state.setNegativeButtonSelected(selected);
    }

    public void setNegativeButtonText(String negativeButtonText) { this.state.setNegativeButtonText(negativeButtonText); }

    public void setPositiveButtonSelected(boolean selected) {
        this.state.setPositiveButtonSelected(selected);
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.state.setPositiveButtonText(positiveButtonText);
    }

}
