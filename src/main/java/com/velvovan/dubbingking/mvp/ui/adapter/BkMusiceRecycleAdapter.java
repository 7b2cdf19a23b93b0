/*
 * Lists background music tracks, each with a name, a status text and a play button. The play
 * button previews the track's URL through the adapter's single MediaPlayer, and playingPosition
 * and isPlaying decide whether a tap pauses, resumes or switches track. A completion listener
 * returns the row to the not-playing look when the track ends. Tapping the row or its name hands
 * the chosen track back to the calling activity as a result and finishes that activity.
 * releasePlayer frees the player once the screen is done with it.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.BkMusice;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.List;

public class BkMusiceRecycleAdapter extends RecyclerView.Adapter<BkMusiceRecycleAdapter.MusicHolder> {
    /**
     * Row whose track is loaded in the player, or -1 if none. It keeps its value after a pause or
     * a finished track, so that row can start again without being prepared.
     */
    int playingPosition = -1;
    MediaPlayer mediaPlayer = new MediaPlayer();
    boolean isPlaying;
    List<BkMusice> musicList;
    Activity activity;

    public BkMusiceRecycleAdapter(List<BkMusice> musicList, Activity activity) {
        this.musicList = musicList;
        this.activity = activity;
    }

    /**
     * Runs from the completion listener. The track stays loaded and playingPosition keeps this
     * row, so the next tap takes the not-playing path and calls start, which on a completed
     * MediaPlayer plays from the beginning.
     */
    private void resetItem(MusicHolder holder, int position, MediaPlayer view) {
        mediaPlayer.pause();
        // 更改状态为未播放
        isPlaying = false;
        holder.statusView.setText(activity.getResources().getString(R.string.not_play));
        holder.playButton.setImageResource(R.drawable.bofang1);

        playingPosition = position;
    }

    //点击播放事件
    private void handleItemClick(int position, MusicHolder holder, View view) {

        // Example: row 1 is playing and the user taps row 4. The playing branch rebinds row 1 as
        // not playing, resets the player, prepares row 4 and starts it. Tapping row 4 again pauses
        // it. Another tap finds isPlaying false with the same position and resumes.
        if (!isPlaying) {
            if (playingPosition != position) {
                // -1 means nothing has been loaded, so no reset is needed.
                if (playingPosition != -1) {
                    // 如果之前选过其他铃声，重置MediaPlayer
                    mediaPlayer.reset();
                }
                // A failed prepare leaves the player reset and no row selected, and isPlaying
                // stays false.
                if (!prepareSource(musicList.get(position).getNewBackMusicURL())) {
                    mediaPlayer.reset();
                    playingPosition = -1;
                    return;
                }
            }

            // 开始播放新选定的铃声
            mediaPlayer.start();
            holder.statusView.setText(activity.getResources().getString(R.string.playing));
            holder.playButton.setImageResource(R.drawable.bofang);

            playingPosition = position;
            // The listener captures this tap's holder and position, and it is replaced each time
            // playback starts.
            mediaPlayer.setOnCompletionListener(mp -> {
                // 播放结束后的处理
                resetItem(holder,position,mp);
            });


        } else {
            // A tap on the playing row pauses it and keeps it loaded so the next tap can resume.
            if (playingPosition == position) {
                mediaPlayer.pause();
                holder.statusView.setText(activity.getResources().getString(R.string.not_play));
                holder.playButton.setImageResource(R.drawable.bofang1);
                isPlaying = false;
                playingPosition = position;
                return;
            }

            // 刷新之前被点击的播放结束item
            notifyItemChanged(playingPosition);

            // The previous row has just been rebound as not playing; the player is cleared here so
            // setDataSource can take the new URL.
            mediaPlayer.pause();
            mediaPlayer.reset();

            // On failure, both the selection and the playing flag are cleared, because the old
            // track is already gone from the player.
            if (!prepareSource(musicList.get(position).getNewBackMusicURL())) {
                mediaPlayer.reset();
                playingPosition = -1;
                isPlaying = false;
                return;
            }
            // 开始播放新选定的铃声
            mediaPlayer.start();
            holder.statusView.setText(activity.getResources().getString(R.string.playing));
            holder.playButton.setImageResource(R.drawable.bofang);

            playingPosition = position;
            // Replacing the listener means only the row started last gets reset when playback
            // completes.
            mediaPlayer.setOnCompletionListener(mp -> {
                // 播放结束后的处理
                resetItem(holder,position,mp);
            });
        }
        // Reached only after playback started in one of the two branches; every early return
        // leaves isPlaying as that branch set it.
        isPlaying = true;
    }
    /**
     * 点击返回对应的音频地址
     */
    private void returnSelectedMusic(int position, View view) {
        Log.i(RxFFmpegInvoke.TAG, "onBindViewHolder: 点击了");
        // The result carries the track URL under "musicepath", its name under "musicename" and
        // "islocalmusice" set to false. RESULT_OK followed by finish delivers it to the activity
        // that started this screen for a result.
        Intent intent = new Intent();
        //不是本地文件夹里的音乐，直接存放音乐地址
        intent.putExtra("musicepath", musicList.get(position).getNewBackMusicURL());
        intent.putExtra("musicename",musicList.get(position).getBackMusicName());
        intent.putExtra("islocalmusice", false);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Puts the same extras and result as returnSelectedMusic; it is bound to the name text so that
     * taps on the name also pick the track.
     */
    private void returnSelectedMusicByName(int position, View view) {
        Log.i(RxFFmpegInvoke.TAG, "onBindViewHolder: 点击了");
        Intent intent = new Intent();
        //不是本地文件夹里的音乐，直接存放音乐地址
        intent.putExtra("musicepath", musicList.get(position).getNewBackMusicURL());
        intent.putExtra("musicename",musicList.get(position).getBackMusicName());
        intent.putExtra("islocalmusice", false);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return musicList == null ? 0 : musicList.size();
    }

    /**
     * Every bind resets the row to the not-playing look, which notifyItemChanged on the previous
     * row relies on. Positions are captured in the listeners, hence the suppressed lint warning.
     * The duration and subtitle views are always hidden here.
     */
    @Override
    public void onBindViewHolder(@NonNull MusicHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameView.setText(musicList.get(position).getBackMusicName());
        holder.statusView.setText(activity.getResources().getString(R.string.not_play));
        holder.playButton.setImageResource(R.drawable.bofang1);
        holder.playButton.setOnClickListener(v -> handleItemClick(position, holder, v));
        holder.container.setOnClickListener(v -> returnSelectedMusic(position, v));
        holder.nameView.setOnClickListener(v->returnSelectedMusicByName(position, v));
        holder.durationView.setVisibility(View.GONE);
        holder.subtitleView.setVisibility(View.GONE);

    }

    @Override
    @NonNull
    public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclyc_bkmusice, parent, false);
        return new MusicHolder(inflate);
    }

    /**
     * Caches the six row views, looked up once per inflated row.
     */
    static class MusicHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView playButton;
        TextView statusView;
        LinearLayout container;
        TextView subtitleView;
        TextView durationView;

        public MusicHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.music_item_name);
            playButton = itemView.findViewById(R.id.music_item_play);
            statusView = itemView.findViewById(R.id.music_item_status);
            container = itemView.findViewById(R.id.music_item_container);
            subtitleView = itemView.findViewById(R.id.music_item_subname);
            durationView = itemView.findViewById(R.id.music_item_duration);

        }
    }

    /**
     * Only IOException is caught, and it returns false; other exceptions from setDataSource or
     * prepare reach the click handler.
     */
    public boolean prepareSource(String musicUrl) {
        try {
            //播放网络的音乐
            mediaPlayer.setDataSource(activity.getApplicationContext(), Uri.parse(musicUrl));
            // prepare blocks the calling thread until the URL is ready to play.
            mediaPlayer.prepare();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
    /**
     * 暂停音乐并释放播放器
     */
    public void releasePlayer() {
        // 释放MediaPlayer资源
        if(mediaPlayer != null) {
            // 停止播放然后释放资源
            if (isPlaying) {
                // Pausing is guarded by isPlaying because pause is not a valid call on a player
                // that was never started.
                mediaPlayer.pause();
            }
            // Release runs whether or not a track is playing.
            mediaPlayer.release();
        }
    }
}
