/*
 * Defines the abstract binding for the users filter screen, which a subclass builds from inflated
 * views. Three of those views are kept as public fields, and the FilterUsersViewModel sits in a
 * bindable field. Storing the model is left to each subclass's setFilter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel;

public abstract class FragmentFilterUsersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final RecyclerView optionList;
    /**
     * Nothing in this class assigns filter, so it holds whatever a subclass stores.
     */
    @Bindable
    protected FilterUsersViewModel filter;

    /**
     * Only the close button, apply button and option list are kept. The divider, frame layout,
     * title and coordinator are accepted for position only.
     */
    protected FragmentFilterUsersBinding(Object object, View view, int layout, ImageView closeButton, View divider, MovableFrameLayout frameLayout, MaterialButton applyButton, TextView title, CoordinatorLayout coordinatorLayout, RecyclerView optionList){
        // The int named layout goes to ViewDataBinding as its local field count, the number of
        // observables the base class tracks, not as a layout id.
        super(object, view, layout);
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.optionList = optionList;
    }

    /**
     * Implementations receive null when the model is cleared, so they must accept it.
     */
    public abstract void setFilter(@Nullable FilterUsersViewModel filter);
}
