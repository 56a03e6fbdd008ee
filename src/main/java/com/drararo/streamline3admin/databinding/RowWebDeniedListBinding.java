/*
 * Declares the ten row views and the bindable model for one denied web request row.
 * RowWebDeniedListBindingImpl passes the views in through the protected constructor and implements
 * the setter that stores the model and schedules a rebind. The view fields are final and set once,
 * so a row holder can keep this object and reach the views directly. getDeniedItem only reads the
 * stored field, so it returns whatever setDeniedItem last received.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListItemViewModel;

/**
 * Binding for one item in the web denied list.
 */
public abstract class RowWebDeniedListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deniedIcon;

    @NonNull
    public final TextView deniedTitle;

    @NonNull
    public final ImageView deniedBadge;

    @NonNull
    public final ImageView deniedAvatar;

    @NonNull
    public final ImageView deniedImage;

    @NonNull
    public final ImageView deniedLogo;

    @NonNull
    public final ConstraintLayout deniedRoot;

    @NonNull
    public final ImageView deniedAction;

    @NonNull
    public final TextView deniedText;

    @NonNull
    public final TextView deniedStatus;

    /**
     * Written only through setDeniedItem in the subclass, and read by executeBindings on each
     * pass. Assigning it directly would set no dirty bit, so no view would change.
     */
    @Bindable
    protected WebDeniedListItemViewModel deniedItem;

    /**
     * root, divider and deniedFooter are accepted but not stored. Six ImageView parameters share
     * one type, so position alone decides each assignment.
     */
    protected RowWebDeniedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deniedIcon, TextView deniedTitle, ConstraintLayout root, ImageView designsBadge,
        ImageView designsAvatar, ImageView techImage, ImageView architectureImage, View divider,
        ConstraintLayout deniedRoot, ImageView deniedAction, TextView deniedText,
        ConstraintLayout deniedFooter, TextView deniedStatus) {
        // The local field count sizes the observer slots in ViewDataBinding. The subclass passes 1
        // for its single observed model.
        super(_bindingComponent, _root, _localFieldCount);
        this.deniedIcon = deniedIcon;
        this.deniedTitle = deniedTitle;
        // Field names differ from parameter names. deniedBadge gets designsBadge, deniedAvatar
        // gets designsAvatar, deniedImage gets techImage, and deniedLogo gets architectureImage.
        this.deniedBadge = designsBadge;
        this.deniedAvatar = designsAvatar;
        this.deniedImage = techImage;
        this.deniedLogo = architectureImage;
        this.deniedRoot = deniedRoot;
        this.deniedAction = deniedAction;
        this.deniedText = deniedText;
        this.deniedStatus = deniedStatus;
    }

    /**
     * Null is accepted as the item.
     */
    public abstract void setDeniedItem(@Nullable WebDeniedListItemViewModel deniedItem);

    /**
     * May return null, since the setter accepts null.
     */
    @Nullable
    public WebDeniedListItemViewModel getDeniedItem() {
        // The value reflects the last setter call, not what the views show, because the views
        // update only when the scheduled pass runs.
        return deniedItem;
    }
}
