/*
 * Lists items with a title and a play button, and previews each item's content URL through one
 * MediaPlayer that the adapter owns. On each tap, handleItemClick reads and updates
 * selectedPosition, isPlaying and audioPrepared. Tapping the same row pauses or resumes it.
 * Tapping another row resets the player and prepares that row's URL. Rows go back to the default
 * icon by being rebound, because onBindViewHolder always sets that icon. The host calls
 * releasePlayer when it is done, and no tap may follow that call.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.RealPersonDetails;

import java.util.List;

public class AnchorDetailsRVAdapter extends RecyclerView.Adapter<AnchorDetailsRVAdapter.AnchorDetailsHolder> {
    /**
     * Held by reference from the caller, and click positions index straight into it.
     */
    List<RealPersonDetails.ListBean.VideoInfosBean> videoInfos;
    Activity activity;
    /**
     * Index of the row whose audio is loaded in the player, or -1 when no row is loaded.
     */
    int selectedPosition = -1;
    boolean  isPlaying = false;
    /**
     * Written by prepareAudio and read right after it in handleItemClick to decide whether
     * playback may start.
     */
    boolean audioPrepared = false;
    /**
     * One player serves every row, so loading another row's audio always goes through reset first.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    public AnchorDetailsRVAdapter(List<RealPersonDetails.ListBean.VideoInfosBean> videoInfos, Activity activity) {
        this.videoInfos = videoInfos;
        this.activity = activity;
    }

    /**
     * Example: row 2 is playing and the user taps row 5. The player is reset, row 5's URL is
     * prepared and started, row 2 is rebound to the default icon, and selectedPosition becomes 5.
     * Tapping row 5 again pauses it. A further tap finds isPlaying false with the same position,
     * so it resumes without preparing again.
     */
    private void handleItemClick(int position, AnchorDetailsHolder holder, View view) {
        // 点击播放试听

        if (isPlaying) {
            if (selectedPosition == position) {
                pausePlayback();
                isPlaying = false;
                // Rebinding puts the default icon back on this row.
                notifyItemChanged(position);
            } else {
                // reset returns the player to its idle state, which setDataSource in prepareAudio
                // requires.
                mediaPlayer.reset();
                holder.playButton.setImageResource(R.drawable.bofang);
                prepareAudio(videoInfos.get(position).getContentUrl());
                if (!audioPrepared) {
                    isPlaying = false;
                    // Both rows are rebound so that neither keeps the playing icon after the
                    // failure.
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(position);
                    selectedPosition = -1;
                    return;
                }
                // 开始播放新选定的铃声
                startPlayback();
                isPlaying = true;
                // selectedPosition still holds the old row at this point, so this rebinds the row
                // that was playing; the new index is stored at the end of the method.
                notifyItemChanged(selectedPosition);
            }

        } else {
            if (selectedPosition != position) {
                // -1 means nothing has been loaded yet, so there is nothing to reset.
                if (selectedPosition != -1) {
                    mediaPlayer.reset();
                }
                prepareAudio(videoInfos.get(position).getContentUrl());
                if (!audioPrepared) {
                    selectedPosition = -1;
                    return;
                }
            }

            // Reached both for a row that was just prepared and for resuming the selected row
            // after a pause.
            holder.playButton.setImageResource(R.drawable.bofang);
            // 开始播放新选定的铃声
            startPlayback();
            isPlaying = true;
        }
        selectedPosition = position;
    }
    private void pausePlayback() {
        try {
            // MediaPlayer throws IllegalStateException when pause is called in a state that does
            // not allow it; here that is only logged.
            mediaPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    //准备音频文件
    private void prepareAudio(String musicePath) {
        try {


            // 如果MediaPlayer不存在，则创建一个新的实例
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // prepare() runs synchronously on the calling thread. A failed prepare is logged, the
            // player is reset, a toast is shown and handleItemClick skips playback.
            audioPrepared = false;
            mediaPlayer.setDataSource(activity.getApplicationContext(), Uri.parse(musicePath));
            mediaPlayer.prepare();
            audioPrepared = true;

        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("发现错误========================");
            mediaPlayer.reset();
            Toast.makeText(activity, "音频出现问题了，换一个吧", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A failure to start is logged and shown with the same toast as a failed prepare.
     */
    private void startPlayback() {
        try {
            // 开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "音频出现问题了，换一个吧", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Every bind shows the default icon, which is how notifyItemChanged clears the playing look
     * from a row. The position is captured in the click listener, hence the suppressed lint
     * warning. The holder is passed along so a click can change this row's icon directly.
     */
    @Override
    public void onBindViewHolder(@NonNull AnchorDetailsHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.titleView.setText(videoInfos.get(position).getTitle());
        holder.playButton.setImageResource(R.drawable.player);
        holder.playButton.setOnClickListener(view -> handleItemClick(position, holder, view));
    }


    @Override
    @NonNull
    public AnchorDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclycle_anchordetail, parent, false);
        return new AnchorDetailsHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return videoInfos == null ? 0 : videoInfos.size();
    }

    /**
     * Looks up the title and play button once per inflated row.
     */
    static class AnchorDetailsHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView playButton;

        public AnchorDetailsHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.anchor_item_name);
            playButton = itemView.findViewById(R.id.anchor_item_play);
        }

    }
    /**
     * Resets and then releases the player, which frees it for good.
     */
    public void releasePlayer() {
        // Release happens whether the player is playing, paused or idle.
        if(mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
