/*
 * Binds one context-menu row view to its row view model. Setting the model, or a change to one of
 * its bindable fields, sets bits in a dirty mask and requests a rebind. executeBindings later
 * reads and clears that mask under the object's lock and updates only the parts of the title view
 * whose bits are set. The title gets the model's text, a start drawable from its icon resource, a
 * background from its background resource, and a click listener that forwards clicks to the model.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuRowViewModel;

public class ApprovedContextMenuItemBinding extends RowWebApprovedContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIdMap;
    /**
     * Pending-update bits: 1 the whole model, 2 background, 4 icon, 8 title, 16 full invalidation;
     * every read and write synchronizes on this binding.
     */
    private long dirtyFlags = -1;
    @Nullable
    private ApprovedContextMenuItemBinding.ContextMenuClickListener clickListener;
    public ApprovedContextMenuItemBinding(@Nullable DataBindingComponent component,@NonNull View view){
        // Maps two views from the inflated layout; index 0 is the container and index 1 the title,
        // as the private constructor reads them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, sparseIdMap));
    }

    private ApprovedContextMenuItemBinding(DataBindingComponent component,View view,Object[] objects){
        // The 1 reserves one observable slot, the slot 0 that setContextMenu registers and
        // onFieldChange handles.
        super(component, view, 1, (TextView) objects[1], (RelativeLayout) objects[0]);
        this.title.setTag((Object)null);
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll(){
        synchronized (this){
            // Bit 16 is in every mask executeBindings tests, so plain assignment still makes all
            // four view properties refresh.
            dirtyFlags = 16;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings(){
        synchronized (this){
            return this.dirtyFlags != 0;
        }
    }

    // Field ids are the values of the generated BR class.
    private boolean markDirtyOnChange(WebApprovedContextMenuRowViewModel viewModel,int fieldId){
        // Each known field sets its own bit and returns true so the base class schedules a rebind;
        // an unknown id returns false and leaves the mask unchanged.
        if(fieldId == BR._all){
            synchronized (this){
                dirtyFlags |= 1L;
                return true;
            }
        }
        if(fieldId == BR.backgroundDrawable){
            synchronized (this){
               dirtyFlags |= 2;
               return true;
            }
        }
        if(fieldId == BR.icon){
            synchronized (this){
                dirtyFlags |= 4;
                return true;
            }
        }
        if(fieldId == BR.title){
            synchronized (this){
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int position,Object object,int fieldId){
        // Only slot 0, the row model, is ever registered, so other positions report no change.
        switch (position){
            case 0:
                return this.markDirtyOnChange((WebApprovedContextMenuRowViewModel) object,fieldId);
        }

        return false;
    }

    @Override
    public void setContextMenu(@Nullable WebApprovedContextMenuRowViewModel webApprovedContextMenuRowViewModel) {
        // Registering first moves observation from the previous model to the new one, so an old
        // model no longer marks this binding dirty.
        this.updateRegistration(0,webApprovedContextMenuRowViewModel);
        this.contextMenu = webApprovedContextMenuRowViewModel;
        synchronized (this){
            // Bit 1 is in every mask, so a new model refreshes all views.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected void executeBindings() {
        long flags;
        WebApprovedContextMenuRowViewModel viewModel;
        synchronized (this){
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next one instead of being lost.
            flags = dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.contextMenu;
        Drawable startDrawable = null;
        ContextMenuClickListener listener2 = null;
        String title1 = null;
        Drawable drawableC = null;
        // 0x1F is all five bits; each inner mask is bits 1 and 16 plus the one field bit feeding
        // that view. If only the icon changed, flags is 4: 4 & 0x15 is nonzero so the start
        // drawable reloads, while 0x13, 0x11 and 0x19 give zero and leave the other views alone.
        if((flags & 0x1F) != 0){
            if((flags & 0x15) != 0){
                int iconRes = viewModel != null ? viewModel.getIcon() : 0;
                // With no model the drawable stays null, which clears the start drawable.
                startDrawable = viewModel != null ? ContextCompat.getDrawable(this.getRoot().getContext(),iconRes) : null;
            }

            // The listener depends on no field bit, only on a new model or full invalidation.
            if((flags & 0x11) != 0){
                if(viewModel != null){
                    listener2 = this.clickListener;
                    if(listener2 == null){
                        listener2 = new ContextMenuClickListener();
                        this.clickListener = listener2;
                    }
                    listener2 = listener2.bind(viewModel);
                }
            }

            if((flags & 0x19) != 0){
                if(viewModel != null){
                    title1 = viewModel.getTitle();
                }
            }

            if((flags & 0x13) != 0){
                int drawableId = viewModel != null ? viewModel.getBackgroundRes() : 0;
                drawableC = viewModel != null ? ContextCompat.getDrawable(this.getRoot().getContext(),drawableId) : null;
            }
        }

        // batch finished
        if((flags & 0x13) != 0){
            // Views are written only after every value is computed, each under the same mask that
            // produced it; a null value clears that view property.
            ViewBindingAdapter.setBackground(this.title,drawableC);
        }

        if((flags & 0x15) != 0){
            TextViewBindingAdapter.setDrawableStart(this.title,startDrawable);
        }

        if((flags & 0x11) != 0){
            this.title.setOnClickListener(listener2);
        }

        if((flags & 0x19) != 0){
            TextViewBindingAdapter.setText(this.title,title1);
        }
    }

    public boolean setVariable(int position,@Nullable Object contextMenu){
        boolean result = true;
        switch (position){
            case 421:
                this.setContextMenu((WebApprovedContextMenuRowViewModel) contextMenu);
                return result;
        }
        // Any other variable id changes nothing and reports false.
        result = false;
        return result;
    }

    static {
        includedLayouts = null;
        sparseIdMap = null;
    }

    public static class ContextMenuClickListener implements View.OnClickListener{

        private WebApprovedContextMenuRowViewModel item;
        public ContextMenuClickListener bind(@Nullable WebApprovedContextMenuRowViewModel viewModel){
            this.item = viewModel;
            // Returns null for a null model so no listener gets set.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onClick(view);
        }
    }
}
