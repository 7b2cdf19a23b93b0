/*
 * Shows anchors in the same row layout through BaseQuickAdapter and leaves demo playback and
 * selection to a DemoActionListener. Each item's state sets the play button: 1 shows it unselected
 * with the play_anchor text, and any other value shows it selected with played_anchor. A play tap
 * first resets the previously tapped item's state to 1, then records the new position and passes
 * the demo URL to the listener. markCurrentFinished later sets the tapped item to 3.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.mvp.model.entity.SelectAnchor;

public class SelectAnchorAdapter2 extends BaseQuickAdapter<SelectAnchor.DataBean, BaseViewHolder> {

    public final String className = getClass().getSimpleName();
    /**
     * Set together with currentPosition on every play tap, so both hold the same index. Stays -1
     * until the first tap.
     */
    int selectedPosition = -1;
    public DemoActionListener listener;
    private int currentPosition = -1;//记录最后一次的点击位置


    public void setListener(DemoActionListener listener) {
        this.listener = listener;
    }


    public SelectAnchorAdapter2() {
        super(R.layout.item_select_anchor);

        // Registers both buttons so their taps reach onItemChildClick with the adapter position.
        addChildClickViewIds(R.id.play_select_anchor, R.id.select_select_anchor);
        setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectAnchor.DataBean item) {
        Glide.with(getContext()).load(item.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.avatar_select_anchor));
        helper.setText(R.id.nickname_select_anchor, item.getNickname());
        helper.setText(R.id.voice_id_select_anchor, item.getVoiceID());


        int stringResId;

        // Any state other than 1, such as 3 from markCurrentFinished, shows the played look.
        if (1 == item.getState()) {
            helper.getView(R.id.play_select_anchor).setSelected(false);//未播放状态 1
            stringResId = R.string.play_anchor;
        } else {
            helper.getView(R.id.play_select_anchor).setSelected(true);
            stringResId = R.string.played_anchor;
        }
        helper.setText(R.id.play_select_anchor, stringResId);


    }


    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.play_select_anchor:

                // Only a different row is reset; tapping the same row again leaves its state as it
                // is.
                if (selectedPosition != -1 && selectedPosition != position) {
                    resetCurrentItem();
                }
                //更新选中位置
                selectedPosition = position;
                currentPosition = position;

                // Without a listener the positions still update but nothing plays. An empty or
                // null URL shows a toast instead of calling onPlayDemo.
                if (listener != null) {
                    if (TextUtils.isEmpty(getItem(position).getDemourl())) {
                        ToastUtils.showShortToast("没有找到案例音频，请联系客服");
                    } else {
                        listener.onPlayDemo(getItem(position).getDemourl());
                    }

                }

                break;
            case R.id.select_select_anchor:

                if (listener != null) {
                    listener.onSelect(position);
                }
                break;

        }

    }


    /**
     * Sets the last tapped item to state 3 and rebinds it. Does nothing before the first play tap.
     */
    public void markCurrentFinished() {
        if (currentPosition != -1) {
            getItem(currentPosition).setState(3);
            notifyItemChanged(currentPosition);
        }
    }

    public void resetCurrentItem() {
        // 取消上一次的
        if (currentPosition != -1) {
            getItem(currentPosition).setState(1);
            notifyItemChanged(currentPosition);
        }
    }

    /**
     * The host implements this: onPlayDemo receives a non-empty demo URL, and onSelect receives
     * the adapter position of the chosen row.
     */
    public interface DemoActionListener {
        void onPlayDemo(String url);

        void onSelect(int position);
    }
}
