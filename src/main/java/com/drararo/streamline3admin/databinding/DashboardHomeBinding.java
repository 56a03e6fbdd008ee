/*
 * Abstract base for the dashboard home layout binding. A subclass constructor passes 34 views in a
 * fixed order. The constructor keeps twenty of them as final public fields and drops the rest,
 * such as guidelines, a space, dividers and some icons. The bindable dashboard field is read
 * through getDashboard and written only through the abstract setDashboard, which the subclass
 * implements to observe the model and rebind the kept views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.dashboard.DashboardViewModel;

/**
 * Subclasses supply the views and setDashboard. This class only stores the view references and the
 * current model.
 */
public abstract class DashboardHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    @NonNull
    public final MaterialCardView primaryCard;
    @NonNull
    public final TextView tertiaryLabel;
    @NonNull
    public final TextView quaternaryLabel;
    @NonNull
    public final TextView quinaryLabel;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final CardView tertiaryCard;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final CardView quaternaryCard;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView tenthLabel;
    @NonNull
    public final CardView quinaryCard;
    @NonNull
    public final TextView eleventhLabel;
    @Bindable
    protected DashboardViewModel dashboard;

    /**
     * Many views are accepted only to hold their place in the argument list, and only those
     * assigned below are exposed. Because arguments are positional, adding or removing a parameter
     * shifts every view after it.
     */
    protected DashboardHomeBinding(Object object,View view,int layout,LinearLayout rootLayout,ImageView primaryIcon,CardView primaryIconContainer,TextView primaryLabel,TextView primaryValue,ConstraintLayout primaryContent,MaterialCardView primaryCard,TextView tertiaryLabel,TextView quaternaryLabel,TextView quinaryLabel,ConstraintLayout primaryDisplay,Guideline primaryHorizontal,Guideline primaryVertical,Guideline secondaryVertical,Guideline trinaryHorizontal,ImageView secondaryIconContainer,MaterialCardView secondaryCard,CardView tertiaryIconContainer,TextView sixthLabel,CardView quaternaryIconContainer,TextView seventhLabel,TextView eighthLabel,CardView quinaryIconContainer,TextView ninthLabel,ProgressOverlay progressOverlay,CoordinatorLayout coordinator,View senaryDisplay,View dashboardDivider,Space dashboardLogo,ConstraintLayout container,TextView tenthLabel,TextView almostEleventhLabel,CardView quinaryCard,TextView eleventhLabel){
        // The int named layout is forwarded as the base class's local field count, the number of
        // observed objects, not as a layout resource id. DashboardHomeBindingImpl passes 1.
        super(object, view, layout);
        // Each exposed field is final, so changing which view it holds means changing this
        // constructor and the subclass's argument list together.
        this.rootLayout = rootLayout;
        this.primaryLabel = primaryLabel;
        // Field names don't follow parameter names here. secondaryLabel holds primaryValue.
        // tertiaryCard and quaternaryCard hold the icon containers. tenthLabel holds
        // almostEleventhLabel, and the tenthLabel argument itself is not kept.
        this.secondaryLabel = primaryValue;
        this.primaryCard = primaryCard;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.quinaryLabel = quinaryLabel;
        this.secondaryCard = secondaryCard;
        this.tertiaryCard = tertiaryIconContainer;
        this.sixthLabel = sixthLabel;
        this.quaternaryCard = quaternaryIconContainer;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        // progressOverlay and coordinator are kept for callers of the binding;
        // DashboardHomeBindingImpl never writes to them.
        this.progressOverlay = progressOverlay;
        this.coordinator = coordinator;
        this.container = container;
        this.tenthLabel = almostEleventhLabel;
        this.quinaryCard = quinaryCard;
        this.eleventhLabel = eleventhLabel;
    }

    @Nullable

    public DashboardViewModel getDashboard() {

        // Returns whatever setDashboard last stored, which may be null.
        return dashboard;

    }


    /**
     * DashboardHomeBindingImpl implements this by observing the new model, marking every binding
     * dirty with bit 0 and requesting a rebind.
     */
    public abstract void setDashboard(@Nullable DashboardViewModel dashboard);
}
