/*
 * Hosts a two-tab pager of favourites. initView creates a WallpaperFragment and a HeadFragment,
 * and initData attaches LoveTabAdapter and links the tab bar to the pager. Tab titles come from
 * titles at the same index, so the first tab shows the wallpaper fragment and the second shows the
 * head fragment.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.databinding.TabPagerBinding;

import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.WallpaperFragment;

import gzry.wybz.ihjdj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class MyLoveActivity extends BaseNoModelActivity<TabPagerBinding> {

    /**
     * Needs one entry for each position in fragmentList, because getPageTitle indexes it directly.
     */
    private final String[] titles = {"壁纸","头像"};

    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initData() {
        LoveTabAdapter tabAdapter = new LoveTabAdapter(getSupportFragmentManager());
        // Relies on initView having already filled fragmentList; a limit of 2 keeps both pages
        // retained when tabs switch.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(tabAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        EventStatProxy.getInstance().statEvent1(this,mDataBinding.rootContainer);

        WallpaperFragment wallpaperFragment = new WallpaperFragment();
        HeadFragment headFragment = new HeadFragment();
        // The order of these adds sets the tab order and must match titles.
        fragmentList.add(wallpaperFragment);
        fragmentList.add(headFragment);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_love;
    }

    /**
     * Serves the instances already held in fragmentList instead of creating a new fragment for
     * each position.
     */
    public class LoveTabAdapter extends FragmentPagerAdapter {

        public LoveTabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
