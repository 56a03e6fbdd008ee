/*
 * Binds a screen whose root is a RelativeLayout holding an app bar, a toolbar, a content frame and
 * a progress overlay, and passes those views to the superclass. One observable slot watches a
 * DevicesScreenPresenter, and a whole-object change on it sets dirty bit 0x1. setVariable accepts
 * the presenter, but setDevice stores nothing, and executeBindings only clears the dirty flags, so
 * a binding pass writes no view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class ToolbarProgressBinding extends DevicesToolbarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	private static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

	static {
		VIEW_ID_INDICES.put(R.id.appBarLayout, 1);
		VIEW_ID_INDICES.put(R.id.toolbar, 2);
		VIEW_ID_INDICES.put(R.id.contentFrame, 3);
		VIEW_ID_INDICES.put(R.id.progressOverlay, 4);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	/**
	 * Bit 0x1 marks a presenter change and bit 0x2 a full invalidation; -1 starts with every bit
	 * set.
	 */
	private long dirtyFlags = -1;

	public ToolbarProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
	}

	private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observable-field slot, local id 0, which onFieldChange treats as the
		// presenter. The array slots are passed in the superclass's parameter order rather than in
		// index order.
		super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget
				.FrameLayout) bindings[3], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[4],
		      (androidx.appcompat.widget.Toolbar) bindings[2]);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return markFieldDirty((com.drararo.streamline3admin.features.devices.DevicesScreenPresenter) object,
				                      fieldId);
		}
		return false;
	}

	private boolean markFieldDirty(com.drararo.streamline3admin.features.devices.DevicesScreenPresenter object, int
			fieldId) {
		// Only a whole-object notification counts; a change to any single property id returns
		// false and sets no bit.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setDevice(@Nullable com.drararo.streamline3admin.features.devices.DevicesScreenPresenter Device) {
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Routes the viewModel id to setDevice; any other id returns false.
		if (BR.viewModel == variableId) {
			setDevice((com.drararo.streamline3admin.features.devices.DevicesScreenPresenter) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is all a pass does, so hasPendingBindings reports false until the
			// next invalidation or field change.
			this.dirtyFlags = 0;
		}
	}
}
