/*
 * Fills each row from a SavedItem: name, formatted date, length, and the visibility of the
 * expandable area. The expanded flag lives in the item, not the holder, so it survives scrolling
 * and recycling. The list is kept as passed; the adapter must be notified after it changes.
 */
package com.privorix.tiktokdownloader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.tiktokdownloader.databinding.SoundsRecyclerviewLayoutBinding;
import com.privorix.tiktokdownloader.models.SavedItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row per saved sound: its name, the post's date and the sound's length. The player area
 * shows only for the row that is expanded.
 */
public class SoundsAdapter extends RecyclerView.Adapter<SoundsAdapter.ViewHolder> {
    private final Context context;
    private final List<SavedItem> items;

    public SoundsAdapter(Context context, List<SavedItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ViewHolder(SoundsRecyclerviewLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position must be valid for the list at bind time, or get() throws.
        SavedItem item = items.get(position);
        holder.binding.musicName.setText(item.getMusicName());
        // musicDate holds the post's creation time in seconds since the epoch
        holder.binding.musicDate.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(item.getMusicDate() * 1000)));
        // The length is shown as the item stores it, with no formatting here.
        holder.binding.musicDuration.setText(item.getMusicTime());
        // Visibility is set on every bind, so a recycled holder that was open for another item
        // does not stay open.
        holder.binding.layoutExpand.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SoundsRecyclerviewLayoutBinding binding;

        ViewHolder(SoundsRecyclerviewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
