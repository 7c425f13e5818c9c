/*
 * Lists the subjects of one support theme and routes each tap by the subject's kind. Each row
 * shows a subject title. A tap calls itemClick with the subject when it has no type, or
 * itemOnBoarding with its type when one is set.
 */
package com.prinotix.parcel.ui.adapter.supportTheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;

import java.util.List;

public class ItemThemeAdapter extends RecyclerView.Adapter<ItemThemeAdapter.ViewHolder> {
    /**
     * Subjects indexed by position; the list must be non-null, since getItemCount calls size() on
     * it.
     */
    private List<SupportTitleListResponse.Subject> mSubject;
    private OnItemClickListener listener;

    public ItemThemeAdapter(List<SupportTitleListResponse.Subject> subject, OnItemClickListener listener) {
        this.mSubject = subject;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mSubject.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SupportTitleListResponse.Subject subject = mSubject.get(i);
        viewHolder.textSubject.setText(subject.getTitle());

        // The lambda captures this bind's subject, so a recycled row reports the subject it
        // currently shows.
        viewHolder.itemView.setOnClickListener(view -> handleSubjectClick(subject, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subject, viewGroup, false);
        return new ViewHolder(view);
    }

    private void handleSubjectClick(SupportTitleListResponse.Subject subject, View v) {

        // A subject whose getType returns null goes to itemClick with the whole subject. Any
        // non-null type goes to itemOnBoarding instead, and itemClick is not called.
        if (subject.getType() == null) {
            listener.itemClick(subject);
        } else {
            SupportTitleListResponse.Types onBoarding = subject.getType();
            listener.itemOnBoarding(onBoarding);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textSubject;

        public ViewHolder(View view) {
            super(view);
            textSubject = view.findViewById(R.id.textSubject);
        }
    }

    public interface OnItemClickListener {
        void itemClick(SupportTitleListResponse.Subject subject);

        void itemOnBoarding(SupportTitleListResponse.Types onBoarding);
    }

}
