/*
 * Edits the account's social media profiles. It receives a list of SocialMediaProfileModel through
 * its arguments, stores it in SocialMediaEditViewModel and shows it in a RecyclerView whose
 * adapter reports to the same view model. As S3AccountMessageView it shows progress and snackbars
 * on its own binding. Messages, closing and back presses go to the hosting activity through a weak
 * S3AccountViewActions reference taken in onCreate.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.databinding.AccountSocialMediaEditBinding;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountSocialMediaEditFragment extends BaseViewModelFragment<AccountSocialMediaEditBinding, SocialMediaEditViewModel, AccountSocialMediaEditModelState, AccountSocialMediaEditFragment>
        implements S3AccountMessageView {

    public static AccountSocialMediaEditFragment newInstance(List<SocialMediaProfileModel> model) {
        Bundle args = new Bundle();
        // Parceler wraps the whole list, and this key must match the one read in onCreateView.
        args.putParcelable("social_media_list_extra", org.parceler.Parcels.wrap(model));
        AccountSocialMediaEditFragment fragment = new AccountSocialMediaEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AccountSocialMediaEditModelState createModelStateFromIntent(Intent intent) {
        return new AccountSocialMediaEditModelState();
    }

    @Override
    protected SocialMediaEditViewModel createViewModel(AccountSocialMediaEditModelState state) {
        return new SocialMediaEditViewModel((S3AccountMessageView) this, state);
    }

    private void setupList(RecyclerView list) {
        // Reads the list from the view model's state, so it must run after setSocialMedia. Without
        // arguments it uses whatever the new state holds.
        List<SocialMediaProfileModel> socialMedia = this.viewModel.getState().socialMedia;
        SocialMediaEditAdapter  adapter = new SocialMediaEditAdapter(socialMedia, this.viewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        list.setLayoutManager(layoutManager);
        list.setHasFixedSize(true);
        list.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        this.binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        this.binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        S3AccountViewActions actionsView = this.activityRef.get();
        if (actionsView != null) {
            // The activity shows this text as a snackbar on the info fragment. showSnackbar is the
            // path that uses this fragment's own coordinator.
            actionsView.showText(message);
        }
    }

    @Override
    public void showSnackbar(String error) {
        Context context = this.getContext();
        SnackbarHelper.showDefaultSnackbar(context, this.binding.rootCoordinator, error);
    }

    @Override
    public void hideKeyboard() {
        // getActivity() is used directly, so this must be called only while the fragment is
        // attached. With nothing focused, a throwaway View stands in so clearFocus has a target.
        InputMethodManager inputMethodManager = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(this.getContext());
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    @Override
    public void close() {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void onBackPressed() {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            host.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires an activity that implements S3AccountViewActions. The weak reference
        // is null-checked in each method that uses it.
        this.activityRef = new WeakReference<S3AccountViewActions>((S3AccountViewActions)this.getActivity());
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_account_social_media_edit);
        this.binding.setAccount(this.viewModel);
        Bundle extras = this.getArguments();
        if (extras != null) {
            // The unchecked cast relies on newInstance having stored a List of
            // SocialMediaProfileModel under this key.
            List<SocialMediaProfileModel> model = (List<SocialMediaProfileModel>) org.parceler.Parcels.unwrap(extras.getParcelable("social_media_list_extra"));
            this.viewModel.setSocialMedia(model);
        }
        // Runs even without arguments, unlike the details editor, whose list is set up only when
        // arguments exist.
        this.setupList(this.binding.itemList);
        return view;
    }

    private WeakReference<S3AccountViewActions> activityRef;
}
