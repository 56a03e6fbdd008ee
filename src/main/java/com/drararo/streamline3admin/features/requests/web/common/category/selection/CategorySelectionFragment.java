/*
 * Fragment that shows the category list for one web request row and relays view-model events to
 * its host activity. onCreateView unwraps the row from its arguments, hands it to the view model
 * and wires up the recycler view; onStart and onReady load categories only while the row list is
 * empty, so a list that already has rows is not fetched again. Calls to the activity go through a
 * weak reference to CategorySelectionHost and are skipped when the activity is gone.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.databinding.FragmentCategorySelectionBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.lang.ref.WeakReference;

public class CategorySelectionFragment extends BaseViewModelFragment<FragmentCategorySelectionBinding, CategorySelectionViewModel, CategorySelectionModelState, CategorySelectionFragment> implements CategorySelectionView {

    private CategorySelectionAdapter adapter;
    /**
     * Weak so the fragment does not keep the activity alive; every use checks get() for null
     * first.
     */
    private WeakReference<CategorySelectionHost> activityRef;

    /**
     * Stores the row under the same key the activity uses, and the fragment arguments survive
     * recreation, so onCreateView can rebuild its input from them.
     */
    public static CategorySelectionFragment newInstance(WebCommonRowModel dataItem) {

        Bundle args = new Bundle();

        CategorySelectionFragment fragment = new CategorySelectionFragment();

        args.putParcelable("requests_web_common_row_extras", org.parceler.Parcels.wrap(dataItem));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs viewModel and binding to exist, so it runs after inflateBinding in onCreateView. The
     * white-line drawable is applied only when it resolves; otherwise the decoration keeps its
     * default divider.
     */
    private void setupRecyclerView(View view) {

        adapter = new CategorySelectionAdapter(viewModel);
        adapter.setHasStableIds(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = ContextCompat.getDrawable(view.getContext(), R.drawable.divider_white_line);

        if (verticalDivider != null)
            dividerItemDecoration.setDrawable(verticalDivider);

        binding.itemList.addItemDecoration(dividerItemDecoration);
        binding.itemList.setAdapter(adapter);

        // Fixed size tells the recycler that changes to its items never alter the list view's own
        // dimensions.
        binding.itemList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);
    }

    @Override
    public boolean handlesBackPress() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Casts the activity to CategorySelectionHost, so an activity that does not implement it
        // throws ClassCastException here.
        activityRef = new WeakReference<>((CategorySelectionHost) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_category_selection);
        binding.setCategory(viewModel);

        // A fragment created without arguments passes null to the view model.
        WebCommonRowModel dataItem = getArguments() != null ? org.parceler.Parcels.unwrap(getArguments().getParcelable("requests_web_common_row_extras")) : null;

        viewModel.updateCommonRowModel(dataItem);

        setupRecyclerView(rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loads only when no rows are present; onReady applies the same check, so either path can
        // trigger the first load.
        if (viewModel.getState().getRowItems().isEmpty()) {

            viewModel.loadCategories();
        }
    }

    @Override
    public void onReady() {

        if (viewModel.getState().getRowItems().size() == 0)
            viewModel.loadCategories();
    }

    @Override
    protected CategorySelectionModelState createModelStateFromIntent(Intent intent) {

        return new CategorySelectionModelState();
    }

    @Override
    protected CategorySelectionViewModel createViewModel(CategorySelectionModelState modelState) {

        viewModel = new CategorySelectionViewModel(this, modelState);
        return viewModel;
    }

    @Override
    public void showError() {

        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void close() {

        // CategorySelectionHost extends BaseView, so the host can be read through its base type to
        // call close.
        BaseView host = activityRef.get();

        if (host != null)
            host.close();
    }

    @Override
    public void refreshRows() {

        // Redraws every row, which rebuilds each row view model and so refreshes which one shows
        // as selected.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {

        // Forwards the message text to the host's openUrl.
        CategorySelectionHost host = activityRef.get();

        if (host != null)
            host.openUrl(message);
    }

    @Override
    public void goBack(Bundle data) {

        // Hands the result bundle to the host to finish the activity with.
        CategorySelectionHost host = activityRef.get();

        if (host != null)
            host.finishWithResult(data);
    }
}
