/*
 * Form screen for requesting a web access block, bound to BlockWebAccessRequestFormViewModel. It
 * unpacks the approved request from its arguments into the view model, raises the header according
 * to scroll position, and offers a popup list of range types in which only the device option
 * changes state. Navigation goes back to the host activity through a weak reference, so that
 * activity must implement BlockWebAccessRequestFormNavigator. Devices are loaded in onStart and
 * onReady only while the state still holds the default device with id -1.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.AccessRequestFormBinding;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

import java.lang.ref.WeakReference;

public class BlockWebAccessRequestFormFragment
        extends BaseViewModelFragment<AccessRequestFormBinding,
        BlockWebAccessRequestFormViewModel,
        BlockWebAccessRequestFormModelState,
        BlockWebAccessRequestFormFragment>
        implements BlockWebAccessRequestFormView {

    /**
     * Created once per view in setupPopup and reused; showPopup refreshes its checked states
     * before each show.
     */
    private PopupWindow popup;
    /**
     * Held weakly so the fragment does not keep a destroyed activity alive; each caller skips the
     * call once the reference is cleared.
     */
    private WeakReference<BlockWebAccessRequestFormNavigator> host;

    @Override
    public boolean handlesBackPress() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement the navigator.
        this.host = new WeakReference<> ((BlockWebAccessRequestFormNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_block_web_access_request_form);
        binding.setAccessRequestForm(viewModel);

        // getArguments() is expected to be non-null, which holds when the fragment is built
        // through newInstance.
        WebApprovedRowModel request = (WebApprovedRowModel) org.parceler.Parcels.unwrap(getArguments().getParcelable("web_approved_row_model_extras"));
        viewModel.applyApprovedRequest(request);

        ViewTreeObserver vto = binding.formScroll.getViewTreeObserver();
        vto.addOnScrollChangedListener(() -> {

            int scrollPosition = binding.formScroll.getScrollY();

            if (isAdded()) {
                // The header is flat at scrollY 0 and raised by the header elevation dimension
                // once scrolled at all. The isAdded check guards getResources, which throws after
                // the fragment is detached.
                int headerElevation = !(scrollPosition > 0)? 0 : (int) getResources().getDimension(R.dimen.block_web_access_request_form_header_elevation);
                setHeaderElevation(headerElevation);
            }
        });

        setupPopup();

        return view;
    }

    private void setupPopup () {

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_block_web_access_request_form, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the popup is focusable.
        popup = new PopupWindow(popupView, -1, -2, true);
        // With a background set and outside touches enabled, tapping outside the popup closes it.
        popup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
        popup.setOutsideTouchable(true);

        setupTypeList();
    }

    @Override
    public void onStart() {

        super.onStart();

        // The default state device has id -1, so devices are loaded until a device with another id
        // has been set.
        if (viewModel.getState().getDevice().getId() == -1) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void onReady() {

        if (viewModel.getState().getDevice().getId() == -1) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void showPopup(View anchor) {

        try {

            setupTypeList();

            // Size and place the popup once the anchor has been laid out
            anchor.post(new Runnable( ) {
                @Override
                public void run( ) {
                    // Width is the anchor width plus an extra dimension. The negative offsets move
                    // the popup left by a small margin and up by the anchor height plus an offset,
                    // so it covers the anchor instead of dropping below it.
                    popup.setWidth((int) (anchor.getWidth() + getResources().getDimension(R.dimen.block_web_access_request_form_popup_width)));
                    popup.showAsDropDown(anchor,
                            -(int) getResources().getDimension(R.dimen.margin_tiny_plus),
                            -(anchor.getHeight() + (int) getResources().getDimension(R.dimen.block_web_access_request_form_popup_offset)));

                }
            });


        } catch (Exception ex) {

            ex.printStackTrace();
            popup.dismiss();
        }
    }

    @Override
    public void showLoading() {

        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the approved request with Parceler under the same key that onCreateView reads.
     */
    public static BlockWebAccessRequestFormFragment newInstance(WebApprovedRowModel webApprovedItem) {

        BlockWebAccessRequestFormFragment frg = new BlockWebAccessRequestFormFragment();

        Parcelable extras = org.parceler.Parcels.wrap(webApprovedItem);

        Bundle args = new Bundle();
        args.putParcelable("web_approved_row_model_extras", extras);
        frg.setArguments(args);

        return frg;
    }

    /**
     * Syncs the popup's typeList with the state. Only child 0 is treated as the device option: it
     * is checked when rangeType is Device, and the same value goes to binding.blockOption. Every
     * child must be a CheckedTextView or the cast fails.
     */
    private void setupTypeList () {

        View popupView = popup.getContentView();

        LinearLayout ll = popupView.findViewById(R.id.typeList);

        for (int i = 0; i < ll.getChildCount(); i++) {

            CheckedTextView ctv = (CheckedTextView) ll.getChildAt(i);

            if (i == 0) {

                boolean byDevice = false;

                if (viewModel.getState().rangeType == BlockWebAccessRequestFormModelState.RangeType.Device) {

                    byDevice = true;
                }

                ctv.setChecked(byDevice);
                binding.blockOption.setChecked(byDevice);
            }

            ctv.setOnClickListener(v -> {

                CheckedTextView option = (CheckedTextView) v;
                option.setChecked(true);

                String selectedByDevice = getString(R.string.block_web_access_request_form_device);

                // The device option is recognised by its displayed text matching the string
                // resource, not by its position.
                if (option.getText().equals(selectedByDevice) ) {

                    viewModel.changeRangeType(BlockWebAccessRequestFormModelState.RangeType.Device);
                    binding.blockOption.setChecked(true);
                }

                popup.dismiss();
            });
        }
    }

    public void onDeviceSelected(DeviceSelectionRowModel matchingRowModel) {

        // Once a device whose id is not -1 is stored, onStart and onReady stop loading devices.
        viewModel.setDevice(matchingRowModel);
    }

    @Override
    public void showSubmitted(String messageUrl) {

        BlockWebAccessRequestFormNavigator navigator = host.get();
        if (navigator != null) {
            navigator.showSubmittedUrl(messageUrl);
        }
    }

    @Override
    public void setHeaderElevation(int code) {

        BlockWebAccessRequestFormNavigator navigator = host.get();
        if (navigator != null) {
            navigator.setResultCode(code);
        }
    }

    @Override
    protected BlockWebAccessRequestFormViewModel createViewModel(BlockWebAccessRequestFormModelState state) {

        this.viewModel = new BlockWebAccessRequestFormViewModel(this, state);
        return this.viewModel;
    }

    @Override
    protected BlockWebAccessRequestFormModelState createModelStateFromIntent(Intent intent) {

        // The state starts from its defaults; the intent is not read.
        return new BlockWebAccessRequestFormModelState();
    }

    @Override
    public void hideKeyboard() {

        // getActivity() is null after detaching, and then nothing is done.
        if (getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            View v = getActivity().getCurrentFocus();
            if (v == null) {
                // With no focused view, a new unattached view is used, and its window token is
                // null.
                v = new View(getContext());
            }

            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void openDeviceSelection(int requestCode) {

        BlockWebAccessRequestFormNavigator navigator = host.get();
        if (navigator != null) {
            navigator.openDeviceSelection(requestCode);
        }
    }

    @Override
    public void close() {

        BlockWebAccessRequestFormNavigator navigator = host.get();
        if (navigator != null) {
            navigator.close();
        }
    }
}
