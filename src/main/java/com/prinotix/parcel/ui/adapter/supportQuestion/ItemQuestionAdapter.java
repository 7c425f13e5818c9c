/*
 * Lists the questions of one support section and reports taps through OnItemClickListener. When
 * the question array is null, the adapter still shows exactly one row, with the upper block hidden
 * and the lower block shown, and a tap on that row calls itemClick. Otherwise each row shows one
 * question's text, and a tap calls itemCLickQuestion with that question.
 */
package com.prinotix.parcel.ui.adapter.supportQuestion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;

public class ItemQuestionAdapter extends RecyclerView.Adapter<ItemQuestionAdapter.ViewHolder> {

    private ModelQuestionResponse[] mQuestion;
    private OnItemClickListener listener;

    public ItemQuestionAdapter(ModelQuestionResponse[] mQuestion, OnItemClickListener listener) {
        this.mQuestion = mQuestion;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null array gives a count of 1, for the single fallback row; an empty array gives 0
        // rows.
        return mQuestion == null ? 1 : mQuestion.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        if (mQuestion == null) {
            viewHolder.llQuestionUpper.setVisibility(View.GONE);
            viewHolder.llQuestionDown.setVisibility(View.VISIBLE);
            // Method reference to handleItemClick, which ignores the view and forwards to
            // listener.itemClick.
            viewHolder.itemView.setOnClickListener(this::handleItemClick);
        } else {
            final ModelQuestionResponse question = mQuestion[i];
            viewHolder.textSubject.setText(question.getQuestion());

            // The question is captured on each bind, so a recycled row reports the question it
            // currently shows.
            viewHolder.itemView.setOnClickListener(v -> handleQuestionClick(question, v));
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subject_question, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textSubject;
        private LinearLayout llQuestionUpper, llQuestionDown;

        public ViewHolder(View view) {
            super(view);

            textSubject = view.findViewById(R.id.textSubject);
            llQuestionUpper = view.findViewById(R.id.llQuestionUpper);
            llQuestionDown = view.findViewById(R.id.llQuestionDown);

        }
    }

    private void handleItemClick(View v) {
        listener.itemClick();
    }

    private void handleQuestionClick(ModelQuestionResponse question, View view) {
        listener.itemCLickQuestion(question);
    }

    public interface OnItemClickListener {
        void itemClick();

        void itemCLickQuestion(ModelQuestionResponse question);
    }

}
