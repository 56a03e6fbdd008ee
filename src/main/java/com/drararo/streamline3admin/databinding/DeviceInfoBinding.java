package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the mobile device information screen's icon and input field, four label and value pairs,
 * and the containers of rows one to three.
 */
public abstract class DeviceInfoBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter mViewModel;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowOne;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowThree;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView valueFour;

    /**
     * The thirty-one views must be passed in exactly this order. Many share a type (TextView,
     * ConstraintLayout, Barrier), so a swapped pair still compiles and fills the wrong public
     * field, for example labelTwo with valueTwo.
     */
    protected DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView iconImage
        , android.widget.EditText inputField
        , android.widget.TextView inputLabel
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , android.widget.TextView labelOne
        , android.widget.ImageView iconTwo
        , androidx.constraintlayout.widget.Barrier barrier2
        , android.widget.TextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , android.widget.TextView labelTwo
        , android.widget.TextView text
        , androidx.constraintlayout.widget.ConstraintLayout rowOne
        , android.widget.TextView valueOne
        , androidx.constraintlayout.widget.Barrier barrier3
        , android.widget.TextView text2
        , androidx.constraintlayout.widget.ConstraintLayout textContainer
        , android.widget.TextView valueTwo
        , androidx.constraintlayout.widget.Barrier valueBarrier
        , androidx.constraintlayout.widget.ConstraintLayout rowTwo
        , View titleView
        , android.widget.TextView labelThree
        , android.widget.TextView subtitleTr
        , androidx.constraintlayout.widget.ConstraintLayout rowThree
        , android.widget.TextView valueThree
        , android.widget.TextView textLabel
        , androidx.constraintlayout.widget.ConstraintLayout textContainerTertiary
        , android.widget.TextView labelFour
        , android.widget.TextView statusLabel
        , androidx.constraintlayout.widget.ConstraintLayout statusContainer
        , android.widget.TextView valueFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.labelOne = labelOne;
        this.iconTwo = iconTwo;
        this.labelTwo = labelTwo;
        this.rowOne = rowOne;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.rowTwo = rowTwo;
        this.labelThree = labelThree;
        this.rowThree = rowThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
    }

    /**
     * Subclasses store and bind the MobileDeviceInformationPresenter; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel);
}
