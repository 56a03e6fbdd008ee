/*
 * Gives typed access to the profile information screen. It holds eight included layouts kept as
 * child bindings, five other views and a progress overlay, all tied to one bindable
 * ProfileInfoViewModel. The constructor stores these references and links each child binding to
 * this one. A subclass implements setProfileInfo, and getProfileInfo returns whatever it stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

public abstract class SettingsProfileInfoBinding extends ViewDataBinding {

    @NonNull
    public final ItemProfileAccessBinding profileHeader;

    @NonNull
    public final ItemProfileOptionsBinding profileFooter;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ItemProfileInfoAwaitingActivationBinding profileAvatar;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final View myDevicesLayout;

    @NonNull
    public final ProfileInfoFormBinding profileForm;

    @NonNull
    public final ProfileInfoBinding profileBanner;

    @NonNull
    public final ItemProfileInfoDeactivatedBinding profileActions;

    @NonNull
    public final ItemProfileInfoBinding profileSection;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final ProfileInfoReactivateAccountBinding statusBinding;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Null until the subclass's setProfileInfo assigns it; getProfileInfo below reads it directly.
     */
    @Bindable
    protected ProfileInfoViewModel profileInfo;
    public ProfileInfoViewModel getProfileInfo() { return profileInfo; }

    protected SettingsProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemProfileAccessBinding profileHeader, ItemProfileOptionsBinding profileFooter, TextView nameText,
        ItemProfileInfoAwaitingActivationBinding profileAvatar, TextView emailText, ImageView avatarImage, View myDevicesLayout,
        ProfileInfoFormBinding profileForm, ProfileInfoBinding profileBanner, ItemProfileInfoDeactivatedBinding profileActions,
        ItemProfileInfoBinding profileSection, ProgressOverlay progressOverlay, ProfileInfoReactivateAccountBinding statusBinding,
        ImageView bannerImage, CoordinatorLayout snackbarPanel, TextView titleText) {
        // avatarImage and bannerImage are accepted but not kept as fields; every other argument is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileHeader = profileHeader;
        // Each included layout is registered with setContainedBinding right after assignment so
        // its rebinds follow this binding. Plain views such as nameText skip that step.
        setContainedBinding(this.profileHeader);
        this.profileFooter = profileFooter;
        setContainedBinding(this.profileFooter);
        this.nameText = nameText;
        this.profileAvatar = profileAvatar;
        setContainedBinding(this.profileAvatar);
        this.emailText = emailText;
        this.myDevicesLayout = myDevicesLayout;
        // profileForm is itself a ProfileInfoFormBinding with its own child rows, so those rows
        // sit two levels below this binding.
        this.profileForm = profileForm;
        setContainedBinding(this.profileForm);
        this.profileBanner = profileBanner;
        setContainedBinding(this.profileBanner);
        this.profileActions = profileActions;
        setContainedBinding(this.profileActions);
        this.profileSection = profileSection;
        setContainedBinding(this.profileSection);
        this.progressOverlay = progressOverlay;
        this.statusBinding = statusBinding;
        setContainedBinding(this.statusBinding);
        // The snackbarPanel argument is exposed under the name coordinatorLayout, so callers reach
        // that panel through this field.
        this.coordinatorLayout = snackbarPanel;
        this.titleText = titleText;
    }

    /**
     * Abstract here; the subclass implementation is what writes the profileInfo field.
     */
    public abstract void setProfileInfo(@Nullable ProfileInfoViewModel profileInfo);
}
