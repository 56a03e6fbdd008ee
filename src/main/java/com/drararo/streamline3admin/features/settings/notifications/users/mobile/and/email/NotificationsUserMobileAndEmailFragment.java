/*
 * Screen for user mobile and email notification settings, with an HTML description, a search field
 * and a paged list of users. The fragment owns the adapter and the bindings and implements
 * MobileAndEmailView, so the MobileAndEmailUserSettings view model drives loading, paging and
 * messages through it. Frequency and tri-state choices come back from dialogs into the view model,
 * and tri-state edits or refreshItem reveal the apply-changes control. Navigation and further
 * dialogs go to the host activity through NotificationsCallback, held by a weak reference.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.NotificationsUserMobileAndEmailBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigDialogFragment;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedDialog;
import com.drararo.streamline3admin.features.settings.notifications.common.ConfirmationUnsubscribedUserModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class NotificationsUserMobileAndEmailFragment extends BaseViewModelFragment<NotificationsUserMobileAndEmailBinding, MobileAndEmailUserSettings, NotificationsUserMobileAndEmailModelState, NotificationsUserMobileAndEmailFragment> implements MobileAndEmailView {

    /**
     * Resolved on each use; when the activity is gone, the callback is skipped.
     */
    private WeakReference<NotificationsCallback> listener;

    /**
     * Created in onCreateView through setupRecyclerView; every method that touches it, onStart
     * included, assumes that has already run.
     */
    private MobileAndEmailAdapter adapter;

    /**
     * Read in onCreate, which runs before onCreateView, so configureWebView sees it filled.
     */
    private String htmlDescription;

    @SuppressLint("ClickableViewAccessibility")
    private void configureWebView(WebView webView) {
        // Returning true for ACTION_MOVE consumes drags, so the description cannot be scrolled
        // inside the WebView, while down and up events still pass through; consuming long clicks
        // blocks text selection.
        webView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        webView.setOnLongClickListener(v -> true);
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        /* Load text from html file. */
        webView.loadData(htmlDescription, "text/html", "UTF-8");
    }

    public static NotificationsUserMobileAndEmailFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsUserMobileAndEmailFragment fragment = new NotificationsUserMobileAndEmailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void applySearchBackground(View view, boolean focused) {
        // Only the fill colour depends on focus; the corners, elevation and gravity are the same
        // in both states.
        view.setBackground(ShadowDrawableFactory.createShadowDrawable(view, R.color.screen_bg_color, R.dimen.card_corner_radius, focused ? R.color.settings_notifications_search_view_background_focused : R.color.settings_notifications_search_view_background_unfocused, R.dimen.card_elevation, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL));
    }

    /**
     * Stores the three values in the view model; the list and the apply control are left as they
     * are.
     */
    public void applyEmailFrequency(String interval, int day, int hour) {
        viewModel.setEmailInterval(interval);
        viewModel.setEmailDay(day);
        viewModel.setEmailHour(hour);
    }

    public void applyMobileFrequency(String interval, int day, int hour) {
        viewModel.setMobileInterval(interval);
        viewModel.setMobileDay(day);
        viewModel.setMobileHour(hour);
    }

    /**
     * The two checks are independent, so an id that matches neither still shows the apply control
     * and redraws every row.
     */
    public void onTriStateChanged(int id, TriState state) {
        if (id == R.id.mobileUsersTriStateView) {
            viewModel.setMobileTriState(state);
        }

        if (id == R.id.emailTriStateView) {
            viewModel.setEmailTriState(state);
        }

        viewModel.setApplyChangesVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    @Override public void updateUser(NotificationsConfigResultUserModel result) {
        // Attached to the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle rather than the activity's.
        ConfirmationUnsubscribedDialog.newInstance(result, ConfirmationUnsubscribedUserModelState.ScreenSection.UserMobileAndEmail, 10103).show(getChildFragmentManager(), ConfirmationUnsubscribedDialog.class.getName());
    }

    public void hideSoftInput(View view) {
        // Needs the fragment to be attached, since getActivity() returns null otherwise and this
        // line would throw.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override public void applyTriState(int id, int[] ids, TriState triState) {
        TriStateConfigDialogFragment.newInstance(triState, ids, id, TriStateConfigModelState.AudienceType.USERS).show(getChildFragmentManager(), TriStateConfigDialogFragment.class.getName());
    }

    @Override public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    public void setupSearchView(EditText editText) {
        // Losing focus hides the keyboard; the focus flag is kept in the view model so onStart can
        // redraw the header background after a restart.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftInput(v);
            }

            viewModel.setSearchViewFocused(hasFocus);

            applySearchBackground(binding.header, hasFocus);
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed before use, so "  ann " searches for "ann" and input made only of spaces
                // searches for an empty string.
                String searchText = v.getText().toString().trim();

                viewModel.getState().setSearch(searchText);

                // A new search always restarts from page 1.
                viewModel.loadUsers(searchText, 1);

                return true;
            }

            // Other IME actions return false and fall through to the default handling.
            return false;
        });
    }

    public void refreshItem(int position) {
        // Reveals the apply control before the adapter changes the row at position.
        viewModel.setApplyChangesVisibility(View.VISIBLE);

        adapter.enableUserEmail(position);
    }

    /**
     * showSearchPage opens the host's email dialog and showSearchState the mobile one, each given
     * the search text, page and page size.
     */
    @Override public void showSearchPage(String search, int page, int itemsPerPage) {
        NotificationsCallback listener = this.listener.get();
        if (listener != null) {
            listener.showUserEmailDialog(search, page, itemsPerPage);
        }
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        // setHasStableIds must be called before setAdapter, because RecyclerView.Adapter throws
        // once it has observers; the order below keeps that.
        adapter = new MobileAndEmailAdapter(viewModel);

        adapter.setHasStableIds(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_account_info);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // Without the drawable, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable);
        }

        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);
    }

    @Override public void close() {
        NotificationsCallback listener = this.listener.get();
        if (listener != null) {
            listener.close();
        }
    }

    @Override public void hideProgress() {
        adapter.hideLoading();
    }

    @Override public void showEmptyStateMessage(int message) {
        adapter.setEmptyStateRes(message);
        adapter.showLoading();
    }

    @Override public void showMessage(int message) {
        NotificationsCallback listener = this.listener.get();
        if (listener != null) {
            listener.openProfile(message);
        }
    }

    @Override public void showSearchState(String search, int page, int itemsPerPage) {
        NotificationsCallback listener = this.listener.get();
        if (listener != null) {
            listener.showUserMobileDialog(search, page, itemsPerPage);
        }
    }

    @Override public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override public void refreshUsers() {
        adapter.hidePaging();
    }

    @Override public void showSnackbar(String message) {
        SnackbarHelper.showDefaultSnackbar(getContext(), binding.coordinator, message);
    }

    @Override public void showUsers(List<NotificationsConfigResultUserModel> users) {
        adapter.setUsers(users);
    }

    @Override public List<NotificationsConfigResultUserModel> getUsers() {
        return adapter.getUsers();
    }

    @Override public void showProgress() {
        // With nothing focused, a throwaway View stands in so clearFocus and hideSoftInput receive
        // a non-null view.
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getContext());
        }
        view.clearFocus();

        hideSoftInput(view);
    }

    @Override public void showPaging(PageInfo pagingInfo) {
        adapter.showPaging(pagingInfo);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement NotificationsCallback or this cast throws
        // ClassCastException.
        listener = new WeakReference<>((NotificationsCallback)this.getActivity());

        /* Load the user mobile and email description. */
        htmlDescription = AndroidUtils.readAssetAsString(getActivity(), "html/users_mobile_and_email_notifications_description.html");
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, and every later step in this method reads it, so they must
        // stay after this call.
        View root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_notifications_users_mobile_and_email);

        binding.setItem(viewModel);

        configureWebView(binding.webView);

        setupRecyclerView(binding.list);

        // Unlike the header, the frame's shadow uses the unfocused colour only and is drawn on its
        // right side.
        Drawable shapeDrawable = ShadowDrawableFactory.buildShadowDrawable(binding.frame, R.color.screen_bg_color, R.dimen.card_corner_radius, R.color.settings_notifications_search_view_background_unfocused, R.dimen.card_elevation, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, ShadowDrawableFactory.Side.RIGHT);

        binding.frame.setBackground(shapeDrawable);

        return root;
    }

    @Override public void onStart() {
        super.onStart();

        // Loads only when the list is empty, so returning to an already started screen keeps the
        // users shown.
        if (adapter.getUsers().size() == 0) {
            viewModel.loadFirstPage();
        }

        // Listeners are reattached on every start, and the header background is restored from the
        // stored focus flag rather than from the field's current focus.
        setupSearchView(binding.searchInput);
        applySearchBackground(binding.header, viewModel.getState().isSearchViewFocused());
    }

    @Override protected NotificationsUserMobileAndEmailModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored; each fresh instance starts from the state's defaults.
        return new NotificationsUserMobileAndEmailModelState();
    }

    @Override protected MobileAndEmailUserSettings createViewModel(NotificationsUserMobileAndEmailModelState state) {
        viewModel = new MobileAndEmailUserSettings(this, state);

        return viewModel;
    }
}
