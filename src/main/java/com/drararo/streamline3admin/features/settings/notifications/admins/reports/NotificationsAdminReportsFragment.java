/*
 * Shows the admin reports notification settings: a send-option spinner, tri-state options and a
 * paged list of recipient users, all backed by NotificationsAdminReportsViewModel. onCreateView
 * inflates the layout, binds the view model, then sets up the spinner and the list; onStart asks
 * the view model for the first page while the list is still empty. The view model calls back
 * through the NotificationsAdminReportsView methods to fill the adapter, show dialogs and set
 * paging. Navigation, snackbars and the frequency dialog go to the host activity through a weak
 * NotificationsCallback reference. Edits to tri-state options or recipients reveal the
 * apply-changes control.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.NotificationsAdminReportsBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedDialog;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedUserModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class NotificationsAdminReportsFragment extends BaseViewModelFragment<NotificationsAdminReportsBinding, NotificationsAdminReportsViewModel, NotificationsAdminReportsModelState, NotificationsAdminReportsFragment> implements NotificationsAdminReportsView {

    /**
     * Weak so the fragment does not hold on to the activity; each caller drops its request once
     * the reference has been cleared.
     */
    private WeakReference<NotificationsCallback> activityRef;
    /**
     * Created in setupRecyclerView during onCreateView; every method that uses it, onStart
     * included, relies on the view having been created first.
     */
    private NotificationsReportsAdapter adapter;

    public static NotificationsAdminReportsFragment newInstance() {
        Bundle args = new Bundle();

        NotificationsAdminReportsFragment fragment = new NotificationsAdminReportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the displayed text of the chosen entry, which is what the view model receives; it
     * expects an item to be selected.
     */
    public String getSelectedSendOption(){
        return binding.periodSpinner.getSelectedItem().toString();
    }

    public void setupRecyclerView(RecyclerView recyclerView){
        adapter = new NotificationsReportsAdapter(viewModel);
        // Stable ids let the RecyclerView keep rows matched to their items across
        // notifyDataSetChanged calls.
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_account_info);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);

        dividerDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(adapter);
    }

    public void setupSpinner(){
        // The spinner must already hold an ArrayAdapter of CharSequence before this runs; only its
        // drop-down row layout is replaced here.
        ArrayAdapter<CharSequence> adapter = (ArrayAdapter<CharSequence>)binding.periodSpinner.getAdapter();
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown);
        binding.periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Sends the selected text rather than the position, so the view model works with
                // the option strings.
                viewModel.setDisableEmptyReportsType(getSelectedSendOption());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void showError() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    /**
     * Copies a chosen frequency into the view model, one value at a time.
     */
    public void applyFrequency(String domInterval, int dowDay, int hour) {
        viewModel.setInterval(domInterval);
        viewModel.setDay(dowDay);
        viewModel.setHour(hour);
    }

    /**
     * An id matching neither view changes no option, yet the apply-changes control still appears
     * and every row is redrawn.
     */
    public void onTriStateChanged(int id, TriState option) {
        if(id == R.id.mobileAdminsTriStateView)
            viewModel.setMobileTriState(option);
        if(id == R.id.reportEmailTriStateView)
            viewModel.setEmailTriState(option);

        viewModel.setApplyChangesVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnsubscribedConfirmation(NotificationsConfigResultUserModel userModel) {
        ConfirmationUnsubscribedDialog dialog = ConfirmationUnsubscribedDialog
                .newInstance(userModel, ConfirmationUnsubscribedUserModelState.ScreenSection.AdminConsoleReports, 10102);

        dialog.show(getChildFragmentManager(), ConfirmationUnsubscribedDialog.class.getName());
    }

    @Override
    public void selectSendOption(String option) {
        // Finds the position by exact string match against the same send-options array, so the
        // option has to be one of its entries.
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.settings_notifications_admin_reports_send_options));
        int position = options.indexOf(option);
        binding.periodSpinner.setSelection(position);
    }

    @Override
    public List<NotificationsConfigResultUserModel> getUsers() {
        return adapter.getUsers();
    }

    /**
     * Marks that changes are pending, then lets the adapter re-enable the user at that list
     * position.
     */
    public void removeRecipient(int position){
        viewModel.setApplyChangesVisibility(View.VISIBLE);
        adapter.enableUser(position);
    }

    /**
     * Shown as a child of this fragment, with the current state, the ids of disabled users, the id
     * and the admins audience.
     */
    @Override
    public void showTriStateDialog(int id, int[] disabledUserIds, TriState state) {

        TriStateConfigDialogFragment dialogFragment = TriStateConfigDialogFragment.newInstance(
                state, disabledUserIds, id, TriStateConfigModelState.AudienceType.ADMINS);

        dialogFragment.show(getChildFragmentManager(), TriStateConfigDialogFragment.class.getName());
    }

    @Override
    public void close() {
        // The host activity does the closing; if it is gone, nothing happens.
        NotificationsCallback notificationsCallback = activityRef.get();
        if(notificationsCallback != null) notificationsCallback.close();
    }

    @Override
    public void resetAdapter() {
        // Only hides the adapter's loading row; the users it holds are kept.
        adapter.hideLoadingRow();
    }

    @Override
    public void removeUser(@StringRes int userRes) {
        // Sets the message before showing the row, so the row appears with that text.
        adapter.setEmptyStateMessage(userRes);
        adapter.showLoadingRow();
    }

    @Override
    public void onUserSelected(int userId) {
        NotificationsCallback notificationsCallback = activityRef.get();
        if(notificationsCallback != null) notificationsCallback.openProfile(userId);
    }

    @Override
    public void setPagination(PageInfo paging) {
        // Hands the page info to the adapter for its page-selector row.
        adapter.showPaging(paging);
    }

    @Override
    public void setUsers(List<NotificationsConfigResultUserModel> users) {
        adapter.setUsers(users);
    }

    @Override
    public void saveFrequency(String domInterval, int dowDay, int hour) {
        NotificationsCallback notificationsCallback = activityRef.get();
        // Forwarded to the host activity's showReportsDialog with the given values; dropped if the
        // activity is gone.
        if(notificationsCallback != null) notificationsCallback.showReportsDialog(domInterval, dowDay, hour);
    }

    @Override
    public void showSnackbar(String message) {
        NotificationsCallback notificationsCallback = activityRef.get();
        if(notificationsCallback != null) notificationsCallback.showSnackbar(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement NotificationsCallback; with any other activity this
        // cast throws.
        activityRef = new WeakReference<>((NotificationsCallback)getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: the binding must exist before the view model is bound to it, and the
        // spinner and list setup both read views from it.
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_notifications_admin_reports);
        binding.setReports(viewModel);
        setupSpinner();
        setupRecyclerView(binding.reportList);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads only when the list is empty, so coming back to a started fragment keeps the
        // users already loaded.
        if(adapter.getUsers().isEmpty())
            viewModel.reloadFirstPage();
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    protected NotificationsAdminReportsModelState createModelStateFromIntent(Intent intent) {
        return new NotificationsAdminReportsModelState();
    }

    @Override
    protected NotificationsAdminReportsViewModel createViewModel(NotificationsAdminReportsModelState state) {
        // Assigns the field as well, so the adapter and the listeners see the same instance.
        return (viewModel = new NotificationsAdminReportsViewModel(this, state));
    }
}
