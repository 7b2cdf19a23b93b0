/*
 * Collects the options for a dubbing order (optional video, background music, sound toggle,
 * contact phone), then prices it and opens ZhenrenPeiyinPayActivity with the order details. start
 * passes the script text and its flags as extras. initData asks the presenter for the price list
 * and wires the music switch. A picked music track (request 1) and a picked video (request 2) come
 * back through onActivityResult and fill bgmPath, videoPath and hasVideo. On the submit button,
 * onViewClicked derives hasVideo and useDefaultMusic from those paths and calls submitOrder, which
 * checks the phone number and login before launching payment.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.PermissionUtils;
import com.velvovan.dubbingking.app.util.PhoneUtil;
import com.velvovan.dubbingking.app.util.ToastUtils;
import com.velvovan.dubbingking.app.util.UserPrefs;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.contract.DubPriceView;
import com.velvovan.dubbingking.di.component.UploadDubbingComponent2;
import com.velvovan.dubbingking.di.module.UploadDubbingModule;
import com.velvovan.dubbingking.mvp.presenter.UploadDubbingPresenter;

public class UploadDubbingActivity extends BaseActivity<UploadDubbingPresenter> implements DubPriceView {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_dubbing_shoufei)
    RecyclerView rvDubbingShoufei;
    @BindView(R.id.tv_chongxinshangchaun)
    TextView tvChongxinshangchaun;
    @BindView(R.id.tv_morenbjyy)
    TextView tvMorenbjyy;
    @BindView(R.id.switch_shiyin)
    Switch switchShiyin;
    @BindView(R.id.switch_yinyue)
    Switch switchYinyue;
    @BindView(R.id.ll_beiJingyy)
    LinearLayout llBeiJingyy;
    @BindView(R.id.et_dubbing_shouji)
    EditText etDubbingShouji;
    @BindView(R.id.tv_dubbing_anniu)
    TextView tvDubbingAnniu;
    @BindView(R.id.et_dubbing_yinliang)
    EditText etDubbingYinliang;
    @BindView(R.id.et_dubbing_yusu)
    EditText etDubbingYusu;
    @BindView(R.id.et_dubbing_qita)
    EditText etDubbingQita;
    @BindView(R.id.et_dubbing_qinggan)
    EditText etDubbingQinggan;

    @BindView(R.id.iv_tianjiashipin)
    ImageView ivTianjiashipin;
    @BindView(R.id.iv_shipin_kaiguan)
    ImageView ivShipinKaiguan;
    @BindView(R.id.tv_shipin_kaiguan)
    TextView tvShipinKaiguan;


    /**
     * Fixed fee added on top of the per-page cost. It is set only inside submitOrder, either by
     * updateBasePrice or to 0.
     */
    private int basePrice;

    /**
     * At submit time useDefaultMusic is true exactly when bgmPath is non-empty, and hasVideo
     * exactly when videoPath is non-empty. soundClosed starts true and flips on each tap of the
     * sound toggle.
     */
    boolean useDefaultMusic=true;
    boolean hasVideo;
    boolean musicChecked=true;
    String bgmName="默认背景音乐";
    String bgmPath="";
    String videoPath="";
    boolean soundClosed=true;

    String pendingNote="";
    /**
     * charCount is read only in submitOrder. At its initial 0, renderedPages is 0, so the page
     * count derived from the text is billed.
     */
    int charCount=0;
    String dubTypeLabel="";

    /**
     * DubPriceView accessors returning the add-video image and the price RecyclerView.
     */
    @Override
    public ImageView getCoverView() {
        return ivTianjiashipin;
    }

    @Override
    public RecyclerView getItemListView() {
        return rvDubbingShoufei;
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it. The preview dialog
     * opens only after loadImageEnabled has been set, which happens once a video has been picked.
     * Otherwise a centered toast asks the user to choose one first.
     */
    private boolean onAddVideoLongClick(View view){
        if(mPresenter.loadImageEnabled) {
            mPresenter.showImageDialog(videoPath);
        }else {
            Toast toast=Toast.makeText(getActivity(), getResources().getString(R.string.please_select_dubbing),Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }
        return true;
    }

    private void openBgmPicker() {
        // Request code 1 is how onActivityResult recognises a returned music track.
        startActivityForResult(
                new Intent(getActivity(), BackgroundMusicActivity.class), 1);
    }

    private void updateBasePrice() {
        // Gives 400 for the one dubType literal compared here and 100 for any other value,
        // including a missing extra, because equals on null returns false.
        basePrice = "飞碟说".equals(getIntent().getStringExtra("dubType")) ? 400 : 100;
    }

    /**
     * Requires a non-null text extra, since its length drives the whole price.
     */
    private void submitOrder() {
        String showType;
        int musicType;
        double totalCost;
        double orderPrice;
        String priceTier;

        int textLen = getIntent().getStringExtra("text").length();
        // Ceiling of textLen/100. For example, 250 chars gives 249/100+1 = 3, 100 gives 1, and 101
        // gives 2. Empty text gives -1/100+1 = 1, because Java division truncates toward zero.
        int pageCount = (textLen - 1) / 100 + 1;
        int renderedPages = charCount / 100;

        // hasVideo was refreshed by the submit click just before this call. Without a video, no
        // base fee is charged.
        if (hasVideo) {
            updateBasePrice();
            showType = "添加配音视频";
        } else {
            basePrice = 0;
            showType = "仅添加背景音乐";
        }

        // the larger of the two page counts is billed
        if (renderedPages > pageCount) {
            totalCost = (double) mPresenter.price * renderedPages;
        } else {
            totalCost = (double) mPresenter.price * pageCount;
        }
        // Example: with price 20, 3 pages and a video at the 100 fee, this gives 100 + 60 = 160.0
        // before the tier overrides below.
        orderPrice = basePrice + totalCost;
        Log.e(TAG, "turnPager: " + totalCost + basePrice);
        Log.e(TAG, "turnPagercharNum: " + textLen);
        // The label spans the billed page's character range: 4 pages gives 301-400, followed by
        // totalCost.
        priceTier = (pageCount - 1) * 100 + 1 + "-" + pageCount * 100 + "字/" + totalCost + "元";

        // Short texts get fixed prices that ignore basePrice and totalCost entirely. With the
        // high-end flag: 400 for 1-100 chars, 800 for 101-400, 1600 for 401-800. Without it: 50
        // for 1-100, 100 for 101-200, 150 for 201-300. Longer texts and an empty text keep the
        // computed price and tier.
        if (getIntent().getBooleanExtra("gaoduan", false)) {
            if (textLen <= 0 || textLen > 100) {
                if (textLen > 100 && textLen <= 400) {
                    orderPrice = 800;
                    priceTier = "101-400字/800.0元";
                } else if (textLen > 400 && textLen <= 800) {
                    orderPrice = 1600;
                    priceTier = "401-800字符/1600.0元";
                }
            } else {
                orderPrice = 400;
                priceTier = "1-100字/400.0元";
            }
        } else if (textLen <= 0 || textLen > 100) {
            if (textLen > 100 && textLen <= 200) {
                orderPrice = 100;
                priceTier = "101-200字/100.0元";
            } else if (textLen > 200 && textLen <= 300) {
                orderPrice = 150;
                priceTier = "201-300字符/150.0元";
            }
        } else {
            orderPrice = 50;
            priceTier = "1-100字/50.0元";
        }

        // 1 means music on with a picked track, 2 means music on with no picked path, and 0 means
        // music off.
        if (musicChecked && useDefaultMusic) {
            musicType = 1;
        } else {
            musicType = musicChecked ? 2 : 0;
        }

        // Validation runs only after pricing and before anything is launched. A bad phone number
        // stops here with a toast, and a logged-out user is sent to SignActivity instead of
        // payment.
        if ("".equals(etDubbingShouji.getText().toString()) || !PhoneUtil.isMobileNumber(etDubbingShouji.getText().toString())) {
            ToastUtils.showToastCenter(getResources().getString(R.string.input_phone_num));
            return;
        }
        if (!UserPrefs.isLogin(getActivity())) {
            SignActivity.start(getActivity());
            return;
        }

        // price is sent as a double. charNum is the text length, not charCount.
        Intent intent = new Intent(this, ZhenrenPeiyinPayActivity.class);
        intent.putExtra("type", showType);
        intent.putExtra("priceArea", priceTier);
        intent.putExtra("contacts", etDubbingShouji.getText().toString());
        intent.putExtra("price", orderPrice);
        Log.e(TAG, "turnPagersumPrice: " + orderPrice);
        intent.putExtra("addMusicState", musicType);
        intent.putExtra("bgmPath", bgmPath);
        intent.putExtra("isSoundClose", soundClosed);
        intent.putExtra("hasVideo", hasVideo);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("dubId", getIntent().getIntExtra("dubId", 0));
        intent.putExtra("content", getIntent().getStringExtra("text"));
        intent.putExtra("charNum", textLen);
        startActivity(intent);
    }

    /**
     * content becomes the text extra, which submitOrder later requires to be non-null. id and
     * title are stored but not read in this class.
     */
    public static void start(Context mContext, String title, String content, String id, boolean gaoduan,String dubType,int dubId) {
        Intent intent = new Intent(mContext, UploadDubbingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("gaoduan", gaoduan);
        intent.putExtra("dubId", dubId);
        intent.putExtra("text", content);
        intent.putExtra("dubType", dubType);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UploadDubbingComponent2.builder()
                .appComponent(appComponent)
                .uploadDubbingModule(new UploadDubbingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.text_dubbing_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(getActivity(),R.color.color5A);
        tvTitleText.setText(R.string.set_dubbing_format);

        ivTianjiashipin.setOnLongClickListener(view -> onAddVideoLongClick(view));

        // The high-end flag chooses which price list the presenter loads.
        mPresenter.loadPriceList(getIntent().getBooleanExtra("gaoduan", false));

        // Shows or hides the background-music row to match the switch.
        switchYinyue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    llBeiJingyy.setVisibility(View.VISIBLE);
                }else {
                    llBeiJingyy.setVisibility(View.GONE);
                }
                // Music on or off for the order; whether a track was picked is read from bgmPath at submit time.
                musicChecked=isChecked;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //背景音乐返回
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                bgmName = data.getStringExtra("musicename");
                bgmPath = data.getStringExtra("musicepath");
                // A track was just picked, so this is always true here.
                useDefaultMusic = true;
                if (useDefaultMusic){
                    tvMorenbjyy.setText(bgmName);
                }else {
                    tvMorenbjyy.setText(getResources().getString(R.string.addBgMusic));
                }
            }
            //添加视频返回
            if (requestCode==2){
                // Only the first selected item is used. Its available path becomes videoPath, and
                // setting loadImageEnabled lets a later long press preview it.
                final LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
                videoPath=media.getAvailablePath();
                hasVideo=true;
                Toast toast = Toast.makeText(getActivity(), getResources().getString(R.string.already_set_voice_success), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                mPresenter.loadImageEnabled=true;
                mPresenter.showImage(videoPath);

                Log.d(TAG, "onActivityResult: voice"+videoPath);
            }
        }

    }


    @OnClick({R.id.iv_title,R.id.tv_morenbjyy,R.id.tv_chongxinshangchaun,R.id.iv_tianjiashipin,R.id.iv_shipin_kaiguan,R.id.tv_dubbing_anniu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title:
                getActivity().finish();
                break;
            case R.id.tv_morenbjyy:
                // Turns musicChecked on without moving the switch.
                musicChecked=true;
                break;
            //重新上传
            case R.id.tv_chongxinshangchaun:
                // Storage permission is requested first, with openBgmPicker passed as the
                // callback.
                PermissionUtils.requestPermissions(this, PermissionUtils.getStoragePermissions(), "是否同意获取存储权限，需要存储权限存储文件，读取文件，用于接下来的处理。", this::openBgmPicker);

                break;
            case R.id.iv_tianjiashipin:
                // Video picking is started through the presenter.
                mPresenter.requestStoragePermission();
                break;
            case R.id.iv_shipin_kaiguan:
                // Toggles soundClosed and swaps the icon to match. The value reaches payment as
                // isSoundClose.
                if (soundClosed==true){
                    soundClosed=false;
                    ivShipinKaiguan.setImageResource(R.mipmap.kai);
                }else {
                    soundClosed=true;
                    ivShipinKaiguan.setImageResource(R.mipmap.guan);
                }
                break;
            case R.id.tv_dubbing_anniu:
                //如果选择了视频文件
                if (videoPath.equals("")){
                    hasVideo=false;
                    dubTypeLabel="仅添加背景音乐";
                }else {
                    hasVideo=true;
                    dubTypeLabel="添加配音视频";
                }
                //如果重新上传了BGM
                if (bgmPath.equals("")){
                    useDefaultMusic=false;
                }else {
                    useDefaultMusic=true;
                }
                submitOrder();
                break;

            default:
                break;
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
