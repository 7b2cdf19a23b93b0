/*
 * Lists human dubbing orders (HumanDubWorkBean.ListBean) in a RecyclerView, one row per order
 * showing its dubbing state, creation time, voice name, price and order number. Tapping a row
 * opens LiveVoiceOrderDetailsActivity with that order's fields, read again from the list by
 * position. Binding and clicks both read the caller's list directly, so it must stay in step with
 * the adapter's notify calls.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.HumanDubWorkBean;
import com.velvovan.dubbingking.mvp.ui.activity.LiveVoiceOrderDetailsActivity;

import java.util.List;

public class LiveVoiceOrderViewPagerAdapter extends RecyclerView.Adapter<LiveVoiceOrderViewPagerAdapter.ItemViewHolder> {
    List<HumanDubWorkBean.ListBean> items;
    Activity activity;

    public LiveVoiceOrderViewPagerAdapter(List<HumanDubWorkBean.ListBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Passes nine fields in the order the detail screen's start method takes them. Payment becomes
     * a String by concatenation with "", and the empty list entries are not checked.
     */
    private void onItemClick(int position, View view) {
        LiveVoiceOrderDetailsActivity.start(activity
                ,items.get(position).getContents()
                ,items.get(position).getImgUrl()
                ,items.get(position).getOrderno()
                ,items.get(position).getCredatetime()
                ,items.get(position). getDubbingState()
                ,""+items.get(position).getPayment()
                ,items.get(position).getName()
                ,items.get(position).getUploadUrl()
                ,items.get(position).getNoVoice());

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, orderText, priceText, timeText, stateText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_live_voice_name);
            orderText = itemView.findViewById(R.id.tv_live_voice_order);
            priceText = itemView.findViewById(R.id.tv_live_voice_price);
            timeText = itemView.findViewById(R.id.tv_live_voice_time);
            stateText = itemView.findViewById(R.id.tv_live_voice_state);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

                holder.stateText.setText(items.get(position).getDubbingState());
                holder.timeText.setText(items.get(position).getCredatetime());
                // The vocal label string is placed directly before the voice name.
                holder.nameText.setText(activity.getResources().getString(R.string.vocal) + items.get(position).getName());
                // Example: a payment of 30 displays as "￥30" followed by the yuan string resource.
                holder.priceText.setText("￥" + items.get(position).getPayment() + activity.getResources().getString(R.string.yuan));
                holder.orderText.setText(items.get(position).getOrderno());

        // The listener captures the bound position, so a tap opens whichever order sits at that
        // index in the list when tapped.
        holder.itemView.setOnClickListener(v -> {
                    onItemClick(position,v);
                }
        );

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_voice_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing on size.
        return items == null ? 0 : items.size();
    }
}
