/*
 * Backs a screen that lists categories fetched from the API and lets one be picked for the web
 * request held in the state's common row model. loadCategories fetches the list on an IO scheduler
 * and hands it, on the main thread, to onCategoriesLoaded, which rebuilds state.rowItems and asks
 * the view to redraw. onRowClicked toggles the selected index, and onAddToWhitelist packs the
 * chosen row and the common row model into a Bundle for view.goBack. The bindable getters derive
 * header text, icon and URL from the common row model, so that model and the helpers made in
 * initialize must be set before binding.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.IdNameItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CategorySelectionViewModel extends WeakViewModel<CategorySelectionView, CategorySelectionModelState> {
    public AssociationLabelHelper associationFormatter;
    protected SaaApiRepository categoryApi;
    protected SchedulerProvider schedulers;
    protected ApiErrorParser errorMapper;
    protected ResourceProvider resourceProvider;

    public CategorySelectionViewModel(CategorySelectionView view, CategorySelectionModelState state) {
        super(view, state);
    }

    /**
     * True only when the index falls inside the current rows. -1 marks no selection, and an index
     * left over from a longer list also counts as none: index 3 with 3 rows gives false.
     */
    private boolean hasSelection() {
        return state.getSelectedPosition() > -1 && state.getSelectedPosition() < state.getRowItems().size();
    }

    /** @noinspection unused*/
    @UiThread
    public void onAddToWhitelist(View view) {
        // Expects selectedPosition to index rowItems, because the get below does not check it. The
        // row and the common model are wrapped with Parcels so the receiver can unwrap them from
        // the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("message_extra", resourceProvider.getString(R.string.requests_web_row_approved_category_whitelist_added));
        bundle.putParcelable("category_model_extras", Parcels.wrap(state.getRowItems().get(state.getSelectedPosition())));
        bundle.putParcelable("web_common_model_extras", Parcels.wrap(state.getCommonRowModel()));
        this.view.goBack(bundle);
    }

    @SuppressWarnings("unused")
    public void showErrorMessage(String message) {
    }

    public void onLoadError(Throwable error) {
    }

    public void onRowClicked(int position, CategorySelectionRowModel rowModel) {
        // Clicking the selected row again clears it. With index 2 selected, a click on 2 sets -1
        // and a click on 4 sets 4.
        if (state.getSelectedPosition() != position) {
            state.setSelectedPosition(position);
        }else {
            state.setSelectedPosition(-1);
        }
        // Row visibility is derived from hasSelection, so bound views re-read visibility after
        // each toggle.
        notifyPropertyChanged(BR.doneButtonVisibility);
        view.refreshRows();
    }

    public void onCategoriesLoaded(List<IdNameItem> categories) {
        populateRows(categories);
        view.refreshRows();
    }

    @UiThread
    public void onOpenUrlClicked(View view) {
        this.view.showMessage(getUrl());
    }

    @Override
    public void initialize() {
        // Getters and loadCategories dereference these helpers, so they must exist before any of
        // those run.
        categoryApi = new SaaApiRepository();
        resourceProvider = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
        errorMapper = new ApiErrorParser();
        associationFormatter = new AssociationLabelHelper();
    }

    private void populateRows(List<IdNameItem> categories) {
        // A fresh list replaces the old rows on every load and keeps the API order.
        // selectedPosition is not reset, so hasSelection rechecks it against the new size.
        state.rowItems = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            IdNameItem nameItem = categories.get(i);
            state.getRowItems().add(new CategorySelectionRowModel(nameItem.getId(), nameItem.getName()));
        }
    }

    @Bindable
    public String getAssociationLabel() {
        // Denied rows use the "for" template and all other row types use the "by" template. The
        // formatted association label fills the template's placeholder.
        String   messageFormat = resourceProvider.getString(R.string.requests_association_by_template);
        if (state.getCommonRowModel() instanceof WebDeniedRowModel) {
            messageFormat = resourceProvider.getString(R.string.requests_association_for_template);
        }
        String associationText = associationFormatter.getAssociationLabel(state.getCommonRowModel().getAssociation());
        return String.format(messageFormat, associationText);
    }

    @Bindable
    public int getAssociationColor() {
        return IconResolver.INSTANCE.getWebRowIcon(state.getCommonRowModel(), resourceProvider);
    }

    @SuppressWarnings("WeakerAccess")
    public void loadCategories() {
        showError();
        // The subscription is added to getDisposables so it can be disposed with the view model.
        // The request runs on the IO scheduler, and results come back on the main thread, where
        // rows and views may be touched.
        getDisposables().add(categoryApi.getCategoryListRequest()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<List<IdNameItem>>>() {
                    @Override
                    public void onNext(Response<List<IdNameItem>> response) {
                        // A non-2xx reply still arrives through onNext, so its error text is
                        // parsed from the response here rather than in onError.
                        if (response.isSuccessful()) {
                            onCategoriesLoaded(response.body());
                        }else {
                            String message = errorMapper.parseErrorMessage(response, true);
                            showErrorMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showLoading();
                        onLoadError(error);
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }
                }));
    }

    @Bindable
    public int getRowVisibility() {
        // INVISIBLE rather than GONE keeps the bound view's space in the layout while nothing is
        // selected.
        if (hasSelection()) return View.VISIBLE;
        return View.INVISIBLE;
    }

    @Bindable
    public String getFaviconUrl() {
        return state.getCommonRowModel().getFaviconUrl();
    }

    @Bindable
    public String getIconUrl() {
        return state.getCommonRowModel().getIconUrl();
    }

    @Bindable
    public String getUrl() {
        return state.getCommonRowModel().getUrl();
    }

    @Bindable
    public String getRequestedInfo() {
        // The requested time is formatted first and then placed into the template's placeholder.
        String requestedDate = DateTimeFormats.formatDateTime(state.getCommonRowModel().getRequestedLocalDateTime());
        String template = resourceProvider.getString(R.string.requests_requested_info_template);
        return String.format(template, requestedDate);
    }

    public void updateCommonRowModel(WebCommonRowModel commonRowModel) {
        // A null argument keeps the current model, but the bound properties are notified either
        // way.
        if (commonRowModel != null) {
            state.setCommonRowModel(commonRowModel);
        }
        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.url);
    }
}
