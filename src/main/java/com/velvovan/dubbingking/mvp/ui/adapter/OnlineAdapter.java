/*
 * Shows recharge price options with one selected row, which starts as row 0. The selected row gets
 * the selected background, white text and the check icon; the others get the unselected background
 * and text_title color. The selection reaches onPriceSelected from bind, not from the tap, so the
 * listener fires on the first layout and each time the selected row is bound again. A tap on a
 * different row moves selectedPosition and redraws every row.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alimm.tanx.ui.R;
import com.velvovan.dubbingking.mvp.model.entity.RechargePriceResp;

import java.util.List;

public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.PriceViewHolder> {

    Activity activity;
    List<RechargePriceResp.DataBean> dataList;
    /**
     * Index into dataList; it starts at 0, so the first option counts as selected before any tap.
     */
    int selectedPosition = 0;
    /**
     * Must be set before the list is first laid out, because binding the selected row calls it
     * with no null check.
     */
    OnPriceSelectListener listener;

    public OnlineAdapter(List<RechargePriceResp.DataBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.velvovan.dubbingking.R.layout.item_online_recharge, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        if (position == selectedPosition) {
            holder.container.setBackground(activity.getResources().getDrawable(com.velvovan.dubbingking.R.drawable.bg_online_price_selected));
            // White comes from the imported R class; every other resource here uses the app's
            // fully qualified R.
            holder.descText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.priceText.setTextColor(activity.getResources().getColor(R.color.white));
            // Both index arguments are the same here because this branch runs only when position
            // equals selectedPosition.
            listener.onPriceSelected(dataList.get(selectedPosition).getPrice(),position,selectedPosition);
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.container.setBackground(activity.getResources().getDrawable(com.velvovan.dubbingking.R.drawable.bg_online_price_unselected));
            holder.descText.setTextColor(activity.getResources().getColor(com.velvovan.dubbingking.R.color.text_title));
            holder.priceText.setTextColor(activity.getResources().getColor(com.velvovan.dubbingking.R.color.text_title));
            holder.checkIcon.setVisibility(View.GONE);
        }

        // Price reads as the price string followed by yuan_unit; the description is cale, then
        // yuan_unit, then the remark, joined with no separator.
        holder.priceText.setText(dataList.get(position).getPrice() + activity.getResources().getString(com.velvovan.dubbingking.R.string.yuan_unit));
        holder.descText.setText(dataList.get(position).getCale() + activity.getResources().getString(com.velvovan.dubbingking.R.string.yuan_unit) + dataList.get(position).getRemark());
// 点击事件
        holder.container.setOnClickListener(v -> onItemClick(position, v));
    }

    /**
     * A tap on the row already selected does nothing; otherwise notifyDataSetChanged rebinds every
     * row, clearing the old highlight and firing onPriceSelected for the new row.
     */
    private void onItemClick(int position, View v) {
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class PriceViewHolder extends RecyclerView.ViewHolder {
        ImageView checkIcon;
        RelativeLayout container;
        TextView priceText;
        TextView descText;

        public PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(com.velvovan.dubbingking.R.id.iv_online_check);
            container = itemView.findViewById(com.velvovan.dubbingking.R.id.rl_online_item);
            priceText = itemView.findViewById(com.velvovan.dubbingking.R.id.tv_online_price);
            descText = itemView.findViewById(com.velvovan.dubbingking.R.id.tv_online_desc);
        }
    }

    public interface OnPriceSelectListener {
        /**
         * price is the selected option's price string; both indices are the selected row's
         * position.
         */
        void onPriceSelected(String price, int adapterPosition, int logicalPosition);
    }

    public void setOnPriceSelectListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }
}
