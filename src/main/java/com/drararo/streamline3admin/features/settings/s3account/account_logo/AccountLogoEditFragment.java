/*
 * Shows and edits the account logo: it builds the view model with a fresh state, binds it to the
 * layout, and implements the view callbacks the view model drives (progress overlay, snackbar,
 * remove confirmation, image picking). Clicks in the view model lead into pickLogoImage or
 * showRemoveConfirmDialog. A positive dialog answer calls deleteLogo, and a picked image returns
 * through onActivityResult into onNewLogoSelected. The logo passed in the arguments is set on the
 * view model in onCreateView, and onStart then reloads it from the server each time the fragment
 * starts.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogFragment;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogListener;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.databinding.AccountLogoBinding;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.signin.SigninMandatoryPermissionDialog;

import droidninja.filepicker.FilePickerBuilder;
import org.parceler.Parcels;
import app.feedback.MandatoryPermissionDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountLogoEditFragment
        extends BaseViewModelFragment<AccountLogoBinding, AccountLogoEditViewModel, AccountLogoEditModelState, AccountLogoEditFragment>
        implements AccountLogoEditView, ConfirmationDialogListener {

    /**
     * Last snackbar shown, kept so hideSnackbar can dismiss it.
     */
    private Snackbar snackbar;

    /**
     * Remove-confirmation dialog, reattached to this fragment as its listener after recreation in
     * onCreateView.
     */
    private ConfirmationDialogFragment confirmDialog;

    /**
     * Weak, so the fragment does not keep a destroyed activity alive; close() does nothing once
     * the reference is cleared.
     */
    private WeakReference<AccountLogoEditNavigator> activityRef;

    /**
     * The argument key matches the activity's extra key, and onCreateView unwraps it again.
     */
    public static AccountLogoEditFragment newInstance(AccountLogoModel accountLogo) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("account_logo_extras", Parcels.wrap(accountLogo));

        AccountLogoEditFragment fragment = new AccountLogoEditFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected AccountLogoEditModelState createModelStateFromIntent(Intent intent) {
        return new AccountLogoEditModelState();
    }

    @Override
    protected AccountLogoEditViewModel createViewModel(AccountLogoEditModelState modelState) {
        viewModel = new AccountLogoEditViewModel(this, modelState);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The parent Activity acts as the navigator.
        activityRef = new WeakReference<>((AccountLogoEditNavigator)getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_account_logo_edit);

        binding.setViewModel(viewModel);

        // A dialog that was showing before recreation is found by its class-name tag, the same tag
        // showRemoveConfirmDialog uses. It gets this fragment as its listener again; otherwise its
        // button clicks would reach no listener.
        ConfirmationDialogFragment confirmDialog =
                (ConfirmationDialogFragment)getChildFragmentManager().findFragmentByTag(ConfirmationDialogFragment.class.getName());
        if (confirmDialog != null) {
            this.confirmDialog = confirmDialog;
            this.confirmDialog.setListener(this);
        }

        // The argument logo is shown at once; loadLogo in onStart later replaces it with the
        // server copy.
        if (getArguments() != null) {
            AccountLogoModel accountLogo = Parcels.unwrap(getArguments().getParcelable("account_logo_extras"));
            viewModel.setLogoModel(accountLogo);
        }

        return root;
    }

    @Override
    public void onDismissed() {
        // do nothing
    }

    @Override
    public void onPositiveButtonClicked() {
        viewModel.deleteLogo();
    }

    @Override
    public void onNegativeButtonClicked() {
        // do nothing
    }

    @Override
    public void close() {
        AccountLogoEditNavigator navigator = activityRef.get();

        if (navigator != null) {
            navigator.close();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen fetches the logo again.
        viewModel.loadLogo();
    }

    @Override
    public void hideSnackbar() {
        // isShown guards against dismissing a snackbar that is already gone, and clearing the
        // reference makes a repeated call do nothing.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    @Override
    public void showSnackbar(String message) {
        snackbar = SnackbarHelper.showDefaultSnackbar(getContext(), binding.coordinatorLayout, message);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showRemoveConfirmDialog() {
        confirmDialog = ConfirmationDialogFragment.newInstance(getString(R.string.account_logo_confirm_remove_message),
                                                                               getString(R.string.dialog_cancel),
                                                                               getString(R.string.dialog_ok));
        confirmDialog.setListener(this);
        confirmDialog.show(getChildFragmentManager(), ConfirmationDialogFragment.class.getName());

    }

    @Override
    public void pickLogoImage() {
        // Without storage permission the picker is not opened; the permission result calls back
        // into this method when the permission is granted.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
        } else {
            List<Uri> selectedPaths = new ArrayList<>();

            // Only a non-empty previous path is preselected, so the picker opens with the last
            // chosen image already ticked.
            if (viewModel.getState().getNewLogoPath().getPath().length() > 0) {
                selectedPaths.add(viewModel.getState().getNewLogoPath());
            }

            FilePickerBuilder filePickerBuilder = FilePickerBuilder.getInstance();
            // A maximum of one keeps the picker to a single image, which matches onActivityResult
            // reading only the first entry.
            filePickerBuilder.setMaxCount(1);
            filePickerBuilder.setSelectedFiles((ArrayList<Uri>)selectedPaths);
            filePickerBuilder.setActivityTheme(R.style.FilePickerTheme);
            filePickerBuilder.setActivityTitle(getString(R.string.dialog_feedback_cannot_please_select_media));
            filePickerBuilder.enableVideoPicker(false);
            filePickerBuilder.enableCameraSupport(false);
            filePickerBuilder.enableSelectAll(true);
            filePickerBuilder.enableImagePicker(true);
            filePickerBuilder.showGifs(true);
            filePickerBuilder.showFolderView(true);
            filePickerBuilder.withOrientation(1);
            filePickerBuilder.pickPhoto(this);
        }
    }

    @TargetApi(23)
    private void requestStoragePermission() {
        List<String> permissions = Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // trigger the permission pop-up dialog
        requestPermissions(permissions.toArray(new String[permissions.size()]), 898);
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 898) {
            // There is one result per requested permission, and only one is requested here. A
            // denial shows the mandatory-permission dialog, and a grant runs pickLogoImage again.
            for (int grantResult : grantResults) {
                // open the picker for a granted permission, otherwise explain why it is needed
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    MandatoryPermissionDialog.newInstance()
                                             .show(requireActivity().getSupportFragmentManager(), SigninMandatoryPermissionDialog.class.getName());
                } else {
                    pickLogoImage();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with request code 233 and RESULT_OK is used; a cancelled pick leaves the
        // state unchanged.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
           if (data != null) {
                List<Uri> photoList = data.getParcelableArrayListExtra("SELECTED_PHOTOS");

                if (photoList != null && !photoList.isEmpty()) {
                    if (photoList.get(0) != null) {
                        // The path is stored before the upload starts, because uploadLogo and
                        // onLogoUploaded read state.newLogoPath to build the file name.
                        viewModel.getState().setNewLogoPath(photoList.get(0));

                        viewModel.onNewLogoSelected(photoList.get(0));
                    }
                }
            }
        }
    }
}
