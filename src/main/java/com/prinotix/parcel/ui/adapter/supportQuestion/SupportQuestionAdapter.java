/*
 * Shows support questions grouped into named sections, each row nesting an ItemQuestionAdapter on
 * its inner RecyclerView. This adapter passes itself as the listener of every inner adapter. A tap
 * in any section therefore flows from ItemQuestionAdapter through itemClick or itemCLickQuestion
 * here, and on to the OnItemClickListener given to the constructor. The inner adapters and layout
 * managers are rebuilt on every bind.
 */
package com.prinotix.parcel.ui.adapter.supportQuestion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.DividerItem;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;
import com.prinotix.parcel.model.local.QuestionLocal;

import java.util.List;

public class SupportQuestionAdapter extends RecyclerView.Adapter<SupportQuestionAdapter.SectionViewHolder> implements ItemQuestionAdapter.OnItemClickListener {

    private List<QuestionLocal> mQuestionLocal;
    /**
     * Outer listener that receives every tap forwarded from the nested lists.
     */
    private OnItemClickListener listener;

    public SupportQuestionAdapter(List<QuestionLocal> questionLocal, OnItemClickListener listener) {
        this.mQuestionLocal = questionLocal;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mQuestionLocal.size();
    }

    @Override
    public void onBindViewHolder(final SectionViewHolder sectionViewHolder, int i) {
        final QuestionLocal sectionModel = mQuestionLocal.get(i);

        sectionViewHolder.sectionLabel.setText(sectionModel.getSectionName());

        // Fixed size means the inner list's own size doesn't follow its adapter's changes. With
        // nested scrolling off, the outer list does the scrolling.
        sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
        sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getAppComponent().getContext());
        sectionViewHolder.itemRecyclerView.setLayoutManager(linearLayoutManager);
        // Recycled rows keep their decorations, so the divider is added only when none exists;
        // without this check each rebind would stack another DividerItem.
        if (sectionViewHolder.itemRecyclerView.getItemDecorationCount() == 0) {
            sectionViewHolder.itemRecyclerView.addItemDecoration(new DividerItem());
        }

        // If getQuestions returns null, the inner list shows ItemQuestionAdapter's single fallback
        // row, and a tap on it reaches itemClick below.
        ItemQuestionAdapter itemRecyclerViewAdapter = new ItemQuestionAdapter(sectionModel.getQuestions(), this);
        sectionViewHolder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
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
    public void itemCLickQuestion(ModelQuestionResponse question) {
        listener.itemCLickQuestion(question);
    }

    @Override
    public void itemClick() {
        listener.itemClick();
    }

    public interface OnItemClickListener {
        void itemClick();

        void itemCLickQuestion(ModelQuestionResponse question);
    }



}
