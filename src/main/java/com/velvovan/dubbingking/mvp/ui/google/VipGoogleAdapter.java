/*
 * RecyclerView adapter that lists product entries, one row per entry, each showing a product ID
 * and its day count. Callers push a complete list through replaceData, which copies the entries
 * into the adapter's own list and requests a full rebind. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder fills both text views for a position.
 */
package com.velvovan.dubbingking.mvp.ui.google;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.ui.google.model.bean.ProductInfo;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class VipGoogleAdapter extends RecyclerView.Adapter<VipGoogleAdapter.ItemViewHolder> {
    /**
     * The adapter owns this list instance and never swaps it out. replaceData clears it and copies
     * the caller's entries in, so the adapter keeps no reference to the caller's list.
     */
    private List<ProductInfo> products = new ArrayList<>();

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView productIdView;
        TextView dayView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            productIdView = itemView.findViewById(R.id.tv_google_product_id);
            dayView = itemView.findViewById(R.id.tv_google_day);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.productIdView.setText(products.get(position).getProductId());
        // Day is an int, so it is turned into a String first. Passing the raw int to setText would
        // make TextView treat it as a string resource ID.
        holder.dayView.setText(String.valueOf(products.get(position).getDay()));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_google_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void replaceData(List<ProductInfo> products) {
        this.products.clear();
        this.products.addAll(products);
        // The whole list may change at once, so every visible row is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }
}
