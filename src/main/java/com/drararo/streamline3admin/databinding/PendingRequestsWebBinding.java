/*
 * Exposes the pending web requests screen's views as typed fields and holds one bindable
 * WebPendingListModel. A concrete subclass supplies setPendingRequest, and getPendingRequest reads
 * back whatever that subclass stored in mPendingRequest.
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
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingListModel;

public abstract class PendingRequestsWebBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TabViewPagerNoSlide mainBodyViewPager;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Null until a subclass's setPendingRequest assigns it, so getPendingRequest returns null
     * before then.
     */
    @Bindable
    protected WebPendingListModel mPendingRequest;

    /**
     * The root and emptyParent arguments are taken but not kept, and the viewPager argument is
     * stored as mainBodyViewPager. titleText and emptyText are both TextViews, so callers must
     * keep them in this parameter order.
     */
    protected PendingRequestsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout root, View emptyParent, TabViewPagerNoSlide viewPager,
        ProgressOverlay progressOverlay, CoordinatorLayout coordinatorLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.mainBodyViewPager = viewPager;
        this.progressOverlay = progressOverlay;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
    }

    public abstract void setPendingRequest(@Nullable WebPendingListModel pendingRequest);

  @Nullable
  public WebPendingListModel getPendingRequest() {
    return mPendingRequest;
  }
}
