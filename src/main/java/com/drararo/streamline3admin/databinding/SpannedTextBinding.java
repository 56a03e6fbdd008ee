/*
 * Binds two text values onto a layout's two TextViews: a plain string goes to the primary view and
 * a SpannableString to the secondary view. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them under the
 * lock, and writes only the views whose own bit or the full-invalidate bit is set.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class SpannedTextBinding extends ItemProfileInfoTwoLinesTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	private static final SparseIntArray VIEW_ID_INDICES = null;

	/**
	 * Dirty bits are 0x1 for plain text, 0x2 for spannable text and 0x4 for full invalidation;
	 * starting at -1 sets every bit, so the first pass writes both views.
	 */
	private long dirtyFlags = -1;

	public SpannedTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps the layout's three views into an array where index 0 is the root and indices 1 and
		// 2 are the TextViews, matching the casts in the private constructor.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
	}

	private SpannedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android
				.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
		this.root.setTag(null);
		this.primaryText.setTag(null);
		this.secondaryText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only the full-invalidate bit, which both masks in executeBindings include, so
			// both views are rewritten.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass is given zero observable fields, so there is no field change to handle
		// here.
		return false;
	}

	@Override
	public void setText(@Nullable java.lang.String Text) {
		this.text = Text;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// The string is published under the subTitle property id, the same id that setVariable
		// routes to this setter.
		notifyPropertyChanged(BR.subTitle);
		super.requestRebind();
	}

	@Override
	public void setSpannableText(@Nullable android.text.SpannableString SpannableText) {
		this.spannableText = SpannableText;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.textValue);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns false for an unknown id, so a caller can tell the variable does not belong to
		// this layout.
		if (BR.subTitle == variableId) {
			setText((java.lang.String) variable);
		} else if (BR.textValue == variableId) {
			setSpannableText((android.text.SpannableString) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking the snapshot and resetting under the lock means a setter that runs during
			// this pass sets its bit again and causes another rebind, so its update is not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String text = this.text;
		android.text.SpannableString spannableText = this.spannableText;

		// The mask 0x5 combines the text bit and the full bit. For example, after setSpannableText
		// alone the flags are 0x2, and 0x2 & 0x5 is 0, so the primary view is left untouched.
		if ((dirtyFlags & 0x5L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, text);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, spannableText);
		}
	}
}
