/*
 * Renders a dispute's progress as a vertical timeline of steps, each with a title, description,
 * date and up to three attachment thumbnails that open a picture viewer when tapped. A bind
 * without payloads redraws the whole row, including the connector lines that depend on whether the
 * row is first or last. A bind whose first payload is the string "time" only refreshes the
 * description from the entry's spannable text, leaving images, listeners and lines as they were.
 */
package com.melverex.exchange.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melverex.exchange.R;
import com.melverex.exchange.base.BaseViewModel;
import com.melverex.exchange.basiclib.theme.AAXTheme;
import com.melverex.exchange.databinding.ItemDisputeDetailBinding;
import com.melverex.exchange.entity.AppealEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingAdapter;
import com.mcxtzhang.commonadapter.databinding.rv.BaseBindingVH;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DisputeListAdapter extends BaseBindingAdapter<AppealEntity, ItemDisputeDetailBinding> {

    public DisputeListAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        // The constructor's list is discarded; rows appear only once data is set through the base
        // class.
        mDatas = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BaseBindingVH<ItemDisputeDetailBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ItemDisputeDetailBinding binding = holder.getBinding();
        AppealEntity entity = mDatas.get(position);
        if (entity == null) {
            return;
        }
        // All three thumbnails are hidden first so a reused row does not keep images from a
        // previous entry; only those with an attachment are shown again below.
        if (payloads.isEmpty()) {
            holder.getBinding().ivFirst.setVisibility(View.GONE);
            holder.getBinding().ivSecond.setVisibility(View.GONE);
            holder.getBinding().ivThird.setVisibility(View.GONE);
            // Each listener passes a 1-based index for its thumbnail and is replaced on every full
            // bind, so it captures the current entry.
            holder.getBinding().ivFirst.setOnClickListener(v -> {
                showPictureViewer(1, entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.getBinding().ivSecond.setOnClickListener(v -> {
                showPictureViewer(2, entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.getBinding().ivThird.setOnClickListener(v -> {
                showPictureViewer(3, entity);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (entity.getAttachments() != null && entity.getAttachments().size() > 0) {
                // Only the first three attachments get a thumbnail; with five attachments, indices
                // 3 and 4 match no case, though the viewer still receives the full list.
                for (int i = 0, size = entity.getAttachments().size(); i < size; i++) {
                    switch (i) {
                        case 0:
                            holder.getBinding().ivFirst.setVisibility(View.VISIBLE);
                            BaseViewModel.loadImage(holder.getBinding().ivFirst, entity.getAttachments().get(i));
                            break;
                        case 1:
                            holder.getBinding().ivSecond.setVisibility(View.VISIBLE);
                            BaseViewModel.loadImage(holder.getBinding().ivSecond, entity.getAttachments().get(i));
                            break;
                        case 2:
                            holder.getBinding().ivThird.setVisibility(View.VISIBLE);
                            BaseViewModel.loadImage(holder.getBinding().ivThird, entity.getAttachments().get(i));
                            break;
                    }
                }
            }
            // The first row marks the current step: blue title, no line above it, and the
            // completion icon once the entry reports complete, otherwise the first-step circle.
            if (position == 0) {
                holder.getBinding().tvTitle.setTextColor(mContext.getResources().getColor(R.color.base_color_007dff));
                holder.getBinding().vUpProcess.setVisibility(View.GONE);
                if (entity.isComplete()) {
                    holder.getBinding().ivStep.setImageResource(R.drawable.icon_dispute_complete);
                } else {
                    holder.getBinding().ivStep.setImageResource(R.drawable.base_shape_circle_dispute_first);
                }
            } else {
                holder.getBinding().tvTitle.setTextColor(AAXTheme.INSTANCE.getColor(mContext, R.attr.base_title_level_1));
                holder.getBinding().vUpProcess.setVisibility(View.VISIBLE);
                holder.getBinding().ivStep.setImageResource(R.drawable.base_shape_circle_dispute_dot);
            }
            // The last row ends the timeline, so its downward line and divider are hidden; a
            // single-row list hides both the upward and the downward line.
            if (position == getItemCount() - 1) {
                holder.getBinding().vDownProcess.setVisibility(View.GONE);
                holder.getBinding().vDivider.setVisibility(View.GONE);
            } else {
                holder.getBinding().vDownProcess.setVisibility(View.VISIBLE);
                holder.getBinding().vDivider.setVisibility(View.VISIBLE);
            }
            holder.getBinding().tvTitle.setText(entity.getTitle());
            // The spannable text, when present, takes precedence over the plain description.
            holder.getBinding().tvDescription.setText(entity.getSpannableString() == null ? entity.getDescription() : entity.getSpannableString());
            holder.getBinding().tvDate.setText(entity.getDate());
        } else if (payloads.size() > 0 && payloads.get(0) instanceof String && "time".equals(payloads.get(0))) {
            holder.getBinding().tvDescription.setText(entity.getSpannableString());
        }
    }

    public void showPictureViewer(int list, AppealEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentPosition", list);
        // The cast needs getAttachments to return an ArrayList at runtime; the bundle carries the
        // starting index and the image list to the picture route.
        bundle.putStringArrayList("images", (ArrayList<String>) entity.getAttachments());
        ARouter.getInstance().build("/activity/PictureEditActivity").withBundle("bundle_key_date", bundle).navigation();
    }
}
