/*
 * Renders a parcel's tracking history as a vertical timeline, one card per
 * PackageInfoResponse.Status with its date, formatted time, country code and operation text. Row
 * styling depends only on position: the first row gets a white card and a golden marker, every
 * other row a transparent card and a grey marker, and the two connector frames are hidden at the
 * start and end of the list. Strings, colours and drawables come from the context obtained through
 * App.getAppComponent() rather than from the row view. The status flag passed to the constructor
 * is stored in a field.
 */
package com.prinotix.parcel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.model.entity.response.PackageInfoResponse;

import java.util.List;

public class PackageLocationAdapter extends RecyclerView.Adapter<PackageLocationAdapter.ViewHolder> {

    private List<PackageInfoResponse.Status> data;
    private boolean status;

    public PackageLocationAdapter(List<PackageInfoResponse.Status> data, boolean status) {
        this.data = data;
        this.status = status;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.datePackage.setText(data.get(position).getDate());
        // getTime() fills the format placeholder in the title_in_time string; String.format uses
        // the default locale.
        holder.timePackage.setText(String.format(App.getAppComponent().getContext()
                .getString(R.string.title_in_time), data.get(position).getTime()));
        holder.nameCountryPackage.setText(data.get(position).getCountryCode());
        holder.packageInfo.setText(data.get(position).getOperation());


        // The first row shows only frameHistoryLine2 and a white card. Later rows show both line
        // frames and get a transparent card.
        if (position == 0) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.getAppComponent().getContext(),
                    R.color.colorWhite));
            // Both frame visibilities are set in each branch because holders are recycled: a
            // holder last used for row 0 would otherwise keep frameLayout1 hidden in a later row.
            holder.frameLayout2.setVisibility(View.VISIBLE);
            holder.frameLayout1.setVisibility(View.INVISIBLE);
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(App.getAppComponent().getContext(),
                    R.color.colorTransparent));
            holder.frameLayout1.setVisibility(View.VISIBLE);
            holder.frameLayout2.setVisibility(View.VISIBLE);
        }

        // This check runs after the block above so it overrides frameLayout2 on the last row. With
        // three rows, row 0 shows only frameLayout2, row 1 shows both and row 2 shows only
        // frameLayout1; with a single row, position 0 is also the last, so both frames end up
        // invisible.
        if (position == data.size() - 1) {
            holder.frameLayout2.setVisibility(View.INVISIBLE);
        }

        // The marker follows the same first-row rule as the card colour, and both branches set it
        // so a recycled holder never keeps the previous row's marker.
        if (position == 0) {
            holder.imgShare.setImageDrawable(ContextCompat.getDrawable(App.getAppComponent().getContext(),
                    R.drawable.golden_shape));
        } else {
            holder.imgShare.setImageDrawable(ContextCompat.getDrawable(App.getAppComponent().getContext(),
                    R.drawable.grey_shape));
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_package_info, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Views are found once in the constructor; the fields are private, but the enclosing adapter
     * can still read them because this is an inner class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView datePackage;
        private TextView timePackage;
        private CardView cardView;
        private TextView nameCountryPackage;
        private TextView packageInfo;
        private FrameLayout frameLayout1;
        private FrameLayout frameLayout2;
        private ImageView imgShare;


        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            datePackage = itemView.findViewById(R.id.datePackage);
            timePackage = itemView.findViewById(R.id.timePackage);
            nameCountryPackage = itemView.findViewById(R.id.nameCountryPackage);
            packageInfo = itemView.findViewById(R.id.packageInfo);
            frameLayout1 = itemView.findViewById(R.id.frameHistoryLine1);
            frameLayout2 = itemView.findViewById(R.id.frameHistoryLine2);
            imgShare = itemView.findViewById(R.id.imgShare);
        }
    }
}
