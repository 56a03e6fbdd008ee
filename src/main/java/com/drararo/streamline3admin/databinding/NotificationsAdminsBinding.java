/*
 * Declares the binding contract for the admin notifications screen. It exposes the title and empty
 * labels, the no-slide pager, the progress overlay and the coordinator as final fields. The bound
 * NotificationsAdminsViewModel is held in a protected field that the subclass sets through
 * setAdminNotifications.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel;

public abstract class NotificationsAdminsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TabViewPagerNoSlide viewPager;
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Written only by the subclass's setter. The views read it during binding passes.
     */
    @Bindable
    protected NotificationsAdminsViewModel adminNotifications;

    /**
     * The title container and divider are accepted but not stored. Argument order is positional,
     * so it must match the subclass's super call exactly.
     */
    protected NotificationsAdminsBinding(Object object,View view,int layout,TextView titleLabel,ConstraintLayout titleContainer,View divider,TabViewPagerNoSlide viewPager,TextView emptyLabel,ProgressOverlay progressOverlay,CoordinatorLayout coordinator){
        // The third argument goes straight to ViewDataBinding as its local field count. The
        // subclass passes 1, for its one observed model.
        super(object, view, layout);
        this.titleLabel = titleLabel;
        this.viewPager = viewPager;
        this.emptyLabel = emptyLabel;
        this.progressOverlay = progressOverlay;
        this.coordinator = coordinator;
    }

    public abstract void setAdminNotifications(@Nullable NotificationsAdminsViewModel adminNotifications);
}
