/*
 * Drives a device-picking screen through data binding. loadDevices fetches a list of typed items
 * on the IO scheduler, and on the main thread populateRows turns each one into a
 * DeviceSelectionRowModel in state.rowItems, pre-checking any whose id equals the id of the device
 * already on the common row model. Bindable getters derive counts, labels and icons from state on
 * every read, so any change to the rows must be followed by notifyPropertyChanged for the
 * dependent ids, as the click and row-change handlers do. initialize must run before loading or
 * binding, because it is the only place the repository, resources, schedulers, error parser and
 * association formatter are assigned.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.RequiredFieldsChecker;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import org.parceler.Parcels;
import io.reactivex.observers.DisposableObserver;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class MediaDeviceSelectionViewModel extends WeakViewModel<MediaDeviceSelectionView, MediaDeviceSelectionModelState> {

    /**
     * Created in initialize and used only by loadDevices.
     */
    protected SaaApiRepository api;
    public AssociationLabelHelper associationFormatter;
    /**
     * Position of the row whose id matched the preset device during populateRows; when nothing
     * matches it keeps its earlier value, which is 0 on a new instance.
     */
    protected int selectedIndex;
    protected ResourceProvider resources;
    protected SchedulerProvider schedulers;
    protected ApiErrorParser errorParser;

    public MediaDeviceSelectionViewModel(final MediaDeviceSelectionView view, final MediaDeviceSelectionModelState state) {
        super(view, state);
    }

    /**
     * Stops at the first checked row; an empty list gives false.
     */
    private boolean hasCheckedItems(){

        for (int s = 0; s<state.getRowItems().size(); s++){
            if (state.getRowItems().get(s).isChecked()){
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces state.rowItems with a fresh list in the same order as items, so a row's index
     * equals its item's index. For example, with item ids [a, b, c] and a preset device whose id
     * is b, selectedIndex becomes 1 and only row 1 starts checked. If several items share that id,
     * each one is checked and selectedIndex ends at the last of them.
     */
    private void populateRows(List<TypedItem> items){

        final PushDevice selectedDevice = state.getCommonRowModel().getDevice();

        state.rowItems = new ArrayList<>();

        for (int w = 0; w < items.size(); w++){
            TypedItem item = items.get(w);
            boolean checked = false;
            // RequiredFieldsChecker is consulted first, so the id comparison runs only on a device
            // it accepts.
            if (RequiredFieldsChecker.areRequiredFieldsPresent(selectedDevice) && item.getId().equals(selectedDevice.getId())){
                setSelectedIndex(w);
                checked = true;
                // Data binding property ids
                notifyPropertyChanged(BR.approveAndAddButtonEnabled);
                notifyPropertyChanged(BR.selectedAllChecked);
                notifyPropertyChanged(BR.selectedSize);
            }
            state.rowItems.add(new DeviceSelectionRowModel(item.getId(),
                                                                item.getName(),
                                                                item.getType(),
                                                                checked));
        }

        // Runs once after the whole list is rebuilt, whether or not a row matched.
        view.scrollToSelected();
    }

    /**
     * Keeps the row order and returns a new, possibly empty list, never null.
     */
    private List<DeviceSelectionRowModel> getCheckedRows(){

        final List<DeviceSelectionRowModel> checkedItems = new ArrayList<>();

        for (int c = 0; c<state.rowItems.size(); c++){
            if (state.rowItems.get(c).isChecked())
            {
                checkedItems.add(state.rowItems.get(c));
            }
        }

        return checkedItems;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Gives the same result as hasAnyRowChecked; both scan the rows afresh on every call.
     */
    @Bindable
    public boolean isAnyRowChecked(){

        return hasCheckedItems();
    }

    @Bindable
    public boolean hasAnyRowChecked(){
        return hasCheckedItems();
    }

    /**
     * Counts on each call rather than caching, so the text is current whenever the binding
     * re-reads it; for 3 rows with 2 checked it returns "2".
     */
    @Bindable
    public String getCheckedCountText(){

        int numChecked = 0;

        for (int s = 0; s<state.rowItems.size(); s++){
            if (state.rowItems.get(s).isChecked()){
                numChecked++;
            }
        }

        return Integer.toString(numChecked);
    }

    @Bindable
    public String getIconUrl(){

        return state.getCommonRowModel().getIconUrl();
    }

    @Bindable
    public String getTitle(){

        return state.getCommonRowModel().getTitle();
    }

    @Bindable
    public String getUrl(){

        return state.getCommonRowModel().getUrl();
    }

    /**
     * Chooses the template by the concrete row type: denied and approved requests show who
     * processed them and how long ago, while any other row shows only the relative request time.
     * For a denied row, the processor name and the formatted processed date fill the two
     * placeholders of the denied template in that order.
     */
    @Bindable
    public String getInfoText(){

        if (state.commonRowModel instanceof MediaDeniedRowModel){

            String processor = state.commonRowModel.getProcessor();
            String processorDateText = DateTimeFormats.formatRelativeDate(state.commonRowModel.getProcessedLocalDateTime(), resources);
            return String.format(resources.getString(R.string.requests_denied_info_template), processor, processorDateText);
        }
        else if (state.commonRowModel instanceof MediaApprovedRowModel){

            String processor = state.commonRowModel.getProcessor();
            String processorDateText = DateTimeFormats.formatRelativeDate(state.commonRowModel.getProcessedLocalDateTime(), resources);
            return String.format(resources.getString(R.string.requests_approved_info_template), processor, processorDateText);
        }
        else{
            String requestDateText = DateTimeFormats.formatRelativeDate(state.commonRowModel.getRequestedLocalDateTime(), resources);

            return String.format(resources.getString(R.string.requests_requested_info_template), requestDateText);
        }
    }

    /**
     * Approved requests get the plain add label; every other row type shows the approve-and-add
     * text.
     */
    @Bindable
    public String getApproveButtonText(){
        String text = resources.getString(R.string.device_selection_approve_and_add);
        if (state.commonRowModel instanceof MediaApprovedRowModel){
            text = resources.getString(R.string.device_selection_add);
        }

        return text;
    }

    /**
     * Only a pending row whose status is "admin" gets the "by" template; every other case ends
     * with the "for" template. The chosen template then receives, as its single argument, the
     * label the formatter builds from the row's association.
     */
    @Bindable
    public String getAssociationText(){

        String assocText = resources.getString(R.string.requests_association_for_template);
        if (state.commonRowModel instanceof MediaPendingRowModel){
            if (state.commonRowModel.status.equals("admin")){
                assocText = resources.getString(R.string.requests_association_by_template);
            }
            else {
                if (state.commonRowModel.status.equals("tech"))
                    assocText = resources.getString(R.string.requests_association_for_template);
            }
        }

        String assocLabel = associationFormatter.getAssociationLabel(state.commonRowModel.getAssociation());
        return String.format(assocText, assocLabel);
    }

    /**
     * Both icon getters delegate to IconResolver with the current common row model; nothing here
     * caches the result.
     */
    @Bindable
    public int getStatusTextColor(){

        return IconResolver.INSTANCE.getMediaTypeIcon(state.getCommonRowModel(), resources);
    }

    @Bindable
    public int getStatusIcon(){

        return IconResolver.INSTANCE.getMediaRowIcon(state.getCommonRowModel(), resources);
    }

    /**
     * Assigns every collaborator the other methods rely on; calling loadDevices or a
     * resource-based getter before this throws a NullPointerException.
     */
    @Override
    public void initialize() {

        api = new SaaApiRepository();
        resources = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();
        associationFormatter = new AssociationLabelHelper();
    }

    /**
     * A null argument keeps the current model, yet the binding ids are still notified so the views
     * re-read their values.
     */
    public void updateCommonRowModel(final MediaCommonRowModel updatedModel){

        if (updatedModel != null){
            state.setCommonRowModel(updatedModel);
        }

        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.url);
    }

    /**
     * The two keys must match whatever screen reads this result; only the rows checked at the
     * moment of the click are sent.
     */
    @UiThread
    public void onAddClick(final View v){

        // Pass the checked rows and the common model on to the next screen

        Bundle data = new Bundle();
        data.putParcelable("selected_media_devices_list_extras", Parcels.wrap(getCheckedRows()));
        data.putParcelable("media_common_model_extras", Parcels.wrap(state.commonRowModel));
        view.returnResult(data);
    }

    @UiThread
    public void onCloseClick(final View v){
        view.close();
    }

    /**
     * The view is cast to CheckBox, so this handler must be bound only to a checkbox. Its new
     * state is copied to every row, after which the list is redrawn and the button and count ids
     * are refreshed.
     */
    @UiThread
    public void onSelectAllChanged(final View v){

        CheckBox c = (CheckBox)v;
        boolean newIsChecked = c.isChecked();

        for (int w = 0; w < state.getRowItems().size(); w++){
            state.getRowItems().get(w).setChecked(newIsChecked);
        }

        view.refreshList();
        notifyPropertyChanged(BR.approveAndAddButtonEnabled);
        notifyPropertyChanged(BR.selectedSize);
    }

    /**
     * Shows the loader, runs the request on the IO scheduler and handles the reply on the main
     * thread; the subscription is kept in getDisposables with the model's others. A response that
     * arrives but is not successful is turned into a message by the error parser instead of being
     * loaded.
     */
    public void loadDevices(){

        showLoading();

        getDisposables().add(
                api.getDevicesListRequest()
                        .subscribeOn(schedulers.ioScheduler())
                        .observeOn(schedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<List<TypedItem>>>() {
                            @Override
                            public void onNext(final Response<List<TypedItem>> value) {

                                if (value.isSuccessful()){
                                    onDevicesLoaded(value.body());
                                } else {

                                    final String message = errorParser.parseErrorMessage(value, true);
                                    showError(message);
                                }
                            }

                            @Override
                            public void onError(final Throwable e) {

                                // onComplete is not called after onError, so onLoadFailure has to
                                // hide the loader itself.
                                onLoadFailure(e);
                            }

                            @Override
                            public void onComplete() {

                                hideLoading();
                            }
                        })
        );
    }

    /**
     * Rows must be rebuilt before refreshList so the adapter sees the new list.
     */
    public void onDevicesLoaded(List<TypedItem> devices){

        populateRows(devices);
        view.refreshList();
    }

    /**
     * Falls back to toString when the throwable carries no message, so some text is always shown.
     */
    public void onLoadFailure(Throwable error){
        hideLoading();
        showMessage(error.getMessage() != null ? error.getMessage() : error.toString());
    }

    @UiThread
    public void onOpenUrlClick(View v){

        view.showError(getUrl());
    }

    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void showError(String s){

    }

    /**
     * Ignores its arguments: a change to any single row may alter the button state, the select-all
     * state and the count, so all three ids are re-read.
     */
    public void onRowChanged(int rowIndex, DeviceSelectionRowModel item){
        notifyPropertyChanged(BR.approveAndAddButtonEnabled);
        notifyPropertyChanged(BR.selectedAllChecked);
        notifyPropertyChanged(BR.selectedSize);
    }
}
