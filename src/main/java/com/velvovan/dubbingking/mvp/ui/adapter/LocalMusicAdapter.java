/*
 * Lists local audio files with a play/pause button per row, and returns the chosen file to the
 * calling activity. One shared MediaPlayer plays at most one track, and isPlaying and
 * currentPosition record which row owns it and whether it is running. Tapping a row or its title
 * finishes the activity with the path, song name and a local flag. releasePlayer swaps in a fresh
 * player and resets the state so every row draws as stopped.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.audio.MusicPlayer;
import com.velvovan.dubbingking.app.util.AppUtils;
import com.velvovan.dubbingking.app.util.TimeUtils;
import com.velvovan.dubbingking.mvp.model.entity.LocalMusice;

import java.io.IOException;
import java.util.List;

public class LocalMusicAdapter extends RecyclerView.Adapter<LocalMusicAdapter.ItemViewHolder> {

    List<LocalMusice> musicList;
    Activity activity;

    public LocalMusicAdapter(Activity activity, List<LocalMusice> musicList) {
        this.activity = activity;
        this.musicList = musicList;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText, durationText, infoText, stateText;
        ImageView playButton;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_local_music_title);
            durationText = itemView.findViewById(R.id.tv_local_music_duration);
            infoText = itemView.findViewById(R.id.tv_local_music_info);
            stateText = itemView.findViewById(R.id.tv_local_music_state);
            playButton = itemView.findViewById(R.id.iv_local_music_play);
        }
    }

    @Override
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }


    MusicPlayer playerController;
    /**
     * isPlaying is true only while the shared player has been started and not paused or completed.
     */
    boolean isPlaying;
    /**
     * A value of -1 means no track is loaded in the shared player.
     */
    int currentPosition = -1;
    MediaPlayer mediaPlayer = new MediaPlayer();
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {


        holder.durationText.setText(TimeUtils.formatDuration(musicList.get(position).duration,2));
        holder.infoText.setText(activity.getResources().getString(R.string.using));
        holder.durationText.setText(AppUtils.formatTime(musicList.get(position).duration));
        // Every bind draws the row as paused, which is how notifyItemChanged turns the previously
        // playing row back to its stopped look.
        holder.playButton.setImageResource(R.mipmap.play_normal);
        holder.stateText.setText(activity.getResources().getString(R.string.pause_ing));
        holder.titleText.setTextColor(activity.getResources().getColor(com.alimm.tanx.ui.R.color.black));

        holder.titleText.setText(musicList.get(position).song);
        //设置播放按钮监听
        holder.playButton.setOnClickListener(v -> {
                    // There are three cases: this row is playing and gets paused; another row is
                    // playing and is switched to this one; or nothing is playing and this row
                    // starts or resumes.
                    if (isPlaying) {
                        if(currentPosition==position){

                            // Pausing keeps the track loaded, and currentPosition stays on this
                            // row, so the next tap takes the resume path below without loading
                            // again.
                            mediaPlayer.pause();

                            holder.stateText.setText(activity.getResources().getString(R.string.pause_ing));
                            holder.playButton.setImageResource(R.mipmap.play_normal);
                            isPlaying = false;

                            currentPosition=position;
                            return;
                        }else {
                            // The old row is redrawn through a rebind, which shows it as paused.
                            notifyItemChanged(currentPosition);//该行设为未播放

                            mediaPlayer.pause();
                            // The reset returns the player to the idle state, which setDataSource
                            // requires before a new track can be loaded.
                            mediaPlayer.reset();
                            // If loading fails, no track is loaded and nothing is playing, so both
                            // fields are cleared before returning.
                            if (!preparePath(musicList.get(position).path)) {
                                mediaPlayer.reset();
                                currentPosition = -1;
                                isPlaying = false;
                                return;
                            }
                            mediaPlayer.start();
                            // The completion listener is bound to this holder and position so the
                            // finished row flips back to the play icon.
                            mediaPlayer.setOnCompletionListener(mp -> onPlayCompleted(holder, position));

                            holder.stateText.setText(activity.getResources().getString(R.string.playing));
                            holder.playButton.setImageResource(R.mipmap.pause_normal);

                            currentPosition = position;
                        }


                    } else {//未播放
                        // A different row needs a fresh load, while the same row resumes its
                        // paused or completed track directly. Example: row 2 paused and row 2
                        // tapped calls start; row 2 paused and row 4 tapped resets and loads row
                        // 4.
                        if(currentPosition!=position){//说明重新选择的行
                            // The reset is skipped when no track is loaded, as after construction
                            // or releasePlayer, where the player is already idle.
                            if (currentPosition!=-1){
                                mediaPlayer.reset();
                            }


                            if (!preparePath(musicList.get(position).path)) {
                                mediaPlayer.reset();
                                currentPosition = -1;
                                isPlaying = false;
                                return;
                            }
                        }

                        mediaPlayer.start();

                        holder.stateText.setText(activity.getResources().getString(R.string.playing));
                        holder.playButton.setImageResource(R.mipmap.pause_normal);
                        currentPosition = position;
                        mediaPlayer.setOnCompletionListener(mp -> onPlayCompleted(holder, position));
                    }
                    // This line is reached only after start was called, because both failure paths
                    // return first.
                    isPlaying = true;

                }
        );
        //设置item点击监听
        holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The row and the title set the same result, so either tap selects this track.
                    intent.putExtra("musicepath", musicList.get(position).path);
                    intent.putExtra("musicename", musicList.get(position).song);
                    intent.putExtra("islocalmusice", true);
                    // -1 is Activity.RESULT_OK, and the activity closes right after setting it.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
        );
        //添加标题点击监听
        holder.titleText.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("musicepath", musicList.get(position).path);
                    intent.putExtra("musicename", musicList.get(position).song);
                    intent.putExtra("islocalmusice", true);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
        );

    }

    /**
     * currentPosition stays on the finished row, so the next tap there takes the resume path, and
     * start replays the track from the beginning after completion.
     */
    private void onPlayCompleted(ItemViewHolder holder, int position) {
        mediaPlayer.pause();

        holder.stateText.setText(activity.getResources().getString(R.string.pause_ing));
        holder.playButton.setImageResource(R.mipmap.play_normal);
        isPlaying = false;
        currentPosition=position;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_music, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Loads path into the shared player and prepares it synchronously on the calling thread. An
     * IOException is logged and returns false, which leaves the player unprepared.
     */
    public boolean preparePath(String path) {

        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * A released MediaPlayer cannot be reused, so a new instance replaces it. The state is reset
     * to nothing loaded, and a full refresh draws every row as paused.
     */
    public void releasePlayer() {

        if (playerController != null) {
            playerController.stop();
        }
        // Called from the fragment's onPause: the released player is replaced, so the rows play
        // again after the screen resumes.
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        isPlaying = false;
        currentPosition = -1;
        notifyDataSetChanged();
    }

}
