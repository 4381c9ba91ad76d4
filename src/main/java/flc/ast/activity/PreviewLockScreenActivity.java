/*
 * Shows the lock-screen version of the wallpaper preview. It reads the imageUrl extra, loads it
 * with Glide into wallpaperImage and finishes on back. It reuses ActivityPreviewDesktopBinding but
 * returns activity_preview_lock_screen as its layout.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import ui.databinding.ActivityPreviewDesktopBinding;

import gzry.wybz.ihjdj.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class PreviewLockScreenActivity extends BaseNoModelActivity<ActivityPreviewDesktopBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();

        // Expects the imageUrl extra that ImageDetailsActivity.jumpPreviewWallpaper sends.
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("imageUrl");

        Glide.with(this)
                .load(imageUrl)
                .into(mDataBinding.wallpaperImage);

        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_lock_screen;
    }

}
