/*
 * Shows a list of DuoZhangShi entries in a RecyclerView, one text row per entry made from its name
 * and its text. onCreateViewHolder inflates the row and the holder caches its one TextView;
 * onBindViewHolder then fills that view from the list at the bound position. A null list counts as
 * empty.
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
import com.velvovan.dubbingking.mvp.model.entity.DuoZhangShi;

import java.util.List;

public class DuoRenZhangShiAdapter extends RecyclerView.Adapter<DuoRenZhangShiAdapter.ItemViewHolder> {


    /**
     * This is the caller's own list, not a copy, so rows read whatever it holds at bind time.
     */
    List<DuoZhangShi> items;

    Activity activity;

    public DuoRenZhangShiAdapter(List<DuoZhangShi> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_stext);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // Example: name "A" and stext "hi" display as "A:  hi", with two spaces after the colon.
        holder.text.setText(items.get(position).getName() + ":  " + items.get(position).getStext());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duo_more, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView binds nothing instead of calling get
        // on null.
        return items == null ? 0 : items.size();
    }
}
