/*
 * Drives the tri-state picker. Three bindable background colours mark whichever option equals
 * state.selectedPosition, and three bindable labels are formatted with a recipient-group label
 * built from state.type. Three click handlers each report their own option. Colour and string
 * lookups go through providers created in initialize, so initialize must run before any getter is
 * read. The setters the dialog uses update the state and raise property changes for the bound
 * values that depend on it.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.views.TriState;

public class TriStateConfigViewModel extends WeakViewModel<TriStateConfigView, TriStateConfigModelState> {

    /**
     * Both stay null until initialize runs, and every getter dereferences one of them.
     */
    protected ResourceProvider stringProvider;
    protected ColorResolver colorProvider;

    public TriStateConfigViewModel(TriStateConfigView view, TriStateConfigModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {

        colorProvider = new AppColorResolver();
        stringProvider = new AppResourceResolver();
    }

    @Bindable
    public int getDisabledBackgroundColor() {

        // When selectedPosition is DISABLED, ENABLED or UNSET, exactly one of the three background
        // getters returns the selected colour; a null selectedPosition leaves all three on
        // screen_bg_color.
        return colorProvider.getColor(
                state.getSelectedPosition() == TriState.DISABLED
                        ? R.color.tri_state_config_dialog_selected_background
                        : R.color.screen_bg_color);
    }

    @Bindable
    public String getDisabledText() {

        // The same group label feeds all three option strings, so a change of type changes all
        // three labels.
        String pronoun = LabelFormatter.getRecipientGroupLabel(stringProvider, state.type);
        return stringProvider.getFormattedString(R.string.settings_notifications_tri_state_disabled,
                pronoun);
    }

    @Bindable
    public int getEnabledBackgroundColor() {

        return colorProvider.getColor(
                state.getSelectedPosition() == TriState.ENABLED
                        ? R.color.tri_state_config_dialog_selected_background
                        : R.color.screen_bg_color);
    }

    @Bindable
    public String getEnabledText() {

        String pronoun = LabelFormatter.getRecipientGroupLabel(stringProvider, state.type);
        return stringProvider.getFormattedString(R.string.settings_notifications_tri_state_enabled,
                pronoun);
    }

    @Bindable
    public int getUnsetBackgroundColor() {

        return colorProvider.getColor(state
                .getSelectedPosition() == TriState.UNSET
                ? R.color.tri_state_config_dialog_selected_background
                : R.color.screen_bg_color);
    }

    @Bindable
    public String getUnsetText() {

        String pronoun = LabelFormatter.getRecipientGroupLabel(stringProvider, state.type);
        return stringProvider.getFormattedString(R.string.settings_notifications_tri_state_unset,
                pronoun);
    }

    @UiThread
    public void onDisabledClicked(View view) {

        // Reports the choice before closing; close dismisses the dialog, and the report reaches
        // the activity through the dialog's weak listener.
        this.view.onTriStateSelected(state.responseCode, TriState.DISABLED);
        this.view.close();
    }

    @UiThread
    public void onEnabledClicked(View view) {

        this.view.onTriStateSelected(state.responseCode, TriState.ENABLED);
        this.view.close();
    }

    @UiThread
    public void onUnsetClicked(View view) {

        this.view.onTriStateSelected(state.responseCode, TriState.UNSET);
        this.view.close();
    }

    /**
     * No property change is raised here: the location is read directly by the dialog's show
     * listener, and the response code only by the click handlers.
     */
    public void setLocation(int[] location) {
        state.setLocation(location);
    }

    public void setResponseCode(int responseCode) {
        state.setResponseCode(responseCode);
    }

    /**
     * Notifies the three background properties so the highlighted option follows the new value.
     */
    public void setSelectedPosition(TriState selectedPosition) {
        state.setSelectedPosition(selectedPosition);

        notifyPropertyChanged(BR.unsetBackground);
        notifyPropertyChanged(BR.enabledBackground);
        notifyPropertyChanged(BR.disabledBackground);
    }

    /**
     * Notifies the three title properties because every label depends on the type.
     */
    public void setType(TriStateConfigModelState.AudienceType type) {
        state.setType(type);

        notifyPropertyChanged(BR.unsetTitle);
        notifyPropertyChanged(BR.enabledTitle);
        notifyPropertyChanged(BR.disabledTitle);
    }
}
