/*
 * Shows MoreAdd entries, each as an image loaded through Glide plus a text label from the
 * item_mainhome layout, with no click handling.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.MoreAdd;

import java.util.List;

public class MoreAddAdapter extends RecyclerView.Adapter<MoreAddAdapter.MoreAddViewHolder> {

    /**
     * Kept by reference; a null list shows no rows.
     */
    List<MoreAdd> dataList;
    Activity activity;

    public MoreAddAdapter(Activity activity, List<MoreAdd> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size(); // 防止空指针
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAddViewHolder holder, int i) {
        // Glide.with(activity) ties the image request to the activity's lifecycle; the image
        // source is whatever getImage returns.
        Glide.with(activity).load(dataList.get(i).getImage()).into(holder.imageView);
        holder.textView.setText(dataList.get(i).getText());
    }

    @NonNull
    @Override
    public MoreAddViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainhome, parent, false);
        return new MoreAddViewHolder(view);
    }

    static class MoreAddViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public MoreAddViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
