/*
 * Binds a list of SettingsModel to rows inflated from the settings row layout, one row per element
 * in list order. The list is kept as passed, so changes to it show only once the adapter is
 * notified. Each holder keeps its binding, so binding a row needs no view lookups.
 */
package com.privorix.tiktokdownloader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privorix.tiktokdownloader.databinding.SettingsRecyclerviewLayoutItemBinding;
import com.privorix.tiktokdownloader.models.SettingsModel;

import java.util.List;

/**
 * One row per settings entry: its icon and its title.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {
    private final List<SettingsModel> settingsModelList;
    private final Context context;

    public SettingsAdapter(List<SettingsModel> settingsModelList, Context context) {
        this.settingsModelList = settingsModelList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for its layout params; the RecyclerView attaches the row
        // itself, so attachToParent must stay false.
        return new ViewHolder(SettingsRecyclerviewLayoutItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingsModel model = settingsModelList.get(position);
        // getTextIcon must return a drawable resource id, since setImageResource takes one.
        holder.binding.circleImageView.setImageResource(model.getTextIcon());
        holder.binding.settingsTitle.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call.
        return settingsModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SettingsRecyclerviewLayoutItemBinding binding;

        ViewHolder(SettingsRecyclerviewLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
