/*
 * Binds a list of notification entries into cards, one row per entry, filling in date, title, body
 * and a remote image. RecyclerView calls onCreateViewHolder to inflate item_notification and cache
 * its views in ViewHolder. It then calls onBindViewHolder to copy one entry's fields into those
 * views. The card's elevation shows whether the entry has been read.
 */
package com.prinotix.parcel.ui.adapter.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.response.NotifListResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemNotificationAdapter extends RecyclerView.Adapter<ItemNotificationAdapter.ViewHolder> {

    /**
     * Backing list read by index and held by reference; it must be non-null, since getItemCount
     * calls size() on it.
     */
    private List<NotifListResponse.Data> data;

    public ItemNotificationAdapter(List<NotifListResponse.Data> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        final NotifListResponse.Data item = data.get(i);

        viewHolder.textDate.setText(item.getDate());
        viewHolder.textTitle.setText(item.getTitle());
        viewHolder.textBody.setText(item.getBody());

        // A read value of exactly 1 gets the flat 1 dp elevation. Any other value, such as 0, gets
        // 5 dp, which raises the card above the read ones.
        if (item.getRead() == 1) {
            viewHolder.cardView.setCardElevation(Utils.dpToPx(1));
        } else {
            viewHolder.cardView.setCardElevation(Utils.dpToPx(5));
        }

        // Picasso loads the location returned by getImg asynchronously and puts the image into the
        // ImageView when it arrives.
        Picasso.get()
                .load(item.getImg())
                .into(viewHolder.imageView);
    }

    @NonNull
    @Override
    public ItemNotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textDate, textTitle, textBody;
        ImageView imageView;
        CardView cardView;


        public ViewHolder(View itemView) {
            super(itemView);

            textDate = itemView.findViewById(R.id.textTime);
            textTitle = itemView.findViewById(R.id.titleNotif);
            textBody = itemView.findViewById(R.id.textNotif);
            TextView linkText = itemView.findViewById(R.id.linkNotif);
            imageView = itemView.findViewById(R.id.imgNotif);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

}
