/*
 * Hosts the app's three main screens in one container and switches between them from a bottom tab
 * bar. The activity is the click listener for every tab and for the favourites icon. Each tab
 * click builds a fresh fragment, marks only its own tab selected and replaces whatever fragment
 * the container held.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.activity.MyLoveActivity;
import flc.ast.fragment.ClassifyFragment;
import flc.ast.fragment.HeadPortraitFragment;
import flc.ast.fragment.HomeFragment;

import gzry.wybz.ihjdj.R;

import stark.common.basic.base.BaseNoModelActivity;

import ui.databinding.HomeBinding;

/**
 * The launcher: bottom tabs switch flFragment between the home, classify and portrait fragments;
 * the heart opens the favourites.
 */
public class HomeActivity extends BaseNoModelActivity<HomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.homeTab.setOnClickListener(this);
        mDataBinding.classifyTab.setOnClickListener(this);
        mDataBinding.portraitTab.setOnClickListener(this);
        mDataBinding.myLoveIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The home tab is shown first, so the container holds a fragment as soon as start-up
        // finishes.
        showTab(mDataBinding.homeTab, new HomeFragment());
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab click creates a new fragment, so a screen's scroll position and loaded data are
        // not kept when the user switches back to it.
        switch (v.getId()) {
            case R.id.tvHome:
                showTab(mDataBinding.homeTab, new HomeFragment());
                break;
            case R.id.tvClassify:
                showTab(mDataBinding.classifyTab, new ClassifyFragment());
                break;
            case R.id.tvPortrait:
                showTab(mDataBinding.portraitTab, new HeadPortraitFragment());
                break;
            case R.id.iv_home_my_love:
                startActivity(new Intent(mContext, MyLoveActivity.class));
                break;
        }
    }

    private void showTab(TextView tab, Fragment fragment) {
        mDataBinding.homeTab.setSelected(tab == mDataBinding.homeTab);
        mDataBinding.classifyTab.setSelected(tab == mDataBinding.classifyTab);
        mDataBinding.portraitTab.setSelected(tab == mDataBinding.portraitTab);
        // replace drops the previous fragment from flFragment, and commit only schedules the
        // change, so it takes effect after this call returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, fragment).commit();
    }
}
