/*
 * Declares the binding contract for a frequency chooser. It exposes a NumberPicker and a
 * CheckedTextView for days and another pair for hours as final fields, and keeps a bindable model
 * field that subclasses fill through setFilter. A concrete subclass finds the views, passes them
 * to the constructor in order, and implements setFilter to register the model and schedule a
 * rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a frequency filter with day and hour pickers and toggles. The bindable input is
 * mFilter, set through setFilter.
 */
public abstract class NotificationsAdminReportsFrequencyBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setFilter. The views are updated from it later, during a
     * binding pass, not when it is assigned.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel mFilter;
    @NonNull
    public final NumberPicker daysPicker;
    @NonNull
    public final CheckedTextView daysToggle;
    @NonNull
    public final NumberPicker hoursPicker;
    @NonNull
    public final CheckedTextView hoursToggle;
    
    /**
     * Views are passed by position, and the days and hours views share types. Swapping a days
     * argument with an hours argument still compiles but wires the wrong view to the field.
     */
    protected NotificationsAdminReportsFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberPicker daysPicker
        , CheckedTextView daysToggle
        , TextView daysText
        , NumberPicker hoursPicker
        , CheckedTextView hoursToggle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The daysText argument is never stored, so only the two pickers and the two toggles can
        // be reached from outside.
        this.daysPicker = daysPicker;
        this.daysToggle = daysToggle;
        this.hoursPicker = hoursPicker;
        this.hoursToggle = hoursToggle;
    }
    public abstract void setFilter(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.reports.FrequencyViewModel Filter);

}
