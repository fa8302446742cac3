/*
 * Loads each saved video's cover into one of two layouts. The view type depends on the grid's
 * current span count rather than on the item, so every row gets the same type. A change of span
 * count reaches a row only when the RecyclerView asks for its type again, for example after
 * notifyDataSetChanged. Both layouts end up in the same holder, which keeps only the cover
 * ImageView.
 */
package com.privorix.tiktokdownloader.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privorix.tiktokdownloader.databinding.VideosRecyclerviewGridLayoutBinding;
import com.privorix.tiktokdownloader.databinding.VideosRecyclerviewLayoutBinding;
import com.privorix.tiktokdownloader.models.SavedItem;

import java.util.List;

/**
 * Shows each saved video's cover: a full-width row while the grid has one column, a small cell
 * when it has two.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    /**
     * Span count 1 maps to this type; any other span count, such as 2 or 3, maps to
     * VIEW_TYPE_GRID.
     */
    private static final int VIEW_TYPE_LIST = 1;
    private static final int VIEW_TYPE_GRID = 2;

    private final List<SavedItem> items;
    private final GridLayoutManager gridLayoutManager;

    public VideosAdapter(List<SavedItem> items, GridLayoutManager gridLayoutManager) {
        this.items = items;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getItemViewType(int position) {
        // With span count 1 this returns 1, giving the list row with imageBig; with 2 it returns
        // 2, giving the grid cell with imageSmall.
        return gridLayoutManager.getSpanCount() == 1 ? VIEW_TYPE_LIST : VIEW_TYPE_GRID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context because the adapter holds no Context of its
        // own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LIST) {
            VideosRecyclerviewLayoutBinding binding = VideosRecyclerviewLayoutBinding.inflate(inflater, parent, false);
            // The holder keeps only the big cover, so onBindViewHolder needs no check of the type.
            return new ViewHolder(binding.getRoot(), binding.imageBig);
        }
        VideosRecyclerviewGridLayoutBinding binding = VideosRecyclerviewGridLayoutBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding.imageSmall);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the view; binding the same view again replaces the earlier
        // request, so a recycled cell does not get a stale cover.
        Glide.with(holder.cover).load(items.get(position).getImageUrl()).into(holder.cover);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;

        ViewHolder(@NonNull View itemView, ImageView cover) {
            super(itemView);
            this.cover = cover;
        }
    }
}
