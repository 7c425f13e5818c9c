/*
 * Renders a list of KeyValueModel pairs as two-text rows, the key in the title view and the value
 * in the value view, with no click handling. Row count is the list size, and the adapter reads the
 * caller's list directly each time it binds.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.local.KeyValueModel;

import java.util.List;

public class PackageInfoAdapter extends RecyclerView.Adapter<PackageInfoAdapter.ViewHolder> {

    private List<KeyValueModel> data;

    public PackageInfoAdapter(List<KeyValueModel> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KeyValueModel kv = data.get(position);
        holder.titleText.setText(kv.getKey());
        holder.valueText.setText(kv.getValue());
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both text views are found once when the holder is created and reused whenever a recycled row
     * is bound to another pair.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView valueText;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            valueText = itemView.findViewById(R.id.value);
        }
    }
}
