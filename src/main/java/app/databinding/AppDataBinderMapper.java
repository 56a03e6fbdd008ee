/*
 * Maps data-binding layout ids to generated binding classes for two feedback layouts. A layout id
 * becomes a small local code, the view's tag is checked against the expected layout tag, and the
 * matching binding implementation is built. getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names bindable property ids, and collectDependencies passes lookups for
 * other modules to the base-adapters mapper. Unknown ids give null or 0 rather than throwing.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.FeedbackFormBindingImpl;
import app.ui.binding.ImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
	private static final int LAYOUT_DIALOGFRAGMENTFEEDBACK = 1;
	private static final int LAYOUT_ROWFEEDBACKATTACHMENT = 2;
	/**
	 * Keys are resource layout ids and values are the local codes 1 and 2. SparseIntArray.get
	 * returns 0 for a missing key, which the > 0 checks treat as a layout not handled here.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_feedback, LAYOUT_DIALOGFRAGMENTFEEDBACK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_feedback_attachment, LAYOUT_ROWFEEDBACKATTACHMENT);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			// Only layouts known here reach this check, and for them a missing tag throws instead
			// of returning null.
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (localizedLayoutId) {
				case LAYOUT_DIALOGFRAGMENTFEEDBACK: {
					// The tag must match exactly, including the _0 suffix; for example, a tag of
					// layout/dialog_fragment_feedback_1 throws IllegalArgumentException.
					if ("layout/dialog_fragment_feedback_0".equals(tag)) {
						return new FeedbackFormBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for dialog_fragment_feedback is invalid. Received: " + tag);
				}
				case LAYOUT_ROWFEEDBACKATTACHMENT: {
					if ("layout/row_feedback_attachment_0".equals(tag)) {
						return new ImageItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for row_feedback_attachment is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// The multi-view overload never builds a binding. It returns null for a null or empty
		// array, and for a known layout it only checks that the first view has a tag.
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if (localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		final Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		return BrIdMap.brIdNames.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new DataBinderMapperImpl());
		return result;
	}

	private static class LayoutIdMap {
		static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);

		static {
			layoutTags.put("layout/dialog_fragment_feedback_0", LayoutIds.dialog_fragment_feedback);
			layoutTags.put("layout/row_feedback_attachment_0", LayoutIds.row_feedback_attachment);
		}
	}

	private static class BrIdMap {
		static final SparseArray<String> brIdNames = new SparseArray<String>(7);

		static {
			brIdNames.put(0, "_all");
			brIdNames.put(1, "attachmentPath");
			brIdNames.put(2, "attachmentsListVisibility");
			brIdNames.put(3, "description");
			brIdNames.put(4, "fileTypeTitle");
			brIdNames.put(5, "summary");
			brIdNames.put(6, "viewModel");
		}
	}
}
