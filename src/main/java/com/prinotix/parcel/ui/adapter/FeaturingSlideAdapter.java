/*
 * Supplies the pages of a looping image slider, one page per FeaturingItemModel, and turns a tap
 * on a page's image into a call on the ISlide listener with that page's item. The same list object
 * goes to the base adapter and into mList, so the list positions the base class passes to bindView
 * index straight into mList.
 */
package com.prinotix.parcel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class FeaturingSlideAdapter extends LoopingPagerAdapter<FeaturingItemModel> {

    private List<FeaturingItemModel> mList;

    private ISlide mListner;

    public interface ISlide {
        void onClickItem(FeaturingItemModel item);
    }


    public FeaturingSlideAdapter(Context context, List<FeaturingItemModel> itemList, ISlide listener) {
        // The list is cast to ArrayList for the base constructor, so callers must pass an
        // ArrayList or construction throws ClassCastException.
        super(context, (ArrayList<FeaturingItemModel>) itemList, true);
        mList = itemList;
        mListner = listener;
    }

    private void onItemClicked(int position, View view) {
        mListner.onClickItem(mList.get(position));
    }

    @Override
    protected View inflateView(int viewType, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.item_featuring, null);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        String url = mList.get(listPosition).getImg();
        ImageView image = convertView.findViewById(R.id.image);
        // The listener is replaced on every bind, so a reused page view reports the position it
        // was last bound to.
        image.setOnClickListener(view ->onItemClicked(listPosition, view));
        // Corners are rounded with a radius of 10 dp converted to pixels and a margin of 0.
        Picasso.get().load(url).transform(new RoundedCornersTransformation(Utils.dpToPx(10), 0)).into(image);
    }

}
