/*
 * Shows long-speech records as rows with a remark, a creation time, a play icon and status label
 * that depend on the record's state, and a "more" button. A play tap stores the tapped index in
 * clickedPosition and then passes the row's file path to the PlayListener. resetPlayingState puts
 * the row last given to setSelectedPosition back to state 1 and redraws it, but only when that row
 * differs from clickedPosition. The "more" button opens a bottom dialog that asks for a name, then
 * downloads the row's file under that name through FileDownloader while a loading dialog is shown.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.k.network.FileDownloader;
import com.velvovan.dubbingking.app.util.DataCallback;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.mvp.model.entity.LongSpeechListResp;
import com.velvovan.dubbingking.mvp.ui.widget.LoadingDialog;

import java.util.List;

public class LongVoiceAdapter extends RecyclerView.Adapter<LongVoiceAdapter.VoiceViewHolder> {

    /**
     * Kept by reference from the constructor; getDataList returns this same list, and
     * resetPlayingState changes item states in it directly.
     */
    List<LongSpeechListResp.DataBean> dataList;
    Activity activity;
    /**
     * Overwritten on every confirmed save with the path FileNameUtil builds, so it holds only the
     * last save target.
     */
    String outputFileName = "";
    /**
     * -1 means no row; only setSelectedPosition changes it, and the adapter never redraws on that
     * change by itself.
     */
    int selectedPosition = -1;
    /**
     * Stays -1 until the first play tap; resetPlayingState compares it with selectedPosition.
     */
    private int clickedPosition = -1; // 记录刚刚点击的项索引
    /**
     * Replaced each time showBottomDialog runs, so onSaveClick and onCancelClick always dismiss
     * the most recently built dialog.
     */
    com.velvovan.dubbingking.mvp.ui.widget.CustomDialog bottomDialog;
    /**
     * Created on the first confirmed save and reused by every later save.
     */
    LoadingDialog loadingDialog;

    /**
     * Must be set through setPlayListener before any play button is tapped, because onPlayClick
     * calls it with no null check.
     */
    PlayListener playListener;

    public List<LongSpeechListResp.DataBean> getDataList() {
        return dataList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    public LongVoiceAdapter(List<LongSpeechListResp.DataBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LongSpeechListResp.DataBean dataBean = dataList.get(position);
        holder.remarkText.setText(dataBean.getRemark());
        // Time label is the localized make_tii prefix followed by the raw addtime value.
        holder.addTimeText.setText(activity.getResources().getString(R.string.make_tii) + dataBean.getAddtime());

        // The select layout is hidden on every bind, whatever the row's state.
        holder.itemLayout.setVisibility(View.GONE);
        // This lambda and the play lambda both capture this bind's position and use it later to
        // index dataList.
        holder.moreView.setOnClickListener(v -> onMoreClick(position, v));

        // ✅ 统一初始状态（无论是否选中）
        holder.playIcon.setImageResource(R.mipmap.play_blue);
        holder.statusText.setText(activity.getResources().getString(R.string.create_web1));

        // ✅ 播放按钮点击：交给监听器处理，不直接设图标
        holder.playIcon.setOnClickListener(v -> onPlayClick(position, dataBean, v));

            // State 1 repeats the defaults set above; 4 keeps play_blue but shows wait_play; 3
            // switches to play_write with make_play. Any other state keeps the defaults, e.g.
            // state 2 draws like state 1.
            if(1 == dataBean.getState()){
                holder.playIcon.setImageResource(R.mipmap.play_blue);
                holder.statusText.setText(activity.getResources().getString(R.string.create_web1));
            }else if(4 == dataBean.getState()){
                holder.playIcon.setImageResource(R.mipmap.play_blue);
                holder.statusText.setText(activity.getResources().getString(R.string.wait_play));
            }else if(3 == dataBean.getState()){
                holder.playIcon.setImageResource(R.mipmap.play_write);
                holder.statusText.setText(activity.getResources().getString(R.string.make_play));
            }
    }

    /**
     * clickedPosition is set before the listener runs, so a resetPlayingState call made from
     * inside onPlay already skips the tapped row.
     */
    private void onPlayClick(int position, LongSpeechListResp.DataBean dataBean, View v) {
        clickedPosition = position;
        // ✅ 通知监听器播放该文件
        playListener.onPlay(position, dataBean.getFilepath());
    }

    private void onMoreClick(int position, View v) {
        showBottomDialog(position);
    }


    /**
     * Does nothing; the adapter holds no player or download to free.
     */
    public void release() {
    }


    @NonNull
    @Override
    public VoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares the item_online_history_work_item layout with LongWorkAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_history_work_item, parent, false);
        return new VoiceViewHolder(view);
    }

    /**
     * Looks up each child view once per inflated row so bind does no findViewById calls.
     */
    static class VoiceViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView remarkText;
        TextView addTimeText;
        TextView moreView;
        TextView statusText;
        ImageView playIcon;
        LinearLayout itemLayout;

        public VoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.imageView5);
            remarkText = itemView.findViewById(R.id.tv_video_name);
            addTimeText = itemView.findViewById(R.id.timestamp);
            moreView = itemView.findViewById(R.id.more);
            statusText = itemView.findViewById(R.id.statusText);
            playIcon = itemView.findViewById(R.id.playButton);
            itemLayout = itemView.findViewById(R.id.select);
        }
    }

    // ✅ 恢复旧项状态（刚点击的项除外）
    public void resetPlayingState() {
        // Example: selectedPosition 2 and clickedPosition 5 set row 2 to state 1 and redraw it; if
        // both are 5, nothing changes. An index past the list end throws inside get, and the
        // exception is printed instead of passed up.
        if (selectedPosition != -1 && selectedPosition != clickedPosition && dataList != null) {
            try {
                dataList.get(selectedPosition).setState(1);
                notifyItemChanged(selectedPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only stores the index; the caller must redraw if the row's look should change.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    /**
     * Receives the tapped row index and that row's filepath as url.
     */
    public interface PlayListener {
        void onPlay(int position, String url);
    }


    /**
     * Builds a fresh bottom dialog on each call; it can be cancelled with back but not by touching
     * outside, and its buttons are wired only after show.
     */
    public void showBottomDialog(int position) {
        View dialogView = com.velvovan.dubbingking.mvp.ui.widget.CustomDialog.inflateView(activity, R.layout.dialog_save_to_phone);

        bottomDialog = com.velvovan.dubbingking.mvp.ui.widget.CustomDialog.builder().setContentView(dialogView)
                .setViewListener(v -> {
                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setAnimationStyle(R.style.DialogAnimationStyle)
                .build();
        bottomDialog.show(1f);
        ImageView closeIcon = dialogView.findViewById(R.id.closeIcon);
        EditText saveEditText = dialogView.findViewById(R.id.saveEditText);
        TextView confirmButton = dialogView.findViewById(R.id.button_confirm);
        // Close only dismisses the dialog; no state changes.
        closeIcon.setOnClickListener(v -> {
            onCancelClick(v);
        });

        // Confirm passes the name field and the row position captured when the dialog opened.
        confirmButton.setOnClickListener(v -> {
            onSaveClick(saveEditText, position, v);
        });
    }

    private void onSaveClick(EditText saveEditText, int position, View v) {
        // An empty name shows a toast and leaves the dialog open so the user can type one.
        if (TextUtils.isEmpty(saveEditText.getText())) {
            ToastUtils.showToast(activity.getResources().getString(R.string.input_text));
            return;
        }

        // The loading dialog is shown and the bottom dialog dismissed before the download starts,
        // so the name input is gone while the download runs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        bottomDialog.dismiss();
        // Builds the target path from the "mp3" extension and the typed name, then downloads the
        // row's filepath to it; both callbacks show a toast and dismiss the loading dialog.
        outputFileName = FileNameUtil.getNamedFilePath("mp3",saveEditText.getText().toString());

        // 下载音频
        FileDownloader.getInstance(activity).download(dataList.get(position).getFilepath(), outputFileName, new DataCallback<Object>() {

            // The file is not saved and there is no retry; the user must open the dialog again.
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(activity.getResources().getString(R.string.save_error));
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object file) {
                ToastUtils.showToast(activity.getResources().getString(R.string.save_success));
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    private void onCancelClick(View v) {
        bottomDialog.dismiss();
    }
}
