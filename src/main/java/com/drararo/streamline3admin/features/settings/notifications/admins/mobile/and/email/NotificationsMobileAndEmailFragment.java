/*
 * Runs the admin mobile-and-email notification settings screen, which shows a static HTML
 * description, two tri-state toggles and a paged list of admins. The fragment acts as the passive
 * view for its view model, which calls back through NotificationsMobileAndEmailView to show
 * dialogs, loading, paging and users. User actions flow the other way, into the view model. The
 * list adapter shares the same view model and holds the current users. Messages, errors,
 * navigation and closing are forwarded to the host activity through a weak NotificationsCallback
 * reference.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.NotificationsMobileAndEmailBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedDialog;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedUserModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class NotificationsMobileAndEmailFragment extends BaseViewModelFragment<NotificationsMobileAndEmailBinding, NotificationsMobileAndEmailViewModel, NotificationsMobileAndEmailModelState, NotificationsMobileAndEmailFragment> implements NotificationsMobileAndEmailView {

    private WeakReference<NotificationsCallback> activityRef;
    /**
     * Created in onCreateView, so onStart and every list callback depend on the view having been
     * created first.
     */
    private NotificationsMobileAndEmailAdapter adapter;
    /**
     * Read once in onCreate from the assets and later loaded into the WebView.
     */
    private String htmlDescription;

    public static NotificationsMobileAndEmailFragment newInstance() {

        // The bundle is empty, but setting it means getArguments returns a bundle rather than
        // null.
        Bundle args = new Bundle();

        NotificationsMobileAndEmailFragment fragment = new NotificationsMobileAndEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void configureWebView(WebView webView) {
        // Consume move events so the description itself does not scroll.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });

        // Long presses are swallowed and long-click is disabled, so pressing and holding on the
        // description does nothing.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The HTML comes from the asset read in onCreate and is loaded with an explicit type and
        // encoding.
        webView.loadData(htmlDescription, "text/html", "UTF-8");
    }

    public void configureRecyclerView(RecyclerView recyclerView) {
        adapter = new NotificationsMobileAndEmailAdapter(viewModel);
        // Stable ids require the adapter to return a consistent id for each row.
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_account_info);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    public void onFilterChanged(String interval) {
        // Receives the interval chosen in the frequency dialog.
        viewModel.setMobileInterval(interval);
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    /**
     * Only the two known tri-state views update the view model. Any other id skips both updates
     * but still reveals the apply button and redraws every row.
     */
    public void onTriStateChanged(int id, TriState newValue) {
        if (id == R.id.mobileAdminsTriStateView) {
            viewModel.setMobileTriState(newValue);
        }

        if (id == R.id.emailTriStateView) {
            viewModel.setEmailTriState(newValue);
        }

        viewModel.setApplyChangesVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnsubscribeConfirmation(NotificationsConfigResultUserModel user) {
        // Passes the user, the screen section and a fixed request code to the confirmation dialog.
        // The dialog is shown as a child, so it belongs to this fragment's manager.
        ConfirmationUnsubscribedDialog.newInstance(user,
                ConfirmationUnsubscribedUserModelState.ScreenSection.AdminMobileAndEmail,
                10101)
                .show(getChildFragmentManager(), ConfirmationUnsubscribedDialog.class.getName());
    }

    @Override
    public List<NotificationsConfigResultUserModel> getUsers() {
        // Reads from the adapter, which owns the list being displayed.
        return adapter.getUsers();
    }

    @Override
    public void showError(String reason) {
        NotificationsCallback activity = this.activityRef.get();
        if (activity != null) {
            activity.showAdminDialog(reason);
        }
    }

    @Override
    public void showTriStateDialog(int requestCode, int[] values, TriState currentState) {
        // Passes the caller's request code, option values and current state unchanged to a child
        // dialog configured for admins.
        TriStateConfigDialogFragment.newInstance(currentState, values,
                requestCode, TriStateConfigModelState.AudienceType.ADMINS)
                .show(getChildFragmentManager(), TriStateConfigDialogFragment.class.getName());
    }

    @Override
    public void close() {
        NotificationsCallback activity = this.activityRef.get();
        if (activity != null) {
            activity.close();
        }
    }

    @Override
    public void refreshList() {
        // Only ends the adapter's loading state. The users themselves arrive separately through
        // setUsers.
        adapter.hideLoading();
    }

    @Override
    public void updatePage(int id) {
        // Stores the empty-state string resource first, then switches the adapter into its loading
        // state.
        adapter.setEmptyStateRes(id);
        adapter.showLoading();
    }

    @Override
    public void onPageSelected(int page) {
        NotificationsCallback activity = this.activityRef.get();
        if (activity != null) {
            // Forwards the selected page to the host activity's openProfile.
            activity.openProfile(page);
        }
    }

    @Override
    public void updatePaging(PageInfo pageState) {
        adapter.enablePaging(pageState);
    }

    @Override
    public void setUsers(List<NotificationsConfigResultUserModel> users) {
        adapter.setUsers(users);
    }

    @Override
    public void showSnackbar(String message) {
        NotificationsCallback activity = this.activityRef.get();
        if (activity != null) {
            activity.showSnackbar(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws ClassCastException unless the host activity implements
        // NotificationsCallback.
        this.activityRef = new WeakReference<>((NotificationsCallback) getActivity());
        // Read once each time the fragment is created. configureWebView later loads this string.
        htmlDescription = AndroidUtils.readAssetAsString(getActivity(), "html/admins_mobile_and_email_notifications_description.html");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflateBinding(inflater, parent, savedInstanceState, false, R.layout.fragment_notifications_mobile_and_email);
        binding.setAdminNotifications(viewModel);
        configureWebView(binding.webView);
        // Creates the adapter that onStart relies on.
        configureRecyclerView(binding.adminList);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loads only when the list is empty, so returning to the fragment keeps the users already
        // shown.
        if (adapter.getUsers().size() == 0) {
            viewModel.loadFirstPage();
        }
    }

    @Override
    public void showLoading() {
        // Paired with showError(), which hides the same overlay.
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected NotificationsMobileAndEmailModelState createModelStateFromIntent(Intent intent) {
        return new NotificationsMobileAndEmailModelState();
    }

    @Override
    protected NotificationsMobileAndEmailViewModel createViewModel(NotificationsMobileAndEmailModelState state) {
        // Also stores the view model in the field that the adapter and bindings use.
        return viewModel = new NotificationsMobileAndEmailViewModel(this, state);
    }

    public void selectPage(int dropdownPosition) {
        // Choosing a dropdown option counts as an unsaved change, so the apply button shows. The
        // position is passed to the adapter unchanged.
        viewModel.setApplyChangesVisibility(View.VISIBLE);
        adapter.enableEmail(dropdownPosition);
    }
}
