/*
 * Declares the abstract binding for a settings layout, whose generated subclass receives the view
 * model through setSettings and stores it in the bindable field. Of the views handed to the
 * constructor, only the title and second description labels are kept as public fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView description2Label;
    @NonNull
    public final TextView titleLabel;
    @Bindable
    protected SettingsViewModel mSettings;

    protected SettingsBinding(Object object, View view, int layout, TextView description2Label,ImageView icon1,ExpansionLayout icon1Item,ImageView icon2,TextView helperText,ImageView confirmStartIcon,ExpansionLayout icon2Item,ImageView confirmIcon,TextView confirmLabel,TextView titleLabel){
        super(object, view, layout);
        this.description2Label = description2Label;
        this.titleLabel = titleLabel;
    }

    public abstract void setSettings(@Nullable SettingsViewModel mSettings);
}
