/*
 * Previews an image as a profile avatar in one of three styles chosen by the headFlag extra. Flags
 * "1" and "3" share wechatLayout: the image loads into avatarImage and avatarPreviewImage, and
 * only the title, background colour and frameImage drawable differ. Flag "2" shows weiboLayout
 * instead and loads the image into weiboImage and weiboOverlayImage.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import ui.databinding.ActivityPreviewHeadBinding;

import gzry.wybz.ihjdj.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class PreviewHeadActivity extends BaseNoModelActivity<ActivityPreviewHeadBinding> {
    @Override
    public void initData() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("imageUrl");
        String flag = intent.getStringExtra("headFlag");
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rootContainer);
        // headFlag must be present, because switching on a null String throws
        // NullPointerException. Any value other than "1", "2" or "3" leaves the title, background
        // and layouts as inflated.
        switch (flag){
            case "1":
                mDataBinding.titleText.setText("微信头像预览");
                // Each case sets the background and the visibility of both layouts explicitly, so
                // the result does not depend on the layout's defaults.
                mDataBinding.contentBackground.setBackgroundColor(Color.parseColor("#EDEDED"));
                mDataBinding.wechatLayout.setVisibility(View.VISIBLE);
                mDataBinding.weiboLayout.setVisibility(View.GONE);

                Glide.with(this).load(imageUrl).into(mDataBinding.avatarImage);
                mDataBinding.frameImage.setImageResource(R.drawable.aajtcsm);
                Glide.with(this).load(imageUrl).into(mDataBinding.avatarPreviewImage);
                break;

            case "2":
                mDataBinding.titleText.setText("微博头像预览");
                mDataBinding.contentBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mDataBinding.wechatLayout.setVisibility(View.GONE);
                mDataBinding.weiboLayout.setVisibility(View.VISIBLE);

                Glide.with(this).load(imageUrl).into(mDataBinding.weiboImage);
                Glide.with(this).load(imageUrl).into(mDataBinding.weiboOverlayImage);
                break;

            case "3":
                // Uses the same views as case "1"; only the title, the white background and the
                // frame drawable differ.
                mDataBinding.titleText.setText("QQ头像预览");
                mDataBinding.contentBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mDataBinding.wechatLayout.setVisibility(View.VISIBLE);
                mDataBinding.weiboLayout.setVisibility(View.GONE);

                Glide.with(this).load(imageUrl).into(mDataBinding.avatarImage);
                mDataBinding.frameImage.setImageResource(R.drawable.aaqq);
                Glide.with(this).load(imageUrl).into(mDataBinding.avatarPreviewImage);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_head;
    }



}
