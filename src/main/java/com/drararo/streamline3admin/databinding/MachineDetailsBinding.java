/*
 * Exposes only the root LinearLayout of a machine details layout and declares a setter for a
 * MachineDetailsModel. This class declares no field to hold that model, and the constructor drops
 * the extra view argument.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.MachineDetailsModel;

public abstract class MachineDetailsBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final LinearLayout rootLayout;
    // endregion

    // region Initialization

    protected MachineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout2
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout2;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MachineDetailsModel viewModel);
    // endregion
}
