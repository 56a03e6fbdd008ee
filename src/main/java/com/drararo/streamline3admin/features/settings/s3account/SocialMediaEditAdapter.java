/*
 * Shows one row per social-media profile. It inflates the edit row layout into a
 * SocialMediaViewHolder and, on each bind, wraps the profile at that position in a new
 * SocialMediaRowViewModel set on the binding.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowAccountSocialMediaEditBinding;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.List;

public class SocialMediaEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private SocialMediaEditViewModel viewModel;
    private List<SocialMediaProfileModel> socialMedia;


    /**
     * Takes the list before the view model, the reverse of AddressLineEditAdapter's constructor.
     */
    public SocialMediaEditAdapter(List<SocialMediaProfileModel> socialMedia, SocialMediaEditViewModel viewModel) {
        this.socialMedia = socialMedia;
        this.viewModel = viewModel;
    }


    @Override
    public int getItemCount() {
        return socialMedia.size();
    }

    //region Lifecycle
    @Override
    public long getItemId(int position) {
        // The position is returned as the item id, so ids follow positions rather than profiles.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates SocialMediaViewHolder.
        SocialMediaViewHolder vh = (SocialMediaViewHolder) holder;

        SocialMediaRowViewModel profileViewModel = new SocialMediaRowViewModel(position, viewModel, socialMedia.get(position));
        vh.binding.setAccount(profileViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowAccountSocialMediaEditBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_account_social_media_edit, parent, false);

        SocialMediaViewHolder vh = new SocialMediaViewHolder(itemBinding);
        return vh;
    }
    //endregion
}
