/*
 * Shows VIP plans as rows of day count, price and mark, with one row highlighted as selected. A
 * tap stores the position and rebinds every row, so the old highlight clears and the new row is
 * drawn with the orange stroke. Each bind of the selected row reports its price and mark to the
 * VipSelectListener. The listener therefore hears the current choice whenever that row is bound,
 * not only on taps.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alimm.tanx.ui.R;
import com.velvovan.dubbingking.mvp.model.entity.Vip;

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {

    List<Vip.DataBean> vips;
    /**
     * Defaults to 0, so the first plan is highlighted and reported on its first bind, before any
     * tap.
     */
    int selectedPosition;
    Activity activity;
    boolean isSelected;
    VipSelectListener listener;


    @Override
    public void onBindViewHolder (@NonNull VipViewHolder holder, int position) {
        holder.dayText.setText (vips.get (position).getDay ());
        holder.priceText.setText (vips.get (position).getPrice ());
        holder.markText.setText (vips.get (position).getMark ());
        // The listener must be set before the selected row binds, since it is called without a
        // null check.
        if (position == selectedPosition) {
            holder.itemView.setBackground (activity.getResources ().getDrawable (com.velvovan.dubbingking.R.drawable.bg_stroke_orange));
            holder.markText.setTextColor (activity.getResources ().getColor (R.color.white));
            holder.priceText.setTextColor (activity.getResources ().getColor (com.velvovan.dubbingking.R.color.orange));
            holder.dayText.setTextColor (activity.getResources ().getColor (R.color.white));
            // isSelected is passed on as stored; nothing in this adapter changes it.
            listener.onVipSelected (isSelected, vips.get (position).getPrice (), vips.get (position).getMark ());

        } else {
            holder.itemView.setBackground (activity.getResources ().getDrawable (com.velvovan.dubbingking.R.drawable.bg_stroke_gray));
            holder.markText.setTextColor (activity.getResources ().getColor (R.color.black));
            holder.priceText.setTextColor (activity.getResources ().getColor (com.velvovan.dubbingking.R.color.black_100));
            holder.dayText.setTextColor (activity.getResources ().getColor (com.velvovan.dubbingking.R.color.gray));
        }

        holder.itemView.setOnClickListener (v -> selectItem (position, v));
    }

    private void selectItem (int position, View v) {
        selectedPosition = position;
        // A full rebind is used because two rows change: the old selection and the new one.
        notifyDataSetChanged ();
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (com.velvovan.dubbingking.R.layout.item_vip, parent, false);
        return new VipViewHolder (view);
    }

    @Override
    public int getItemCount () {
        return vips == null ? 0 : vips.size ();
    }

    static class VipViewHolder extends RecyclerView.ViewHolder {

        TextView priceText;
        TextView markText;
        TextView dayText;

        public VipViewHolder (@NonNull View itemView) {
            super (itemView);
            markText = itemView.findViewById(com.velvovan.dubbingking.R.id.mark_item_vip);
            priceText = itemView.findViewById(com.velvovan.dubbingking.R.id.price_item_vip);
            dayText = itemView.findViewById(com.velvovan.dubbingking.R.id.day_item_vip);
        }
    }


    public interface VipSelectListener{
        /**
         * Receives the flag together with the price and mark strings of the selected plan.
         */
        void onVipSelected(boolean isSelected,String price,String mark);
    }
}
