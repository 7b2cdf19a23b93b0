/*
 * Shows up to four anchors, each with a circle-cropped avatar, a nickname, and a check mark on the
 * single selected row, which starts as row 0. A tap first reports that anchor's nickname, uname,
 * imgurl and plat to the listener. It then shows the mark on the tapped holder at once, redraws
 * the previous row so its bind hides the old mark, and finally stores the new index.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.greendao.classgreendao.MoreZhuBo;

import java.util.List;

public class OneHomeAdapter extends RecyclerView.Adapter<OneHomeAdapter.AnchorViewHolder> {

    List<MoreZhuBo> dataList;
    Activity activity;
    /**
     * Stays 0 even for an empty list; bind only compares it with each position.
     */
    int selectedPosition = 0; // 默认选中第一项
    /**
     * Public and also set through setListener; it must be non-null before any row is tapped.
     */
    public OnAnchorSelectListener listener;

    public OneHomeAdapter(Activity activity, List<MoreZhuBo> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainhome2, parent, false);
        return new AnchorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder holder, @SuppressLint("RecyclerView") int i) {
        // Logs each bound item's toString at info level.
        Log.i("sdfsf", "onBindViewHolder: "+dataList.get(i).toString());
        Glide.with(activity).load(dataList.get(i).getImgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarImage);
        // Bind shows the check mark only on the selected row. That is how notifyItemChanged clears
        // the old row.
        holder.checkMark.setVisibility(i == selectedPosition ? View.VISIBLE : View.GONE);
        holder.nicknameText.setText(dataList.get(i).getNickname());

        holder.itemView.setOnClickListener(v -> onItemClick(i, holder, v));
    }

    private void onItemClick(int i, AnchorViewHolder holder, View v) {
        // The listener runs before selectedPosition changes, so during the callback it still holds
        // the previous index.
        listener.onAnchorSelected(dataList.get(i).getNickname(), dataList.get(i).getUname(), dataList.get(i).getImgurl(), dataList.get(i).getPlat());
        int previousSelected = selectedPosition;
        holder.checkMark.setVisibility(View.VISIBLE);
        // Only the old row is redrawn. The tapped row already shows its mark.
        if (i != previousSelected) {
            // selectedPosition still equals previousSelected here, so this redraws the old row.
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = i;

    }

    /**
     * Examples: a null or empty list gives 0, 3 items give 3, and 7 items give 4; rows past the
     * fourth are never bound.
     */
    @Override
    public int getItemCount() {
        // 最多显示4个
        return dataList != null && dataList.size() > 0
                ? (dataList.size() > 0 && dataList.size() <= 4 ? dataList.size() : 4)
                : 0;
    }

    static class AnchorViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nicknameText;
        TextView checkMark;
        public AnchorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.avatarImage);
            nicknameText = itemView.findViewById(R.id.nicknameText);
            checkMark = itemView.findViewById(R.id.checkMark);
        }
    }

    public interface OnAnchorSelectListener {
        void onAnchorSelected(String name, String id,String img,String platform);
    }

    public void setListener(OnAnchorSelectListener listener) {
        this.listener = listener;
    }
}
