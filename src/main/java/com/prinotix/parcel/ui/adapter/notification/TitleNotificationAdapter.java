/*
 * Shows notifications grouped into titled sections, each section row holding its own nested
 * vertical list. onBindViewHolder sets the section name and hands the section's entries to a new
 * ItemNotificationAdapter on the row's inner RecyclerView. The inner list is therefore rebuilt
 * whenever its row is bound or rebound after recycling.
 */
package com.prinotix.parcel.ui.adapter.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.model.local.NotifListModel;

import java.util.List;

public class TitleNotificationAdapter extends RecyclerView.Adapter<TitleNotificationAdapter.ViewHolder> {

    private List<NotifListModel> data;

    public TitleNotificationAdapter(List<NotifListModel> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        NotifListModel sectionModel = data.get(position);

        viewHolder.textSection.setText(sectionModel.getName());

        // Fixed size tells the inner RecyclerView that adapter changes don't alter its own size.
        // Turning off nested scrolling leaves scrolling to the enclosing list.
        viewHolder.itemRecyclerView.setHasFixedSize(true);
        viewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        // A new layout manager and a new adapter are made on every bind, and the layout manager is
        // built from the context supplied by App's component.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getAppComponent().getContext());

        viewHolder.itemRecyclerView.setLayoutManager(linearLayoutManager);

        ItemNotificationAdapter itemNotificationAdapter = new ItemNotificationAdapter(sectionModel.getData());
        viewHolder.itemRecyclerView.setAdapter(itemNotificationAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Section rows inflate item_section, the same layout the support section adapters use.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_section, viewGroup, false);
        return new TitleNotificationAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textSection;
        private RecyclerView itemRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            textSection = itemView.findViewById(R.id.textSection);
            itemRecyclerView = itemView.findViewById(R.id.itemSectionRecyclerView);
        }
    }
}
