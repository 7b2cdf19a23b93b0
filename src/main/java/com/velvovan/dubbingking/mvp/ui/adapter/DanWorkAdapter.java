/*
 * Lists the user's saved voice works (dan records) with name, voice, round avatar and play state,
 * and runs the row actions: open the detail screen, copy to MP3, rename, share and delete.
 * Playback is left to the host through OnDanActionListener. The adapter only records the tapped
 * row in playedPosition and draws each row from the item's state field, which the host sets before
 * rebinding. Each action opens a CustomDialog that dims the activity to half alpha while shown and
 * restores full alpha when it closes. Confirmed renames and deletes change the file on disk, the
 * greenDAO record and the in-memory list together.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.DbUtils;
import com.velvovan.dubbingking.app.util.ExistenceChecker;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.greendao.DaoManager;
import com.velvovan.dubbingking.greendao.danDao;
import com.velvovan.dubbingking.mvp.model.entity.MoreSet;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.dan;
import com.velvovan.dubbingking.mvp.ui.activity.DanRenZhanShiActivity;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DanWorkAdapter extends RecyclerView.Adapter<DanWorkAdapter.DanHolder> {
    /**
     * Each show method builds a new dialog and stores it in one of these fields, so the cancel and
     * confirm handlers dismiss the one currently open.
     */
    CustomDialog editPopup;
    CustomDialog morePopup;
    MoreSetAdapter moreAdapter;
    CustomDialog deletePopup;
    boolean isEnabled = true;
    private MediaPlayer mediaPlayer;

    /**
     * Row named by the host through setPendingPosition, or -1 when no row is pending.
     */
    private int pendingPosition = -1;
    private List<dan> danList;
    private Activity activity;
    private boolean isLocal;
    /**
     * Row whose play button was tapped last, or -1 when none has been tapped or after a delete.
     */
    private int playedPosition = -1;
    /**
     * Must be set through setListener before any play tap or delete, because both call it
     * directly.
     */
    public OnDanActionListener listener;

    public DanWorkAdapter(List<dan> danList, Activity activity, boolean isLocal) {
        this.danList = danList;
        this.activity = activity;
        this.isLocal = isLocal;
    }

    /**
     * Finds the record by the item's id with unique(), so at most one match is expected. When none
     * is found, only a toast is shown; the caller still updates the in-memory item.
     */
    private void updateDanRecord(int position, String newName, String newPath) {
        dan currentItem = danList.get(position);
        dan result = (dan) DaoManager.getInstance().getDaoSession().getDanDao().queryBuilder()
                .where(danDao.Properties.Id.eq(currentItem.getId())).build().unique();

        if (result != null) {
            result.setName(newName);
            result.setPath(newPath);
            DaoManager.getInstance().getDaoSession().getDanDao().update(result);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_find_record_file_info), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the detail activity with the item's name, text, voice, path and avatar.
     */
    private void openDanDetail(dan item, android.view.View view) {
        DanRenZhanShiActivity.open(activity, item.getName(), item.getText(),
                item.getDefVoice(), item.getPath(), item.getDefVoice(), item.getHead());
    }

    /**
     * The edit link opens the copy dialog (type 0), as the first menu entry does.
     */
    private void onEditClicked(int position, android.view.View view) {
        showRenameDialog(0, position);
    }

    private void onMoreClicked(int position, android.view.View view) {
        showMoreDialog(position);
    }

    /**
     * No audio plays here. The row is recorded and the path handed to the host, which is expected
     * to set item states and rebind.
     */
    private void onPlayClicked(int position, dan item, android.view.View view) {
        playedPosition = position;
        listener.onPlayRequested(position, item.getPath());
    }

    /**
     * The record and the file are deleted while the item is still in the list, and only then is
     * the item removed. Both positions are cleared because removal shifts every later index.
     */
    private void deleteDan(int position, android.view.View view) {
        DbUtils.deleteEntity(danList.get(position));
        ExistenceChecker.deleteIfExists(danList.get(position).getPath());
        danList.remove(position);
        pendingPosition = playedPosition = -1;
        ToastUtils.showToast(activity.getResources().getString(R.string.delete_success));
        // A full rebind is needed because each row's listeners hold the index they were bound
        // with, and every row after the removed one now has a new index.
        notifyDataSetChanged();
        deletePopup.dismiss();
        // The host is told only after the list and the views are updated, so it reads the new
        // contents.
        listener.onDataChanged();
        WindowUtils.setBackgroundAlpha(activity, 1f);
    }

    private void cancelDelete(android.view.View view) {
        deletePopup.dismiss();
        WindowUtils.setBackgroundAlpha(activity, 1f);
    }

    private void cancelMore(android.view.View view) {
        morePopup.dismiss();
        WindowUtils.setBackgroundAlpha(activity, 1f);
    }

    private void cancelRename(android.view.View view) {
        editPopup.dismiss();
        WindowUtils.setBackgroundAlpha(activity, 1f);
    }

    /**
     * Type 0 copies the file under the new name and leaves the record alone. Any other type
     * renames the file in place and updates the record, the list item and the row. Example for a
     * rename: a current path ending in "a.mp3" with new name "b" becomes "b.mp3" in the same
     * parent folder, and that path is stored.
     */
    private void confirmRename(EditText nameEdit, int position, int type, android.view.View view) {
        String newName = nameEdit.getText().toString();
        String currentPath = danList.get(position).getPath();

        if (type == 0) {
            // The copy only runs when the source file exists; otherwise the dialog just closes.
            if (FileUtils.isExistingFile(new File(currentPath))) {
                FileUtils.copyFile(currentPath, ExistenceChecker.buildExternalPath(newName,
                        danList.get(position).getName(), ".mp3"));
                ToastUtils.showToastCenter(activity.getResources().getString(R.string.audio_file) + newName +
                        activity.getResources().getString(R.string.has_copied_succeed));
            }
        } else {
            // If a file already exists for the new name, the rename stops and the dialog stays
            // open for another try.
            if (ExistenceChecker.pathExists(FileNameUtil.getFilePath(newName))) {
                ToastUtils.showToastCenter(activity.getString(R.string.doc_already_a_file_with_the_same_name));
                return;
            }
            String newFileName = newName + ".mp3";
            // The record and the list change only when the file rename succeeds, so they keep
            // matching the disk.
            if (FileUtils.renameFile(currentPath, newFileName)) {
                updateDanRecord(position, newName, ExistenceChecker.getParentPath(currentPath) + File.separator + newFileName);
                danList.get(position).setName(newName);
                danList.get(position).setPath(ExistenceChecker.getParentPath(currentPath) + File.separator + newFileName);
                notifyItemChanged(position);
            }
        }
        // Reached after a copy, and after a rename attempt whether or not it succeeded.
        editPopup.dismiss();
        WindowUtils.setBackgroundAlpha(activity, 1f);
    }

    /**
     * The not-playing look is set first so a recycled view never keeps another row's look; the
     * state check below then overrides it, and any state other than 1, 3 or 4 keeps the defaults.
     * Listeners capture the position and the item, hence the suppressed lint warning.
     */
    @Override
    public void onBindViewHolder(@NonNull DanHolder holder, @android.annotation.SuppressLint("RecyclerView") int position) {
        dan currentItem = danList.get(position);

        holder.nameView.setText(currentItem.getName());
        // The voice label is the voice_change string followed by the item's default voice.
        holder.voiceView.setText(activity.getResources().getString(R.string.voice_change) + currentItem.getDefVoice());

        // Glide loads the avatar and crops it to a circle.
        Glide.with(activity).load(currentItem.getHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.headView);

        holder.playButton.setImageResource(R.drawable.bofang1);
        holder.statusView.setText(activity.getResources().getString(R.string.not_play));

        holder.itemView.setOnClickListener(v -> openDanDetail(currentItem, v));
        holder.editView.setOnClickListener(v -> onEditClicked(position, v));
        holder.moreContainer.setOnClickListener(v -> onMoreClicked(position, v));
        holder.playButton.setOnClickListener(v -> onPlayClicked(position, currentItem, v));

        Log.e("DanWorkAdapter", "setNamePopuWindow: " + currentItem.getPath());
        Log.e("DanWorkAdapter", "onBindViewHolder: " + currentItem.getState() + "__" + position);

        // 播放状态：1 未播放，4 暂停，3 播放中
        if (1 == currentItem.getState()) {
            holder.playButton.setImageResource(R.drawable.bofang1);
            holder.statusView.setText(activity.getResources().getString(R.string.not_play));
        } else if (4 == currentItem.getState()) {
            holder.playButton.setImageResource(R.drawable.bofang);
            holder.statusView.setText(activity.getResources().getString(R.string.in_pause));
        } else if (3 == currentItem.getState()) {
            holder.playButton.setImageResource(R.drawable.bofang);
            holder.statusView.setText(activity.getResources().getString(R.string.playing));
        }
    }

    @Override
    @NonNull
    public DanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.view.View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reclycle_dan_item1, parent, false);
        return new DanHolder(view);
    }




    @Override
    public int getItemCount() {
        return danList == null ? 0 : danList.size();
    }

    /**
     * Implemented by the host. onPlayRequested receives the tapped row and its file path, and
     * onDataChanged follows a delete.
     */
    public interface OnDanActionListener {
        void onPlayRequested(int position, String path);

        void onDataChanged();
    }

    //停止其他音乐播放
    public void resetPendingState() {
        // Nothing happens when no row is pending or when the pending row is the one just played.
        // Example: with pendingPosition 2 and playedPosition 5, item 2 gets state 1 and is rebound
        // as not playing.
        if (pendingPosition == -1 || pendingPosition == playedPosition) {
            return;
        }

        if (danList != null) {
            // An index that no longer fits the list throws inside this try and is only logged.
            try {
                danList.get(pendingPosition).setState(1);
                notifyItemChanged(pendingPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirm runs deleteDan for this position and cancel just closes the dialog; either way the
     * dimming is removed.
     */
    public void showDeleteDialog(int position) {
        android.view.View view = CustomDialog.inflateView(activity, R.layout.dialog_delete_danitem);
        deletePopup = CustomDialog.builder()
                .setContentView(view)
                .setOnViewClickListener(v -> {

                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM).setFocusable(true).setOutsideTouchable(false)
                .setAnimationStyle(R.style.popupAnimaFade)
                .build();
        // The popup is drawn at full alpha and the activity behind it dimmed to half; the dismiss
        // listener undoes the dimming.
        deletePopup.showWithAlpha(1f);
        WindowUtils.setBackgroundAlpha(activity, 0.5f);

        TextView titleView = (TextView) view.findViewById(R.id.dialog_delete_title);
        TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_delete_cancel);
        TextView deleteBtn = (TextView) view.findViewById(R.id.dialog_delete_delete);

        // Restores full brightness however the dialog closes.
        deletePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(activity, 1f);
            }
        });

        deleteBtn.setOnClickListener(v -> deleteDan(position, v));
        cancelBtn.setOnClickListener(v -> cancelDelete(v));
    }

    /**
     * Called by the host; resetPendingState later reads this value.
     */
    public void setPendingPosition(int position) {
        pendingPosition = position;
    }

    /**
     * Shows four entries in a three-column grid. Each callback closes this dialog first; delete
     * and the two edit entries then open their follow-up dialog, while share restores the alpha
     * and opens the system share sheet.
     */
    public void showMoreDialog(int position) {
        android.view.View view = CustomDialog.inflateView(activity, R.layout.dialog_list_setdan);
        morePopup = CustomDialog.builder()
                .setContentView(view)
                .setOnViewClickListener(v -> {

                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM).setFocusable(true).setOutsideTouchable(false)
                .setAnimationStyle(R.style.popupAnimaFade)
                .build();
        morePopup.showWithAlpha(1f);
        WindowUtils.setBackgroundAlpha(activity, 0.5f);

        RecyclerView optionsList = (RecyclerView) view.findViewById(R.id.icon_collect_rv);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.dialog_more_close);

        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(activity, 1f);
            }
        });

        List<MoreSet> menuItems = new ArrayList<>();
        menuItems.clear();
        menuItems.add(new MoreSet(R.drawable.daoru, "导出MP3"));
        menuItems.add(new MoreSet(R.drawable.update_name, "修改作品名称"));
        menuItems.add(new MoreSet(R.drawable.share, "分享"));
        menuItems.add(new MoreSet(R.drawable.delete, "删除"));

        moreAdapter = new MoreSetAdapter(activity, menuItems);
        optionsList.setLayoutManager(new GridLayoutManager(activity, 3));
        optionsList.setAdapter(moreAdapter);

        moreAdapter.setMenuListener(new MoreSetAdapter.MenuListener() {
            @Override
            public void onFourthItemClick() {
                morePopup.dismiss();
                showDeleteDialog(position);
            }

            @Override
            public void onFirstItemClick() {
                morePopup.dismiss();
                showRenameDialog(0, position);
            }

            @Override
            public void onSecondItemClick() {
                morePopup.dismiss();
                // Type 1 opens the dialog in rename mode.
                showRenameDialog(1, position);
            }

            @Override
            public void onThirdItemClick() {
                morePopup.dismiss();
                WindowUtils.setBackgroundAlpha(activity, 1f);
                String filePath = danList.get(position).getPath();
                new Share2.Builder(activity)
                        .setContentType("*/*")
                        .setShareFileUri(FileProvider.getUriForFile(activity, "com.velvovan.dubbingking.fileprovider", new File(filePath)))
                        .build()
                        .shareBySystem();
            }
        });

        closeBtn.setOnClickListener(v -> cancelMore(v));
    }

    /**
     * Type 0 shows the song-title heading and copies on confirm; any other type shows the
     * audio-name heading and renames.
     */
    public void showRenameDialog(int type, int position) {
        android.view.View view = CustomDialog.inflateView(activity, R.layout.dialog_edittext);
        editPopup = CustomDialog.builder()
                .setContentView(view)
                .setOnViewClickListener(v -> {

                })
                .setActivity(activity)
                .setFocusable(true).setOutsideTouchable(false)
                .setAnimationStyle(R.style.popupAnimaFade)
                .build();
        editPopup.showWithAlpha(1f);
        WindowUtils.setBackgroundAlpha(activity, 0.5f);

        TextView titleView = (TextView) view.findViewById(R.id.dialog_edit_title);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.dialog_edit_close);
        EditText nameEdit = (EditText) view.findViewById(R.id.dialog_edit_edit);
        TextView confirmBtn = (TextView) view.findViewById(R.id.dialog_edit_confirm);

        titleView.setText(type == 0 ? activity.getResources().getString(R.string.change_song_title) :
                activity.getResources().getString(R.string.change_audio_name));

        editPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.setBackgroundAlpha(activity, 1f);
            }
        });

        closeBtn.setOnClickListener(v -> cancelRename(v));
        // The EditText itself is passed so its text is read when confirm is tapped, not when the
        // dialog opens.
        confirmBtn.setOnClickListener(v -> confirmRename(nameEdit, position, type, v));
    }

    public void setListener(OnDanActionListener listener) {
        this.listener = listener;
    }

    public int getPlayedPosition() {
        return playedPosition;
    }

    public int getPendingPosition() {
        return pendingPosition;
    }

    /**
     * Returns the adapter's own list, so changes the host makes to its items, such as setState,
     * show on the next bind.
     */
    public List<dan> getDanList() {
        return danList;
    }

    /**
     * Caches the row views, looked up once per inflated row.
     */
    static class DanHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView headView;
        TextView nameView;
        TextView voiceView;
        TextView editView;
        LinearLayout moreContainer;
        TextView statusView;
        ImageView playButton;

        public DanHolder(@NonNull android.view.View itemView) {
            super(itemView);

            coverView = (ImageView) itemView.findViewById(R.id.dan_item_cover);
            headView = (ImageView) itemView.findViewById(R.id.dan_item_head);
            nameView = (TextView) itemView.findViewById(R.id.dan_item_name);
            voiceView = (TextView) itemView.findViewById(R.id.dan_item_voice);
            editView = (TextView) itemView.findViewById(R.id.dan_item_edit);
            moreContainer = (LinearLayout) itemView.findViewById(R.id.dan_item_more_container);
            statusView = (TextView) itemView.findViewById(R.id.dan_item_status);
            playButton = (ImageView) itemView.findViewById(R.id.dan_item_player);
        }
    }
}
