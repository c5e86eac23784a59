package ru.calbelia.birdsounds_europe.views.spec.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.databinding.ItemDetailBinding;
import ru.calbelia.birdsounds_europe.network.GlideUrl;
import ru.calbelia.birdsounds_europe.views.spec.SpecViewModel;

/**
 * Pages of detail images for one spec. An image that is not paid is shown grey under the mask.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

    private final SpecViewModel viewModel;
    private final List<SpecViewModel.Container> list;

    public DetailAdapter(SpecViewModel viewModel) {
        this.viewModel = viewModel;
        this.list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDetailBinding binding = ItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The fling listener does not depend on the item, so each image gets it once, when its
        // holder is made.
        viewModel.registerFlingListener(binding.itemImage);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the items, so later changes to the caller's list are not shown. Null clears the pages.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@Nullable List<SpecViewModel.Container> items) {
        list.clear();
        if (items != null) list.addAll(items);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemDetailBinding binding;

        public ViewHolder(@NonNull ItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(@Nullable SpecViewModel.Container container) {
            if (container == null) return;
            // GlideUrl greys an unpaid image but never clears the filter, so a recycled view is
            // reset before it loads a paid one.
            binding.itemImage.clearColorFilter();
            GlideUrl.with(binding.itemImage, container.getMessage(), false, container.isPaid());
            binding.itemMask.setVisibility(container.isPaid() ? View.GONE : View.VISIBLE);
        }
    }
}
