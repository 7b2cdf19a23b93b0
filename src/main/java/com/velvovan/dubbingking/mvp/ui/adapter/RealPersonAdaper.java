/*
 * Shows RealPerson.ListBean entries with a circle-cropped avatar, a name and a message. A tap
 * opens AnchorDetailsActivity for that entry, passing playerId both as a string and as its own
 * value, the isOnline flag fixed when the adapter was built, and customType.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.RealPerson;
import com.velvovan.dubbingking.mvp.ui.activity.AnchorDetailsActivity;

import java.util.List;

public class RealPersonAdaper extends RecyclerView.Adapter<RealPersonAdaper.RealPersonViewHolder> {

    List<RealPerson.ListBean> dataList;
    Activity activity;
    /**
     * Set once in the constructor; it only changes the boolean passed to
     * AnchorDetailsActivity.start.
     */
    boolean isOnline;

    public RealPersonAdaper(List<RealPerson.ListBean> dataList, Activity activity, boolean isOnline) {
        this.dataList = dataList;
        this.activity = activity;
        this.isOnline = isOnline;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RealPersonViewHolder holder, int position) {
        // Glide loads getImgUrl with a CircleCrop transform, tied to the activity's lifecycle.
        Glide.with(activity).load( dataList.get(position).getImgUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatarImage);
        holder.nameText.setText(dataList.get(position).getName());
        holder.messageText.setText(dataList.get(position).getText());

        // Captures this bind's position and uses it on tap to find the entry to open.
        holder.itemView.setOnClickListener(v ->onItemClick(position,v));
    }

    /**
     * The two branches differ only in the boolean they pass, which always equals isOnline.
     */
    private void onItemClick(int position, View v) {
        if(isOnline){
            // Appending "" turns playerId into its string form for the first id argument.
            AnchorDetailsActivity.start(activity, dataList.get(position).getPlayerId()+"",true,dataList.get(position).getCustomType(),dataList.get(position).getPlayerId());
        }else {
            AnchorDetailsActivity.start(activity, dataList.get(position).getPlayerId()+"",false,dataList.get(position).getCustomType(),dataList.get(position).getPlayerId());
        }
    }

    @NonNull
    @Override
    public RealPersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_real_person, parent, false);
        return new RealPersonViewHolder(view);
    }

    static class RealPersonViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        ImageView badgeImage;
        TextView nameText;
        TextView messageText;

        /**
         * Looks up the four views once per inflated row; RealPersonAdapter1 reuses this holder
         * with the same layout.
         */
        public RealPersonViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_real_person_avatar);
            badgeImage = itemView.findViewById(R.id.badgeImage);
            nameText = itemView.findViewById(R.id.nameText);
            messageText = itemView.findViewById(R.id.messageText);
        }
    }
}
