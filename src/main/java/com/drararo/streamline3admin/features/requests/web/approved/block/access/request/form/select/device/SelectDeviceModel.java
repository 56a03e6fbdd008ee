/*
 * Loads a device list from SaaApiRepository, turns each TypedItem into an unselected
 * DeviceSelectionRowModel kept in state.rowItems, and asks the view to redraw. initialize must run
 * before loadDevices, because the repository, schedulers and error parser it uses are created
 * there. A successful response body goes to onDevicesLoaded, a failed HTTP response goes to
 * showError with a parsed message, and a thrown error goes to onLoadError. A tapped row is wrapped
 * into a Bundle and handed back to the view.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.os.Bundle;

import com.drararo.streamline3admin.common.models.api.TypedItem;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SelectDeviceModel
    extends WeakViewModel<SelectDeviceView, SelectDeviceModelState>  {

  protected SaaApiRepository apiService;
  protected DefaultSchedulerProvider schedulers;
  protected ApiErrorParser errorParser;

  public SelectDeviceModel(SelectDeviceView view, SelectDeviceModelState state) {
    super(view, state);
    }

  /**
   * Replaces state.rowItems with a new list rather than appending, so a second load drops the
   * earlier rows; a null list throws at data.size().
   */
  private void populateRows(List<TypedItem> data) {
    // Populate data
    state.rowItems = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      final TypedItem item = data.get(i);
      DeviceSelectionRowModel rowModel = new DeviceSelectionRowModel(item.getId(), item.getName(), item.getType(), false);
      state.rowItems.add(rowModel);
    }
  }
  @Override
  public void initialize() {
    apiService = new SaaApiRepository();
    schedulers = new DefaultSchedulerProvider();
    errorParser = new ApiErrorParser();
  }

  public void loadDevices() {
    // Show Loading state
    showError();
    // The request runs on the io scheduler and its callbacks on the main thread, so the view
    // methods reached from them run on the UI thread; the subscription is kept in
    // getDisposables().
    getDisposables().add(
        apiService.getDevicesListRequest()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<List<TypedItem>>> () {
              @Override
              public void onNext(Response<List<TypedItem>> response) {
                // isSuccessful covers HTTP 2xx only; other status codes still arrive here in
                // onNext, not in onError.
                if (response.isSuccessful()) {
                  onDevicesLoaded(response.body());
                } else {
                  // parse errors
                  final String errorMessage = errorParser.parseErrorMessage(response, true);
                  showError(errorMessage);
                }
              }

              @Override
              public void onError(Throwable e) {
                onLoadError(e);
              }

              @Override
              public void onComplete() {
                showLoading();
              }
            }));
  }

  public void showError(String error) {
    showMessage(error);
  }

  public void onLoadError(Throwable e) {
    // error loading list
    showLoading();
    showError(e.getMessage());
  }


  public void onDeviceSelected(int position, DeviceSelectionRowModel row) {
    // Return result
    Bundle resultBundle = new Bundle();
    // Parcels.wrap lets the row go into the Bundle as a Parcelable under the key device_extras.
    resultBundle.putParcelable("device_extras", Parcels.wrap(row));
    view.restoreState(resultBundle);
  }

  public void onDevicesLoaded(List<TypedItem> data)  {
    populateRows(data);
    view.onDataChanged();
  }
}
