/*
 * Holds the views of a profile details edit layout and one bindable ProfileDetailsEditViewModel. A
 * subclass passes every view of the layout to the constructor in a fixed order, and the
 * constructor keeps a subset of them in public final fields, so callers reach those views
 * directly. The model is stored in the protected mProfileInfo field, and the abstract
 * setProfileInfo is where a subclass stores it and updates the views. The class does no binding
 * work of its own.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Binding for the profile details edit screen. It exposes each text input, most with its
 * TextInputLayout, plus the save text and the progress overlay.
 */
public abstract class ProfileDetailsEditBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so it refers to the
     * same view for the binding's whole life and callers never look it up by id.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextInputEditText emailFieldEditText;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputEditText companyInput;
    @NonNull
    public final TextInputLayout companyLayout;
    /**
     * The progress overlay is exposed so callers can show or hide it around work such as saving.
     */
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextInputEditText notesInput;
    @NonNull
    public final TextView notesText;
    /**
     * Bindable property. It stays null until setProfileInfo is called.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel mProfileInfo;

    /**
     * Thirty-seven views are matched by position. Inputs and their layouts alternate through the
     * list, so a shift by one compiles only where types line up. Keep the subclass call in step
     * with this order. Only the fields declared above are retained.
     */
    protected ProfileDetailsEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom, ImageView avatarImage, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText addressInput, TextInputLayout addressLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextView headerText, ConstraintLayout rootLayout, TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText countryInput, TextInputLayout countryLayout, TextInputEditText companyInput, TextInputLayout companyLayout, TextView hintText, TextView captionText, ProgressOverlay progressOverlay, TextView saveText, ScrollView _scrollView, ImageView logoImage, TextInputEditText notesInput, TextInputLayout notesLayout, TextView notesText) {
        // The binding component, root view and observable slot count go to ViewDataBinding before
        // any field is assigned, because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Java requires each final field to be assigned exactly once before the constructor
        // returns. Removing any of these lines therefore fails to compile, and the assignments can
        // be reordered freely.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailFieldEditText = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.countryInput = countryInput;
        this.countryLayout = countryLayout;
        this.companyInput = companyInput;
        this.companyLayout = companyLayout;
        this.progressOverlay = progressOverlay;
        this.saveText = saveText;
        this.notesInput = notesInput;
        // Parameters with no matching field, such as the guidelines, the scroll view and some
        // layouts, are accepted only to keep the positional order and are not kept.
        this.notesText = notesText;
    }

    /**
     * The method is abstract, so storing the value in mProfileInfo and refreshing the views happen
     * in the concrete subclass. The parameter's name matches the field, but with no body here it
     * refers to nothing.
     */
    public abstract void setProfileInfo(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditViewModel mProfileInfo);

}
