/*
 * Hosts the feedback form as a dialog and carries out the display side of the presenter's calls:
 * errors, progress, keyboard, closing, and opening the photo or document picker. The presenter,
 * held in viewModel, owns the model state; the fragment writes picker results into it and the
 * attachment adapter reads from it. A pick starts in pickPhotos or pickDocuments and returns
 * through onActivityResult, which replaces both attachment lists and refreshes the adapter.
 * Product code and environment travel from newInstance through the arguments bundle into the
 * presenter when it is created.
 */
package app.feedback;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.databinding.StringResources;
import app.databinding.StyleResources;
import app.feedback.ui.BaseDialogFragment;
import app.ui.binding.FeedbackFormBinding;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.ContentUriUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackFragment extends BaseDialogFragment<FeedbackFormBinding, FeedbackPresenter, FeedbackModelState> implements FeedbackView {
    /**
     * onActivityResult matches picker results against these two codes.
     */
    private static final int REQUEST_IMAGE = 233;
    private static final int REQUEST_DOCUMENT = 234;
    private static final int MAX_ATTACHMENT_COUNT = 10;
    /**
     * Codes the presenter passes to onPickerRequested; PHOTOPICKER_REQUEST must equal the
     * presenter's own constant of the same value.
     */
    private static final int PHOTOPICKER_REQUEST = 11;
    private static final int DOCPICKER_REQUEST = 12;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 898;
    private AttachmentAdapter attachmentAdapter;

    @Override
    protected FeedbackModelState readStateFromIntent(Intent intent) {
        return new FeedbackModelState();
    }

    /**
     * The argument keys written here are read back in createViewModel; either value may be null,
     * which becomes an empty string there.
     */
    public static FeedbackFragment newInstance(String productCode, String environment) {
        Bundle bundle = new Bundle();
        bundle.putString("feedback_product_code_extra", productCode);
        bundle.putString("feedback_environment_extra", environment);

        FeedbackFragment instance = new FeedbackFragment();
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void showProgress() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    public void pickPhotos() {
        // Without storage permission the picker is not opened; a grant in
        // onRequestPermissionsResult calls this method again.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission();
            return;
        }

        // With 10 attachments already chosen, a toast stating the limit is shown instead of the
        // picker.
        if (viewModel.getModelState().getAttachments().size() == MAX_ATTACHMENT_COUNT) {
            showToast(String.format(getString(StringResources.dialog_feedback_cannot_select_more_than_n_items),
                    MAX_ATTACHMENT_COUNT));

            return;
        }

        FilePickerBuilder picker = FilePickerBuilder.getInstance();
        picker.setMaxCount(MAX_ATTACHMENT_COUNT);
        // The current attachments are preselected, so the picker returns the whole selection and
        // onActivityResult replaces the lists rather than appending. The cast requires the model's
        // list to be an ArrayList, or it throws ClassCastException.
        picker.setSelectedFiles((ArrayList<Uri>) viewModel.getModelState().getAttachments());
        picker.setActivityTheme(StyleResources.FilePickerTheme);
        picker.setActivityTitle(getString(StringResources.dialog_feedback_cannot_please_select_media));
        picker.enableVideoPicker(true);
        picker.enableCameraSupport(false);
        picker.showGifs(false);
        picker.showFolderView(true);
        picker.enableSelectAll(true);
        picker.enableImagePicker(true);
        picker.withOrientation(1);

        picker.pickPhoto(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        final List<String> permissionsList = Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), STORAGE_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void showSummaryError(String text) {
        binding.descriptionLayout.setError(text);
    }

    public void pickDocuments() {

        // Same limit check as pickPhotos.
        if (viewModel.getModelState().getAttachments().size() == MAX_ATTACHMENT_COUNT) {
            showToast(String.format(getString(StringResources.dialog_feedback_cannot_select_more_than_n_items),
                    MAX_ATTACHMENT_COUNT));

            return;
        }

        FilePickerBuilder picker = FilePickerBuilder.getInstance();
        picker.setMaxCount(MAX_ATTACHMENT_COUNT);
        picker.setSelectedFiles((ArrayList<Uri>) viewModel.getModelState().getAttachments());
        picker.setActivityTheme(StyleResources.FilePickerTheme);
        picker.setActivityTitle(getString(StringResources.dialog_feedback_cannot_please_select_documents));
        picker.enableDocSupport(true);
        picker.enableSelectAll(true);
        picker.sortDocumentsBy(SortingTypes.NAME);
        picker.withOrientation(1);

        picker.pickFile(this);
    }

    @Override
    public void onPickerRequested(int pickerRequestCode) {
        // Any other code is ignored.
        if (pickerRequestCode == PHOTOPICKER_REQUEST) {
            pickPhotos();
        } else if (pickerRequestCode == DOCPICKER_REQUEST) {
            pickDocuments();
        }
    }

    /**
     * Removal is by index; position is the row's bound position from AttachmentItem.
     */
    @Override
    public void onAttachmentRemoved(int position, Uri uri) {
        ((AttachmentAdapter) binding.attachmentList.getAdapter()).removeAttachment(position);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // If nothing in the dialog has focus, a new View stands in so hideSoftInputFromWindow
        // still receives a view's window token.
        View view = requireDialog().getCurrentFocus();

        if (view == null) {
            view = new View(getContext());
        }

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void hideProgress() {
        binding.progressOverlay.setVisibility(View.GONE);
    }


    @Override
    public void showDescriptionError(String text) {
        binding.summaryLayout.setError(text);
    }

    @Override
    public void close() {
        dismiss();
    }

    private List<String> toFilePaths(List<Uri> uris) {
        List<String> paths = new ArrayList<>(uris.size());

        for (int index = 0; index < uris.size(); index++) {
            // A path that cannot be resolved stays an empty string, so the result has one entry
            // per URI in the same order and stays index-aligned with the attachment list; an empty
            // path then counts as 0 MB in the presenter's size check.
            String path = "";
            try {
                path = ContentUriUtils.getFilePath(requireActivity(), uris.get(index));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            paths.add(path);
        }

        return paths;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<Uri> photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    // The paths are stored before setAttachments, which notifies the attachment
                    // visibility binding; both lists now hold the picker's whole selection at
                    // matching indexes.
                    viewModel.getModelState().setAttachmentsFilePath(toFilePaths(photos));
                    viewModel.setAttachments(photos);
                }

                break;
            }
            case REQUEST_DOCUMENT: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<Uri> docs = data.getParcelableArrayListExtra("SELECTED_DOCS");
                    viewModel.getModelState().setAttachmentsFilePath(toFilePaths(docs));
                    viewModel.setAttachments(docs);
                }
            }
        }

        // Runs for every request code and result, including a cancelled pick, so the list is
        // refreshed even when nothing changed.
        attachmentAdapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        // Attachments scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        binding.attachmentList.setLayoutManager(layoutManager);
        // The adapter shares the presenter, and through it the model lists, with this fragment.
        attachmentAdapter = new AttachmentAdapter(viewModel);
        binding.attachmentList.setAdapter(attachmentAdapter);
        binding.attachmentList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflates the binding that the rest of the fragment uses; a DialogFragment calls
        // onCreateDialog before onCreateView, so setupRecycler can use it.
        View view = inflateBinding(inflater, null, savedInstanceState, false, LayoutIds.dialog_fragment_feedback);

        binding.setViewModel(viewModel);
        // Buttons with null text are not shown, so the dialog has no built-in buttons and its
        // actions come from the layout.
        AppCompatDialog dialog = new AlertDialog.Builder(requireActivity(), StyleResources.Theme_AppCompat_Light_Dialog)
                .setView(view)
                .setNegativeButton(null, null)
                .setPositiveButton(null, null)
                .create();

        dialog.setTitle(StringResources.dialog_feedback_issue_title);
        return dialog;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    protected FeedbackPresenter createViewModel(FeedbackModelState model) {
        viewModel = new FeedbackPresenter(this, model);

        // With no arguments, product code and environment are left unset in the model state.
        if (getArguments() != null) {
            String productCode = getArguments().getString("feedback_product_code_extra");
            if (productCode == null) {
                productCode = "";
            }

            viewModel.setProductCode(productCode);

            String environment = getArguments().getString("feedback_environment_extra");
            if (environment == null) {
                environment = "";
            }

            viewModel.setEnvironment(environment);
        }

        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before super so the adapter is attached to the list before the view is returned.
        setupRecycler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // Any denied entry shows the mandatory-permission dialog and stops; each granted entry
            // before it calls pickPhotos.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    MandatoryPermissionDialog fragment = MandatoryPermissionDialog.newInstance();
                    fragment.show(requireActivity().getSupportFragmentManager(), MandatoryPermissionExitDialog.class.getName());
                    return;
                } else {
                    pickPhotos();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized here, after the dialog exists, to span the full width and fit its content height.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
