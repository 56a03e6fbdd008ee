/*
 * Holds the two views of the time zone screen that callers need, a RecyclerView list and a
 * Toolbar, and declares setTimezone for a subclass to implement with a TimeZonesListViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListViewModel;

/**
 * Abstract base for the time zone list screen. It exposes the list and the toolbar.
 */
public abstract class FragmentTimeZonesListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView timeZonesList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The plain View timezonesList is accepted only for its position and is not stored.
     */
    protected FragmentTimeZonesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View timezonesList, RecyclerView timezones, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The timeZonesList field takes the RecyclerView argument timezones, not the plain View
        // argument of the same name.
        this.timeZonesList = timezones;
        this.toolbar = toolbar;
    }

    public abstract void setTimezone(@Nullable TimeZonesListViewModel timezone);
}
