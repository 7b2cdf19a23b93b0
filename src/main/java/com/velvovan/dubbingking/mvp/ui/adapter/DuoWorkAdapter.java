/*
 * Lists saved multi-voice works (duo entities) and runs each row's actions: opening the work,
 * asking the host to play it, exporting an MP3 copy, renaming it, sharing it and deleting it.
 * onBindViewHolder wires the row clicks, and the export link and the "more" menu open CustomDialog
 * popups. Each popup dims the activity window to 0.8 alpha and restores 1 when it is dismissed.
 * Rename and delete change the file on disk, the greenDAO record and the in-memory list together,
 * then notify the RecyclerView. Play state is split between each item's state value and the
 * selectedPosition and pendingPosition fields, which the host drives through OnWorkActionListener,
 * setSelectedPosition and resetPendingState.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velvovan.dubbingking.app.util.ExistenceChecker;
import com.velvovan.dubbingking.app.util.FileNameUtil;
import com.velvovan.dubbingking.app.util.FileUtils;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.greendao.DaoManager;
import com.velvovan.dubbingking.greendao.duoDao;
import com.velvovan.dubbingking.mvp.model.entity.MoreSet;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.duo;
import com.velvovan.dubbingking.mvp.ui.activity.DuoRenZhangShiActivity;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import gdut.bsx.share2.Share2;

public class DuoWorkAdapter extends RecyclerView.Adapter<DuoWorkAdapter.WorkViewHolder> {
    /**
     * This is the caller's list, also returned by getDuoList. Rename and delete change it in
     * place, so indices passed to the dialogs are only valid until the next removal.
     */
    List<duo> duoList;
    Activity activity;

    public DuoWorkAdapter(List<duo> duoList, Activity activity) {
        this.duoList = duoList;
        this.activity = activity;
    }

    static class WorkViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, headImage, recordIcon;
        TextView nameText, stateText, voiceText, exportText;
        LinearLayout moreLayout;

        public WorkViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_image_text_work_title_icon);
            headImage = itemView.findViewById(R.id.root_user_head);
            nameText = itemView.findViewById(R.id.tv_text_work_name);
            stateText = itemView.findViewById(R.id.tv_text_work_state);
            voiceText = itemView.findViewById(R.id.tv_text_work_voice);
            exportText = itemView.findViewById(R.id.tv_text_work_export);
            recordIcon = itemView.findViewById(R.id.iv_text_work_record);
            moreLayout = itemView.findViewById(R.id.root_text_work_more);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull WorkViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The lambdas below capture this item and the bound position, so a row acts on the data it
        // had when it was last bound.
        duo item = duoList.get(position);

        // The head image is hidden on every row, although Glide still loads the avatar into it
        // below.
        holder.headImage.setVisibility(View.GONE);

        holder.nameText.setText(item.getName());
        holder.voiceText.setText(activity.getResources().getString(R.string.vocal) + item.getVoice());
        // The row is reset to the paused look first because holders are recycled. The state check
        // below overrides this only for states 3 and 4; any other state keeps these defaults.
        holder.recordIcon.setImageResource(R.mipmap.play_normal);
        holder.stateText.setText(activity.getResources().getString(R.string.pause_ing));


        Glide.with(activity).load(item.getHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.headImage);

        holder.exportText.setOnClickListener(v -> {
                    // The export link skips the menu and opens the name dialog in EXPORT mode for
                    // this row.
                    showRenameDialog(EXPORT, position);
                }

        );

        holder.moreLayout.setOnClickListener(v -> {
                    showMoreDialog(position);

                }
        );

        holder.itemView.setOnClickListener(v -> {
            // Opens the detail screen with the work's name, text, default voice and file path.
            DuoRenZhangShiActivity.open(activity, item.getName(), item.getText(), item.getDefVoice(), item.getPath());

                }
        );
        holder.recordIcon.setOnClickListener(v -> {
                    // Records which row asked for playback. resetPendingState later compares this
                    // against selectedPosition to decide which other row to turn back to paused.
                    pendingPosition = position;
                    actionListener.onRecordSelected(pendingPosition, item.getPath());

                }

        );

        // State 1 shows the play icon with paused text. State 4 shows the pause icon with the
        // pause_ing/play_ing text, and state 3 shows the pause icon with the playing text.
        if (1 == item.getState()) {
            holder.recordIcon.setImageResource(R.mipmap.play_normal);
            holder.stateText.setText(activity.getResources().getString(R.string.pause_ing));
        } else if (4 == item.getState()) {
            holder.recordIcon.setImageResource(R.mipmap.pause_normal);
            holder.stateText.setText(activity.getResources().getString(R.string.play_ing));
        } else if (3 == item.getState()) {
            holder.recordIcon.setImageResource(R.mipmap.pause_normal);
            holder.stateText.setText(activity.getResources().getString(R.string.playing));
        } else {
            return;
        }
    }


    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_work, parent, false);
        return new WorkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return duoList == null ? 0 : duoList.size();
    }

    /**
     * These values select both the dialog title and the branch taken in confirmRename.
     */
    private static final int EXPORT = 0;
    private static final int RENAME = 1;

    /**
     * These fields hold the most recently created dialogs so the dismiss helpers and menu
     * callbacks can reach them; each show call replaces the reference.
     */
    CustomDialog renameDialog, moreDialog, deleteDialog;
    MoreSetAdapter moreSetAdapter;


    //显示重命名弹窗
    public void showRenameDialog(int type, int index) {
        // A new dialog and view are built on every call, so the edit text always starts empty and
        // the listeners bind to this index and type.
        View view = CustomDialog.inflateView(activity, R.layout.dialog_work_caozuo);
        renameDialog = CustomDialog.builder()
                .setView(view)
                .setViewListener(child -> {
                })
                .setActivity(activity)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.Custom_Dialog)
                .create();

        // The window is dimmed after the dialog shows; the dismiss listener set below brings alpha
        // back to 1.
        renameDialog.show(1f);
        WindowUtils.setWindowAlpha(activity, 0.8f);
        //初始化弹窗控件
        TextView titleText = view.findViewById(R.id.tv_dialog_work_title);
        ImageView closeImg = view.findViewById(R.id.iv_dialog_work_close);
        EditText newNameEdit = view.findViewById(R.id.et_dialog_work_new_name);
        TextView okText = view.findViewById(R.id.tv_dialog_work_ok);

        // Because alpha is restored in the dismiss listener, the close button and the confirm path
        // both undim the window without doing it themselves.
        renameDialog.setOnDismissListener(() -> onRenameDialogDismiss());

        //设置title
        titleText.setText(EXPORT == type ?
                activity.getResources().getString(R.string.export_mp3) :
                activity.getResources().getString(R.string.rename));

        //关闭弹窗
        closeImg.setOnClickListener(v -> dismissRenameDialog(v));

        //根据类型选择相应的操作(导出/重命名)
        okText.setOnClickListener(v -> confirmRename(newNameEdit, index, type, v));
    }

    //弹出更多操作的弹窗
    public void showMoreDialog(int index) {
        // This is the same popup pattern as the name dialog, but anchored to the bottom of the
        // screen.
        View view = CustomDialog.inflateView(activity, R.layout.dialog_work_more_set);
        moreDialog = CustomDialog.builder()
                .setView(view)
                .setViewListener(v -> {
                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.Custom_Dialog)
                .create();
        moreDialog.show(1f);
        WindowUtils.setWindowAlpha(activity, 0.8f);

        //初始化控件
        RecyclerView setRecycler = view.findViewById(R.id.rv_more_set);
        ImageView closeImg = view.findViewById(R.id.iv_more_set_close);

        //设置取消监听
        moreDialog.setOnDismissListener(() -> onMoreDialogDismiss());
        //数据集初始化
        List<MoreSet> datas = new ArrayList<>();

        datas.clear();
        // Order matters: MoreSetAdapter's first to fourth item callbacks below are mapped to
        // export, rename, share and delete in this order.
        datas.add(new MoreSet(R.mipmap.dialog_more_mp3, "导出MP3"));
        datas.add(new MoreSet(R.mipmap.dialog_more_rename, "修改作品名称"));
        datas.add(new MoreSet(R.mipmap.dialog_more_share, "分享"));
        datas.add(new MoreSet(R.mipmap.dialog_more_delete, "删除"));

        //设置adapter
        moreSetAdapter = new MoreSetAdapter(activity, datas);
        //设置选项列表
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        // Three columns lay the four options out as two rows, with three on the first row and one
        // on the second.
        setRecycler.setLayoutManager(manager);
        setRecycler.setAdapter(moreSetAdapter);
        //设置item点击监听
        moreSetAdapter.setMenuListener(new MoreSetAdapter.MenuListener() {
            @Override
            public void onFourthItemClick() {
                // Each callback dismisses the menu before opening the next popup, so only one
                // dialog is open at a time.
                moreDialog.dismiss();
                showDeleteDialog(index);
            }

            @Override
            public void onFirstItemClick() {
                //关闭弹窗
                moreDialog.dismiss();
                showRenameDialog(EXPORT, index);
            }

            @Override
            public void onSecondItemClick() {
                //关闭弹窗
                moreDialog.dismiss();
                showRenameDialog(RENAME, index);
            }

            @Override
            public void onThirdItemClick() {
                //关闭弹窗

                moreDialog.dismiss();
                // The file is shared through a FileProvider content URI, and the authority string
                // must match the provider declared for the app.
                String p = duoList.get(index).getPath();
                new Share2.Builder(activity).k("*/*").setShareFileUri(
                                FileProvider.getUriForFile(activity, "com.velvovan.dubbingking.fileprovider", new File(p)))
                        .build().c();
            }
        });

        //关闭弹窗
        closeImg.setOnClickListener(v -> dismissMoreDialog(v));
    }

    /**
     * Undoes the 0.8 dimming applied when the name dialog opened.
     */
    private void onRenameDialogDismiss() {
        WindowUtils.setWindowAlpha(activity, 1f);
    }

    private void onMoreDialogDismiss() {
        WindowUtils.setWindowAlpha(activity, 1f);
    }

    /**
     * A value of -1 means no row has requested playback. It is set on a record tap and cleared on
     * delete.
     */
    private int pendingPosition = -1;           // 待播放/待停止的 item 下标
    boolean autoPlay = true;

    /**
     * If a row is selected and it is not the row that just requested playback, that row goes back
     * to state 1 (paused) and is redrawn. Example: with selected 2 and pending 5, row 2 becomes 1;
     * with selected equal to pending, nothing changes.
     */
    public void resetPendingState() {
        if (selectedPosition != -1
                && selectedPosition != pendingPosition) {
            try {
                if (duoList != null) {
                    // An index beyond the list, for example after a removal, throws here and is
                    // caught below, which leaves every row unchanged.
                    duo item = duoList.get(selectedPosition);
                    item.setState(1);

                    notifyItemChanged(selectedPosition);   // 让 RecyclerView 刷新该行
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissRenameDialog(View v) {
        renameDialog.dismiss();
    }

    private void confirmRename(EditText newNameEdit, int index, int type, View v) {
        // The entered text becomes the file's base name; ".mp3" is appended where a path is built.
        String name = newNameEdit.getText().toString();
        String src = duoList.get(index).getPath();
        // This local shadows the class constant with the same value 0.
        final int EXPORT = 0;
        if (type == EXPORT) { //导出到手机
            //构建文件路径
            if (FileUtils.isExistingFile(new File(src))) {
                // Export copies only when the source file exists, to a path built from the entered
                // name and the work's name with ".mp3". The original file and the record stay
                // unchanged.
                FileUtils.copyFile(src, ExistenceChecker.buildExternalPath(name, duoList.get(index).getName(), ".mp3"));
            }
        } else {
            //判断文件是否存在
            if (ExistenceChecker.pathExists(FileNameUtil.getSegmentPath(activity, name, 0))) {
                //调用toast提示用户
                ToastUtils.showToastCenter(activity.getString(R.string.file_has_exist));
                // Returning here keeps the dialog open so the user can enter another name.
                return;
            }
            //重命名
            boolean success = FileUtils.renameFile(src, name + ".mp3");
            // Only a successful rename updates the record and the list, each with the path
            // parent/name.mp3. Example: src /x/a.mp3 with name b gives /x/b.mp3.
            if (success) {
                updateDuoName(index, name, ExistenceChecker.getParentPath(src) + File.separator + name + ".mp3");
                duoList.get(index).setName(name);
                duoList.get(index).setPath(ExistenceChecker.getParentPath(src) + File.separator + name + ".mp3");
                notifyItemChanged(index);//手动通知数据刷新
            }
        }
        // Reached after any export, and after any rename that passed the existence check, whether
        // or not renameFile succeeded.
        renameDialog.dismiss();
    }

    private void dismissMoreDialog(View v) {
        moreDialog.dismiss();
    }

    /**
     * SelectedPosition 是用来保存当前选中的 item 下标 -1 表示没有选中任何 item。
     */
    int selectedPosition = -1;

    /**
     * This only stores the index; no row is redrawn until a notify call happens elsewhere.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void showDeleteDialog(int position) {
        View view = CustomDialog.inflateView(activity, R.layout.delect_dialog);
        deleteDialog = CustomDialog.builder()
                .setView(view)
                .setViewListener(v -> {
                })
                .setActivity(activity)
                .setGravity(Gravity.BOTTOM)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.Custom_Dialog)
                .create();
        // The same dimming as the other popups; restoreWindowAlpha undoes it on dismiss.
        deleteDialog.show(1f);
        WindowUtils.setWindowAlpha(activity, 0.8f);

        TextView mDialogDelectText = view.findViewById(R.id.dialog_delect_text);
        TextView mDialogDelectConfirmText = view.findViewById(R.id.dialog_delect_confirm_text);
        TextView mDialogDelectCancelText = view.findViewById(R.id.dialog_delect_cancel_text);


        deleteDialog.setOnDismissListener(() -> restoreWindowAlpha());
        mDialogDelectConfirmText.setOnClickListener(v -> confirmDelete(position, v));
        mDialogDelectCancelText.setOnClickListener(v -> cancelDelete(v));
    }


    private void restoreWindowAlpha() {
        WindowUtils.setWindowAlpha(activity, 1f);
    }

    /**
     * The database rows are deleted by path, then the file, then the list entry, so the path is
     * read before remove shifts later items. Both positions are reset to -1 because the indices
     * after the removed row have moved, and a full refresh redraws them.
     */
    private void confirmDelete(int position, View v) {
        deleteRecord(position);
        ExistenceChecker.deleteIfExists(duoList.get(position).getPath());
        duoList.remove(position);
        selectedPosition = pendingPosition = -1;
        notifyDataSetChanged();
        ToastUtils.showToast(activity.getResources().getString(R.string.delete_success));
        deleteDialog.dismiss();
        // actionListener must be set before a delete is confirmed, because it is called here
        // without a null check, just as in the record button handler.
        actionListener.onDataChanged();//通知监听者删除完成

    }

    /**
     * Alpha is also set directly here, in addition to the dismiss listener.
     */
    private void cancelDelete(View v) {
        deleteDialog.dismiss();
        WindowUtils.setWindowAlpha(activity, 1f);
    }

    /**
     * The record is found by id and updated with the new name and path. If no record matches, only
     * a toast is shown, and the caller still updates the in-memory item.
     */
    private void updateDuoName(int index, String name, String newPath) {

        duo item = duoList.get(index);
        duo target = DaoManager.getInstance()
                .getDaoSession()
                .getDuoDao()
                .queryBuilder()
                .where(duoDao.Properties.Id.eq(item.getId()))
                .build()
                .unique();

        if (target != null) {
            target.setName(name);
            target.setPath(newPath);
            DaoManager.getInstance()
                    .getDaoSession()
                    .getDuoDao()
                    .update(target);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.query_error), Toast.LENGTH_LONG)
                    .show();
        }


    }

    /**
     * Every row with this path is deleted, duplicates included. The deleted entities are not
     * detached, so the session cache is cleared afterwards, which stops later queries from
     * returning them from the cache.
     */
    private void deleteRecord(int index) {
        DaoManager.getInstance()
                .getDaoSession()
                .queryBuilder(duo.class)
                .where(duoDao.Properties.Path.eq(duoList.get(index).getPath()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        DaoManager.getInstance().getDaoSession().clear();
    }

    public OnWorkActionListener actionListener;

    public void setActionListener(OnWorkActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public int getPendingPosition() {
        return pendingPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the live list, not a copy, so the caller sees the changes made by rename and delete.
     */
    public List<duo> getDuoList() {
        return duoList;
    }

    public interface OnWorkActionListener {
        void onRecordSelected(int position, String path);//列表的录音按钮点击，切换item选中状态
        void onDataChanged();//数据发生改变
    }
}
