/*
 * Lists long-speech records with one play/pause toggle per row and plays their files through
 * MusicPlayer. isPlaying and playingPosition are the only playback state. Bind always draws the
 * not_play icon, so togglePlay sets the playing icon directly on the tapped holder and uses
 * notifyItemChanged to return a row to idle.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.audio.MusicPlayer;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;

import java.util.List;

public class LongWorkAdapter extends RecyclerView.Adapter<LongWorkAdapter.WorkViewHolder> {

    List<LongSpeechListResp.DataBean> dataList;
    Activity activity;
    /**
     * Null until the first tap, then taken from MusicPlayer.getInstance; set back to null and
     * fetched again when playback switches rows.
     */
    MusicPlayer player;
    /**
     * Index of the last tapped row; starts at 0 with isPlaying false.
     */
    int playingPosition;
    boolean isPlaying;

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, int position) {
        LongSpeechListResp.DataBean bean=dataList.get(position);
        holder.remarkText.setText(bean.getRemark());
        // INVISIBLE keeps the subtitle's space in the layout while hiding it.
        holder.subtitleText.setVisibility(View.INVISIBLE);
        // Every bind resets the icon to not_play; this is how a row is redrawn as idle.
        holder.actionText.setCompoundDrawablesWithIntrinsicBounds(null,activity.getResources().getDrawable(R.mipmap.not_play),null,null);
        holder.actionText.setOnClickListener(v->togglePlay(position,holder,v));
    }
    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_history_work_item, parent, false);
        return new WorkViewHolder(view);
    }

    static class WorkViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ImageView iconView;
        TextView remarkText;
        TextView subtitleText;
        TextView timeText;
        TextView actionText;
        LinearLayout itemLayout;

        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.coverImg);
            iconView = itemView.findViewById(R.id.imageView5);
            remarkText = itemView.findViewById(R.id.tv_video_name);
            actionText = itemView.findViewById(R.id.statusText);
            subtitleText = itemView.findViewById(R.id.timestamp);
            timeText = itemView.findViewById(R.id.more);
            itemLayout = itemView.findViewById(R.id.select);
        }
    }

    /**
     * Three cases: when nothing is playing, the tapped file plays; when the same row is tapped
     * while playing, the player pauses and the row is redrawn idle; when another row is tapped,
     * the old player is stopped and released and the new file plays. Example: with row 1 playing,
     * a tap on row 3 redraws row 1 idle, shows the playing icon on row 3, sets playingPosition to
     * 3 and leaves isPlaying true.
     */
    private void togglePlay(int position,WorkViewHolder holder,View view){
        if(!isPlaying){
            if(player == null) {
                player = MusicPlayer.getInstance();
            }
            // After a pause, a tap on the same row comes back here and calls play with the file
            // path again, not a resume call.
            player.play(dataList.get(position).getFilepath(),null);
            isPlaying=true;
            holder.actionText.setCompoundDrawablesWithIntrinsicBounds(null,activity.getResources().getDrawable(R.mipmap.ic_work_playing),null,null);
        }else {
            if(position == playingPosition){
                player.pause();
                notifyItemChanged(position);
                isPlaying=false;
            }else {
                // Stop and release run before getInstance is asked again, so the next play call
                // starts from a fresh reference.
                player.stop();
                player.release();
                player = null;
                if(player == null){
                    player = MusicPlayer.getInstance();
                }
                player.play(dataList.get(position).getFilepath(),null);
                holder.actionText.setCompoundDrawablesWithIntrinsicBounds(null,activity.getResources().getDrawable(R.mipmap.ic_work_playing),null,null);
                // Still refers to the previous row, because playingPosition is updated only after
                // this branch.
                notifyItemChanged(playingPosition);
            }
        }
        // Updated on every branch, including pause.
        playingPosition=position;
    }
}
