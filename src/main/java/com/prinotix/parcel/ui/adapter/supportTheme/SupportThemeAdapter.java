/*
 * Shows support themes as named sections, each nesting an ItemThemeAdapter of its subjects on the
 * row's inner RecyclerView. This adapter is the listener of every inner adapter and forwards
 * itemClick and itemOnBoarding unchanged to the listener passed to its constructor. That listener
 * therefore receives subject taps from all sections. The inner list's layout manager and adapter
 * are created anew on each bind.
 */
package com.prinotix.parcel.ui.adapter.supportTheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.DividerItem;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.local.ThemeLocal;

import java.util.List;

public class SupportThemeAdapter extends RecyclerView.Adapter<SupportThemeAdapter.SectionViewHolder> implements ItemThemeAdapter.OnItemClickListener {

    /**
     * Sections in display order; getItemCount calls size() on it, so it must be non-null.
     */
    private List<ThemeLocal> mThemeLocal;
    private OnItemClickListener listener;

    public SupportThemeAdapter(List<ThemeLocal> themeLocal, OnItemClickListener listener) {
        this.mThemeLocal = themeLocal;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mThemeLocal.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final SectionViewHolder sectionViewHolder, int i) {
        final ThemeLocal sectionModel = mThemeLocal.get(i);

        sectionViewHolder.sectionLabel.setText(sectionModel.getSectionName());

        // Fixed size keeps inner adapter changes from resizing the inner RecyclerView, and with
        // nested scrolling off the outer list does the scrolling.
        sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getAppComponent().getContext());
        sectionViewHolder.itemRecyclerView.setLayoutManager(linearLayoutManager);
        // Decorations survive recycling, so a DividerItem is added only when the count is 0. This
        // keeps a rebound row at one divider instead of gaining another on each bind.
        if (sectionViewHolder.itemRecyclerView.getItemDecorationCount() == 0) {
            sectionViewHolder.itemRecyclerView.addItemDecoration(new DividerItem());
        }

        // Passing this as the listener routes inner taps through itemClick and itemOnBoarding
        // below.
        ItemThemeAdapter itemRecyclerViewAdapter = new ItemThemeAdapter(sectionModel.getSubjects(), this);
        sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_section, viewGroup, false);
        return new SectionViewHolder(view);
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = view.findViewById(R.id.textSection);
            itemRecyclerView = view.findViewById(R.id.itemSectionRecyclerView);
        }
    }

    @Override
    public void itemClick(SupportTitleListResponse.Subject subject) {
        listener.itemClick(subject);
    }

    @Override
    public void itemOnBoarding(SupportTitleListResponse.Types onBoarding) {
        listener.itemOnBoarding(onBoarding);
    }

    public interface OnItemClickListener {
        void itemClick(SupportTitleListResponse.Subject subject);

        void itemOnBoarding(SupportTitleListResponse.Types onBoarding);
    }

}
