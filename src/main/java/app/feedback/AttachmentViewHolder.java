/*
 * Holds one row's generated binding so the adapter can set its view model on bind; the row view is
 * the binding's container.
 */
package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemBinding;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public ImageItemBinding binding;

    public AttachmentViewHolder(ImageItemBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
