/*
 * Binds a list of anchors to rows that show a round-cropped avatar, nickname and voice ID, and
 * plays demos through one MediaPlayer shared by all rows. The fields playingPosition, playing and
 * demoLoaded track which row owns the player and whether its source is prepared. togglePlay reads
 * and updates them, loadDemo sets the source, and the completion listener clears playing but keeps
 * the position. The select button puts the anchor's fields into an Intent, sets it as the activity
 * result with code 101 and finishes the activity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.List;

public class SelectAnchorAdapter extends RecyclerView.Adapter<SelectAnchorAdapter.SelectAnchorViewHolder> {

    List<SelectAnchor.DataBean> anchors;
    Activity activity;

    /**
     * -1 means no row has loaded a demo. After playback completes, it keeps that row's index, so a
     * later tap on the row can replay without reloading.
     */
    int playingPosition = -1;
    /**
     * One player serves the whole list, so only one demo is loaded at a time. Switching rows needs
     * a reset before setDataSource.
     */
    MediaPlayer player = new MediaPlayer();
    boolean playing;
    private boolean demoLoaded;

    public SelectAnchorAdapter(List<SelectAnchor.DataBean> anchors, Activity activity) {
        this.anchors = anchors;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAnchorViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Glide.with(activity).load(anchors.get(position).getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.avatarImage);
        holder.nicknameText.setText(anchors.get(position).getNickname());
        holder.voiceIdText.setText(anchors.get(position).getVoiceID());
        // Rows always bind as not playing; only togglePlay gives a row its selected state back.
        // Calling notifyItemChanged on a row therefore clears its highlight.
        holder.playView.setSelected(false);
        Log.i(RxFFmpegInvoke.TAG, "onBindViewHolder: " + anchors.get(position).getDemourl());
        holder.playView.setOnClickListener(v -> togglePlay(position, holder, v));
        holder.selectView.setOnClickListener(v -> returnSelected(position, v));

    }


    private void togglePlay(int position, SelectAnchorViewHolder holder, View v) {
        // When nothing is playing, a tap on the row that last finished (position ==
        // playingPosition) skips loading and restarts the demo that is already prepared. Any other
        // row loads its own demo.
        if (!playing) {
            if (position != playingPosition) {
                if (anchors.get(position).getDemourl() == null) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.Note19), Toast.LENGTH_SHORT).show();
                    notifyItemChanged(position);
                    return;
                }
                // A previous row left a data source in the player, so the player must go back to
                // idle first. With -1 the player is already idle.
                if (playingPosition != -1) {
                    player.reset();
                }
                loadDemo(anchors.get(position).getDemourl());
                Log.i(RxFFmpegInvoke.TAG, "onBindViewHolder: 0");
            }
        } else {
            // While a demo plays, the current one is stopped and its row rebinds as not playing,
            // then the tapped row's demo is loaded. Tapping the playing row therefore restarts it
            // rather than stopping it.
            notifyItemChanged(playingPosition);
            player.pause();
            player.reset();
            if (anchors.get(position).getDemourl() == null) {
                Toast.makeText(activity, activity.getResources().getString(R.string.Note19), Toast.LENGTH_SHORT).show();
                notifyItemChanged(position);
                return;
            }
            loadDemo(anchors.get(position).getDemourl());
        }
        // Both branches reach this check. A failed setDataSource or prepare leaves demoLoaded
        // false, so the player is reset and the state cleared. For example, a bad URL gives a
        // toast and leaves playingPosition at -1.
        if (!demoLoaded) {
            Toast.makeText(activity, activity.getResources().getString(R.string.Note19), Toast.LENGTH_SHORT).show();
            player.reset();
            playingPosition = -1;
            playing = false;
            notifyItemChanged(position);
            return;
        }
        // There is one shared player, so completion is tied to the item that starts playing.
        player.setOnCompletionListener(mp -> onPlayCompleted(holder, position, mp));
        player.start();
        // Marks this row's button as playing and records the row as the owner of the player.
        holder.playView.setSelected(true);
        playingPosition = position;
        playing = true;
    }


    /**
     * Hands the chosen anchor back to the caller. Each field goes under its own key, the result
     * code is 101, and finishing the activity delivers the result.
     */
    private void returnSelected(int position, View v) {
        Intent intent = new Intent();
        intent.putExtra("id_hechneg", anchors.get(position).getId());
        intent.putExtra("nickname", anchors.get(position).getNickname());
        intent.putExtra("uname", anchors.get(position).getUname());
        intent.putExtra("imgurl", anchors.get(position).getImgurl());
        intent.putExtra("plat", anchors.get(position).getPlat());
        intent.putExtra("categoryid", anchors.get(position).getCategoryid());
        intent.putExtra("demourl", anchors.get(position).getDemourl());
        activity.setResult(101, intent);
        activity.finish();
    }

    /**
     * When playback ends, the button returns to not playing, but playingPosition still names this
     * row. The next tap on this row skips reloading, while a tap on another row resets the player
     * first.
     */
    private void onPlayCompleted(SelectAnchorViewHolder holder, int position, MediaPlayer mediaPlayer) {
        player.pause();
        holder.playView.setSelected(false);
        playing = false;
        playingPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return anchors == null ? 0 : anchors.size();
    }

    @NonNull
    @Override
    public SelectAnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_anchor, parent, false);
        return new SelectAnchorViewHolder(view);
    }

    static class SelectAnchorViewHolder extends RecyclerView.ViewHolder {

        TextView nicknameText;
        TextView voiceIdText;
        ImageView avatarImage;
        ImageView badgeImage;
        TextView playView;
        TextView selectView;

        public SelectAnchorViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.nickname_select_anchor);
            voiceIdText = itemView.findViewById(R.id.voice_id_select_anchor);
            playView = itemView.findViewById(R.id.play_select_anchor);
            selectView = itemView.findViewById(R.id.select_select_anchor);
            avatarImage = itemView.findViewById(R.id.avatar_select_anchor);
            badgeImage = itemView.findViewById(R.id.badge_select_anchor);

        }
    }


    /**
     * setDataSource needs an idle player, which is why callers reset the player first once a demo
     * has been loaded. An IOException is logged, the player stays unprepared and demoLoaded stays false.
     */
    public void loadDemo(String demoUrl){
        // Cleared before the attempt so that togglePlay's demoLoaded check sees a failure here.
        demoLoaded = false;
        try {
            player.setDataSource(activity.getApplicationContext(), Uri.parse(demoUrl));
            // prepare is synchronous, so the calling thread waits until the media at the URL is
            // ready.
            player.prepare();
            demoLoaded = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
