/*
 * Shows RealPerson1 entries using RealPersonAdaper's view holder and the same item_real_person
 * layout. Only the name and message are filled; the avatar and badge stay as inflated, and a tap
 * on a row does nothing.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson1;

import java.util.List;

/**
 * The holder type belongs to RealPersonAdaper; it is a package-private static nested class,
 * reachable here because both adapters share a package.
 */
public class RealPersonAdapter1 extends RecyclerView.Adapter<RealPersonAdaper.RealPersonViewHolder> {

    /**
     * Kept by reference; a null list shows no rows.
     */
    List<RealPerson1.ListBean> dataList;

    public RealPersonAdapter1(List<RealPerson1.ListBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RealPersonAdaper.RealPersonViewHolder holder, int position) {
        // RealPerson1 supplies getMessage where RealPerson.ListBean supplies getText; both fill
        // the same messageText view.
        holder.nameText.setText(dataList.get(position).getName());
        holder.messageText.setText(dataList.get(position).getMessage());

        holder.itemView.setOnClickListener(v ->{

        });
    }

    @NonNull
    @Override
    public RealPersonAdaper.RealPersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_real_person, parent, false);
        // Builds the holder from the same layout as RealPersonAdaper, so the view ids it looks up
        // match.
        return new RealPersonAdaper.RealPersonViewHolder(view);
    }
}
