/*
 * Shows a plain String in secondaryText and a SpannableString in a second TextView, both under a
 * ConstraintLayout root. Each setter stores its value, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and pushes only
 * the affected values into the views. The bits are 0x1 for text, 0x2 for spannable text and 0x4
 * for full invalidation, which refreshes both views.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

public class SpannableTextBinding extends TextSpannableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts as -1 so that every mask matches until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpannableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                        SpannableTextBinding.sIncludes, SpannableTextBinding.sViewsWithIds)
        );
    }

    private SpannableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // Indices follow mapBindings with three slots: 0 is the root, 1 is secondaryText held by
        // the parent, and 2 is the view for the spannable text.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String Value) {
        this.mText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.subTitle, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.mText;
        SpannableString spannableText = this.mSpannableText;

        // Mask 0x6 matches a spannable change or a full invalidation. For example, after only
        // setText the flags are 0x1, and 0x1 & 0x6 is 0, so this view is skipped while 0x1 & 0x5
        // updates secondaryText.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, spannableText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, text);
        }
    }

    @Override
    public void setSpannableText(@Nullable SpannableString Value) {
        this.mSpannableText = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.subTitle == variableId) {
            this.setText((String) variable);
        } else {
            // Unknown ids return false. A value of the wrong type for a matched id fails its cast
            // with ClassCastException.
            if (BR.value != variableId) {
                return false;
            }
            this.setSpannableText((SpannableString) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
