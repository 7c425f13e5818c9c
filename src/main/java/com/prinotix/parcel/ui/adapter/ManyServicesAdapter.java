/*
 * Shows a list of PackageInfoResponse.Services rows, each labelled with the service's
 * getReadable() text, and reports the tapped row's service object to the ManyServicesInterface
 * given at construction. The adapter reads the caller's list directly, so row count and content
 * follow that list, and after changing it the caller has to notify the adapter for the screen to
 * update.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;

import java.util.List;

public class ManyServicesAdapter extends RecyclerView.Adapter<ManyServicesAdapter.ViewHolder> {

    private List<PackageInfoResponse.Services> data;
    private ManyServicesInterface listner;

    public interface ManyServicesInterface {
        void onItemService(PackageInfoResponse.Services item);
    }

    public ManyServicesAdapter(List<PackageInfoResponse.Services> data, ManyServicesInterface listner) {
        this.data = data;
        this.listner = listner;
    }

    /**
     * Only the item is forwarded; a null listener makes this fail with NullPointerException when a
     * row is tapped.
     */
    private void onServiceClicked(PackageInfoResponse.Services item, View view) {
        listner.onItemService(item);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PackageInfoResponse.Services kv = data.get(position);
        holder.subjectText.setText(kv.getReadable());
        // The lambda captures the Services object rather than the position, so a tap reports the
        // item this row was bound to; binding a recycled row again replaces the listener.
        holder.itemView.setOnClickListener(view -> onServiceClicked(kv, view));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The holder looks up textSubject once, so binding does not search the layout each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subjectText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectText = itemView.findViewById(R.id.textSubject);
        }
    }
}
