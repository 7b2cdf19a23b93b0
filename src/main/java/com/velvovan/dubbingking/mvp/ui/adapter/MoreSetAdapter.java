/*
 * Shows a menu of MoreSet rows, each a label and an icon resource, and turns a tap into a call on
 * MenuListener chosen by the row index. Rows 0 to 3 map to the first through fourth callbacks in
 * that order; a tap on row 4 or higher does nothing.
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

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.MoreSet;

import java.util.List;

public class MoreSetAdapter extends RecyclerView.Adapter<MoreSetAdapter.MoreSetViewHolder> {

    List<MoreSet> dataList;
    Activity activity;
    /**
     * Must be set through setMenuListener before rows 0 to 3 are tapped, since onItemClick calls
     * it with no null check.
     */
    MenuListener listener;

    public MoreSetAdapter(Activity activity, List<MoreSet> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MoreSetViewHolder holder, int i) {
        MoreSet set = dataList.get(i);
        holder.labelText.setText(set.getText());
        // getImg is used directly as a drawable resource id.
        holder.iconView.setImageResource(set.getImg());

        // The bind position is captured, so the callback chosen depends on where the row sits in
        // the list, not on its MoreSet content.
        holder.itemView.setOnClickListener(v -> onItemClick(i,v));
    }

    /**
     * Example: a tap on row 2 calls onThirdItemClick; index 4 matches no case and returns quietly.
     */
    private void onItemClick(int i, View v) {
        switch (i){
            case 0:
                listener.onFirstItemClick();
                break;
            case 1:
                listener.onSecondItemClick();
                break;
            case 2:
                listener.onThirdItemClick();
                break;
            case 3:
                listener.onFourthItemClick();
                break;
        }
    }

    @NonNull
    @Override
    public MoreSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_set, parent, false);
        return new MoreSetViewHolder(view);
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    static class MoreSetViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView labelText;

        public MoreSetViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            labelText = itemView.findViewById(R.id.labelText);
        }
    }

    /**
     * The declaration order differs from the index order; only the switch in onItemClick decides
     * which method each row calls.
     */
    public interface MenuListener {
        void onFourthItemClick();
        void onFirstItemClick();
        void onSecondItemClick();
        void onThirdItemClick();
    }
}
