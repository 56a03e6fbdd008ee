/*
 * Setters return void, unlike the library's chainable builder; max count, theme, title, switches
 * and orientation go to the shared d_2.t_2 and outlive this builder, while doc support and sort
 * order stay in this builder's extras.
 */
package droidninja.filepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;

/**
 * Stand-in for the file picker library's builder (the library is not served), written from the
 * app's callers (feedback form, account logo). The settings the Application also sets go to the
 * shared picker settings (d_2); pickPhoto and pickFile start FilePickerActivity for a result
 * (233 photos, 234 documents) with the current selection under SELECTED_PHOTOS / SELECTED_DOCS.
 */
public class FilePickerBuilder {

    private final Bundle extras = new Bundle();
    private ArrayList<Uri> selectedFiles = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public void setMaxCount(int maxCount) {
        d_2.t_2.C(maxCount);
    }

    public void setSelectedFiles(ArrayList<Uri> files) {
        selectedFiles = files;
    }

    public void setActivityTheme(int theme) {
        d_2.t_2.J(theme);
    }

    public void setActivityTitle(String title) {
        d_2.t_2.K(title);
    }

    public void enableVideoPicker(boolean enable) {
        d_2.t_2.H(enable);
    }

    public void enableCameraSupport(boolean enable) {
        d_2.t_2.B(enable);
    }

    public void showGifs(boolean show) {
        d_2.t_2.F(show);
    }

    public void showFolderView(boolean show) {
        d_2.t_2.E(show);
    }

    public void enableSelectAll(boolean enable) {
        d_2.t_2.f(enable);
    }

    public void enableImagePicker(boolean enable) {
        d_2.t_2.G(enable);
    }

    public void withOrientation(int orientation) {
        d_2.t_2.D(orientation);
    }

    public void enableDocSupport(boolean enable) {
        extras.putBoolean("EXTRA_DOC_SUPPORT", enable);
    }

    public void sortDocumentsBy(SortingTypes type) {
        extras.putSerializable("EXTRA_SORT_TYPE", type);
    }

    public void pickPhoto(Fragment fragment) {
        start(fragment, 17, "SELECTED_PHOTOS", 233);
    }

    public void pickFile(Fragment fragment) {
        start(fragment, 18, "SELECTED_DOCS", 234);
    }

    private void start(Fragment fragment, int pickerType, String selectedKey, int requestCode) {
        d_2.t_2.d();
        // A photo pick (17) stores the selection as type 1, a file pick as type 2, after d cleared
        // the earlier selection.
        d_2.t_2.b(selectedFiles, pickerType == 17 ? 1 : 2);

        Intent intent = new Intent(fragment.requireActivity(), FilePickerActivity.class);
        intent.putExtras(extras);
        // The same list object set by setSelectedFiles is put in the intent, so it is passed as it
        // is at the time of the call.
        intent.putParcelableArrayListExtra(selectedKey, selectedFiles);
        intent.putExtra("EXTRA_PICKER_TYPE", pickerType);
        fragment.startActivityForResult(intent, requestCode);
    }
}
