/*
 * Shows the feedback attachments as a list of bound rows, reading every value from the presenter's
 * model state rather than keeping its own copy. The attachment URI list and the file-path list are
 * read at the same index, so both must stay the same length and order. Each bind builds a new
 * AttachmentItem holding the row's position, URI, path and presenter. Its remove click goes back
 * through the presenter and the view to removeAttachment, which deletes the entry from both lists.
 */
package app.feedback;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.ui.binding.ImageItemBinding;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {
    private FeedbackPresenter presenter;

    public AttachmentAdapter(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        ImageItemBinding binding = holder.binding;
        Uri uri = presenter.getModelState().getAttachments().get(position);
        String filePath = presenter.getModelState().getAttachmentsFilePath().get(position);
        AttachmentItem attachmentViewModel = new AttachmentItem(position, uri, filePath, presenter);

        binding.setViewModel(attachmentViewModel);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), LayoutIds.row_feedback_attachment, parent, false);
        return new AttachmentViewHolder(binding);
    }

    /**
     * Removes index position from both lists together so they stay aligned; a position outside the
     * lists throws from List.get before anything is removed.
     */
    public void removeAttachment(int position) {
        Uri uri = presenter.getModelState().getAttachments().get(position);
        presenter.getModelState().getAttachments().remove(position);
        presenter.getModelState().getAttachmentsFilePath().remove(position);
        notifyItemChanged(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, presenter.getModelState().getAttachments().size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return presenter.getModelState().getAttachments().size();
    }
}
