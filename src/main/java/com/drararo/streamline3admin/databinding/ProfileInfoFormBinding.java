/*
 * Holds the views of a profile details form: six included row or section layouts, each kept as its
 * own child binding, plus a save TextView and a bindable ProfileInfoViewModel that a subclass sets
 * through setProfileInfo. The constructor stores the children and registers each one with this
 * binding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

public abstract class ProfileInfoFormBinding extends ViewDataBinding {

    @NonNull
    public final IconTitleBinding nameRow;

    @NonNull
    public final IconTitleBinding emailRow;

    @NonNull
    public final IconTitleBinding phoneRow;

    @NonNull
    public final ItemProfileInfoTwoLinesTextBinding avatarSection;

    @NonNull
    public final IconTitleBinding addressRow;

    @NonNull
    public final IconTitleBinding countryRow;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final IconTitleBinding footerRow;

    /**
     * No getter is declared here; only the subclass's setProfileInfo writes this field, and it
     * stays null until then.
     */
    @Bindable
    protected ProfileInfoViewModel mProfileInfo;

    protected ProfileInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTitleBinding nameRow, IconTitleBinding emailRow, Guideline guidelineTop,
        Guideline guidelineMiddle, Guideline guidelineBottom, IconTitleBinding phoneRow,
        ItemProfileInfoTwoLinesTextBinding avatarSection, IconTitleBinding addressRow, IconTitleBinding countryRow,
        TextView hintText, TextView saveText, IconTitleBinding footerRow) {
        // The three guidelines and hintText are accepted for parameter position only and are not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameRow = nameRow;
        // setContainedBinding links the child to this binding so the child's rebinds are driven
        // through this one. saveText below is a plain view and needs no such call.
        setContainedBinding(this.nameRow);
        this.emailRow = emailRow;
        setContainedBinding(this.emailRow);
        this.phoneRow = phoneRow;
        setContainedBinding(this.phoneRow);
        this.avatarSection = avatarSection;
        setContainedBinding(this.avatarSection);
        this.addressRow = addressRow;
        setContainedBinding(this.addressRow);
        this.countryRow = countryRow;
        setContainedBinding(this.countryRow);
        this.saveText = saveText;
        this.footerRow = footerRow;
        setContainedBinding(this.footerRow);
    }

    public abstract void setProfileInfo(@Nullable ProfileInfoViewModel profileInfo);
}
