/*
 * Shows one image whose URL and flag arrive in the launching Intent, and lets the user favourite
 * it, save it to the album, or open a preview of it. Favourites are a List<MyLoveBean> stored
 * through SPUtil. initData loads that list into mMyLoveBean, and each love click edits the list,
 * writes the whole list back and broadcasts myLoveSuccess. A flag of "1" sends the preview button
 * to a wallpaper sheet with desktop and lock-screen options. Any other flag opens a head-portrait
 * sheet whose three options pass headFlag "1", "2" or "3" to PreviewHeadActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ui.databinding.ActivityImageDetailsBinding;

import flc.ast.bean.MyLoveBean;

import gzry.wybz.ihjdj.R;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

import util.ImageSaveTask;

public class ImageDetailsActivity extends BaseNoModelActivity<ActivityImageDetailsBinding> {
    /**
     * Action of the broadcast sent after each favourite toggle; the extra stored under the same
     * key is "1" in the only place it is sent.
     */
    public static final String myLoveSuccess = "jason.broadcast.myLoveSuccess";
    private String mImageUrl;
    /**
     * Value of the "flag" extra; "1" selects the wallpaper preview sheet, anything else the
     * head-portrait sheet, and it is stored in each new MyLoveBean.
     */
    private String mFlag;
    /**
     * Tracks whether mImageUrl is in mMyLoveBean; it sets the icon and text colour and decides
     * which branch the love click takes.
     */
    private boolean isLove = false;

    private Dialog mDialogWallpaper;
    private Dialog mDialogHeadPortrait;
    /**
     * In-memory copy of the saved favourites; it is created in initView and written back to SPUtil
     * in full after every toggle.
     */
    private List<MyLoveBean> mMyLoveBean;

    @Override
    public void initData() {
        // This relies on initView having run first, because it adds to mMyLoveBean and compares
        // against mImageUrl, and both are set there. A null or empty stored list leaves isLove
        // false and the icon plain.
        List<MyLoveBean> myLoveBeanList = (List<MyLoveBean>) SPUtil.getObject(mContext, new TypeToken<List<MyLoveBean>>() {
        }.getType());
        if (myLoveBeanList != null && myLoveBeanList.size() != 0) {
            mMyLoveBean.addAll(myLoveBeanList);
            for (MyLoveBean myLoveBean : myLoveBeanList) {
                // Any stored entry with the same URL marks this image as loved and switches to the
                // highlighted icon and #FB7B6B text.
                if(mImageUrl.equals(myLoveBean.getMyLoveImageUrl())){
                    isLove = true;
                    mDataBinding.loveIcon.setImageResource(R.drawable.aaxihuanh);
                    mDataBinding.loveText.setTextColor(Color.parseColor("#FB7B6B"));
                }
            }

        }
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        Intent intent = getIntent();
        mImageUrl = intent.getStringExtra("imageUrl");
        mFlag = intent.getStringExtra("flag");
        // Created before initData runs, so there is a list to add to even when nothing was stored.
        mMyLoveBean = new ArrayList<>();

        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rootContainer);

        Glide.with(this)
                .load(mImageUrl)
                .into(mDataBinding.detailImage);

        // Clicks on these views are dispatched by id in onClick; any id that onClick does not list
        // goes to the base class's onClick.
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.loveLayout.setOnClickListener(this);
        mDataBinding.downloadLayout.setOnClickListener(this);
        mDataBinding.previewLayout.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image_details_back:
                finish();
                break;
            case R.id.ll_image_details_love:
                // Unfavouriting restores the plain icon and white text, then removes list entries
                // whose URL matches this image.
                if (isLove) {
                    isLove = false;
                    mDataBinding.loveIcon.setImageResource(R.drawable.aaxihuan);
                    mDataBinding.loveText.setTextColor(Color.parseColor("#FFFFFF"));
                    for (int i = 0; i < mMyLoveBean.size(); i++) {
                        if(mImageUrl.equals(mMyLoveBean.get(i).getMyLoveImageUrl())){
                            mMyLoveBean.remove(i);
                        }
                    }
                } else {
                    // Favouriting highlights the icon and text, then appends a new MyLoveBean
                    // built from this URL, false and the current flag.
                    isLove = true;
                    mDataBinding.loveIcon.setImageResource(R.drawable.aaxihuanh);
                    mDataBinding.loveText.setTextColor(Color.parseColor("#FB7B6B"));
                    MyLoveBean myLoveBean = new MyLoveBean(mImageUrl, false,mFlag);
                    mMyLoveBean.add(myLoveBean);
                }

                // Both branches persist the whole list, replacing what was stored, so the saved
                // copy matches mMyLoveBean after each click.
                SPUtil.putObject(mContext, mMyLoveBean, new TypeToken<List<MyLoveBean>>() {
                }.getType());

                // Notifies any registered receivers that the favourites list has changed.
                Intent intent = new Intent(myLoveSuccess);
                intent.putExtra("myLoveSuccess", "1");
                sendBroadcast(intent);
                break;
            case R.id.tv_wallpaper_desktop:
                jumpPreviewWallpaper(PreviewDesktopActivity.class);
                break;
            case R.id.tv_wallpaper_local_screen:
                jumpPreviewWallpaper(PreviewLockScreenActivity.class);
                break;
            case R.id.tv_wallpaper_cancel:
                // mDialogWallpaper is assigned only in showWallpaperDialog, which is also where
                // this cancel view gets its listener, so the field is set whenever this id can be
                // clicked.
                mDialogWallpaper.dismiss();
                break;
            case R.id.tv_head_portrait_weChat:
                jumpPreviewHead("1");
                break;
            case R.id.tv_head_portrait_micro_blog:
                jumpPreviewHead("2");
                break;
            case R.id.tv_head_portrait_qq:
                jumpPreviewHead("3");
                break;
            case R.id.tv_head_portrait_cancel:
                mDialogHeadPortrait.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_image_details_download:
                // Asks for the image/video access permission and shows the given explanation
                // first; saving starts only in onGranted.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("下载到本地相册，需申请文件存储权限，是否申请权限？")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Passes the activity, the URL and an indeterminate progress
                                // dialog to ImageSaveTask through its static fields, then runs its
                                // shared runnable on a new thread instead of the UI thread.
                                ImageSaveTask.activity = ImageDetailsActivity.this;
                                ImageSaveTask.imageUrl = mImageUrl;
                                ImageSaveTask.progressDialog = ProgressDialog.show(ImageDetailsActivity.this, "保存图片", "图片正在保存中，请稍等...", true);
                                new Thread(ImageSaveTask.runnable).start();
                            }
                        }).request();
                break;
            case R.id.ll_image_details_preview:
                // mFlag equal to "1" opens the wallpaper sheet; any other non-null value opens the
                // head-portrait sheet.
                if (mFlag.equals("1")) {
                    showWallpaperDialog();
                } else {
                    showHeadPortraitDialog();
                }
                break;
        }
    }

    /**
     * Opens the given preview activity with the same imageUrl extra; both the desktop and the
     * lock-screen options use it.
     */
    private void jumpPreviewWallpaper(Class<? extends Activity> clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtra("imageUrl", mImageUrl);
        startActivity(intent);
    }

    /**
     * flag is "1", "2" or "3" from the head-portrait sheet, and it becomes the headFlag extra that
     * PreviewHeadActivity switches on.
     */
    private void jumpPreviewHead(String flag) {
        Intent intent = new Intent(mContext, PreviewHeadActivity.class);
        intent.putExtra("imageUrl", mImageUrl);
        intent.putExtra("headFlag", flag);
        startActivity(intent);

    }

    /**
     * Builds a new bottom sheet on every call and replaces the earlier reference; its three
     * options call back into this activity's onClick.
     */
    private void showWallpaperDialog() {
        mDialogWallpaper = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_wallpaper, null);
        TextView tvWallpaperDesktop = inflate.findViewById(R.id.tv_wallpaper_desktop);
        TextView tvWallpaperScreen = inflate.findViewById(R.id.tv_wallpaper_local_screen);
        TextView tvWallpaperCancel = inflate.findViewById(R.id.tv_wallpaper_cancel);
        tvWallpaperDesktop.setOnClickListener(this);
        tvWallpaperScreen.setOnClickListener(this);
        tvWallpaperCancel.setOnClickListener(this);
        mDialogWallpaper.setContentView(inflate);
        Window window = mDialogWallpaper.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet spans the full display width, and with bottom gravity, y = 20 lifts it 20
        // pixels above the bottom edge.
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.y = 20;
        window.setAttributes(params);
        mDialogWallpaper.show();
    }

    /**
     * Built the same way as showWallpaperDialog, with four options whose ids onClick maps to a
     * headFlag value or to dismissal.
     */
    private void showHeadPortraitDialog() {
        mDialogHeadPortrait = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_head_portrait, null);
        TextView tvWeChat = inflate.findViewById(R.id.tv_head_portrait_weChat);
        TextView tvMicroBlog = inflate.findViewById(R.id.tv_head_portrait_micro_blog);
        TextView tvQQ = inflate.findViewById(R.id.tv_head_portrait_qq);
        TextView tvCancel = inflate.findViewById(R.id.tv_head_portrait_cancel);
        tvWeChat.setOnClickListener(this);
        tvMicroBlog.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogHeadPortrait.setContentView(inflate);
        Window window = mDialogHeadPortrait.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.y = 20;
        window.setAttributes(params);
        mDialogHeadPortrait.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses whichever sheets were created, so none is left attached to the destroyed
        // activity's window.
        if(mDialogWallpaper!=null){
            mDialogWallpaper.dismiss();
        }
        if(mDialogHeadPortrait!=null){
            mDialogHeadPortrait.dismiss();
        }
    }
}
