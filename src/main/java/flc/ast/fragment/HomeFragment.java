/*
 * Builds the home screen from four separate requests, one per tag hashid: a horizontal banner, a
 * four-column category grid, a three-column newest grid and a pager of child-tag tabs. Each
 * section is filled by its own observer, so sections appear in whatever order their responses
 * arrive. All three adapters report clicks to this fragment, which tells them apart by identity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import adapter.ClassifyListAdapter;
import adapter.HeadPortraitClassifyAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.ImageDetailsActivity;
import flc.ast.bean.ClassifyBean;
import flc.ast.model.HomeViewModel;

import gzry.wybz.ihjdj.R;

import stark.common.basic.base.BaseFragment;

import ui.databinding.FragmentHomeBinding;

/**
 * The home tab: banner, wallpaper categories, newest images and one tab per child tag of the home
 * tab tag, each section shown as its response arrives.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    /**
     * Tag hashids sent to the view model, one per section; each picks which tag's data fills that
     * section.
     */
    private static final String BANNER_HASHID = "HmBnr7XvQe2";
    private static final String CLASSIFY_HASHID = "bXjszc0VVn7";
    private static final String NEWEST_HASHID = "HmNw5KpTa8c";
    private static final String TAB_HASHID = "HmTb3LdRz6y";

    /**
     * The adapters are created with the fragment, so the click handler can compare the adapter it
     * receives against these fields.
     */
    private final ClassifyListAdapter mBannerAdapter = new ClassifyListAdapter();
    private final HeadPortraitClassifyAdapter mClassifyAdapter = new HeadPortraitClassifyAdapter();
    private final ClassifyListAdapter mNewestAdapter = new ClassifyListAdapter();

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        mDataBinding.bannerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.bannerRecyclerView.setAdapter(mBannerAdapter);
        mDataBinding.classifyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.classifyRecyclerView.setAdapter(mClassifyAdapter);
        mDataBinding.newestRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.newestRecyclerView.setAdapter(mNewestAdapter);
        mBannerAdapter.setOnItemClickListener(this);
        mClassifyAdapter.setOnItemClickListener(this);
        mNewestAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mViewModel.getBannerData(BANNER_HASHID);
        // Each observer replaces its adapter's whole list with the response, so a repeated
        // delivery shows the latest data rather than adding to it.
        mViewModel.getBannerList().observe(this, bean -> mBannerAdapter.setList(bean.getData().getList()));
        mViewModel.getClassifyData(CLASSIFY_HASHID);
        mViewModel.getClassifyList().observe(this, bean -> mClassifyAdapter.setList(bean.getData()));
        mViewModel.getHomeNewestData(NEWEST_HASHID);
        mViewModel.getHomeNewestList().observe(this, bean -> mNewestAdapter.setList(bean.getData().getList()));
        mViewModel.getTabData(TAB_HASHID);
        // Each delivery of the tab list builds a new pager adapter from it.
        mViewModel.getTabList().observe(this, bean -> showTabs(bean.getData()));
    }

    private void showTabs(List<ClassifyBean.DataBean> tabs) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the other tab
        // fragments stay merely started.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets a TabFragment for its tab's hashid; with three tabs, positions 0
                // to 2 map to tabs 0 to 2, and their names become the page titles.
                return TabFragment.newInstance(tabs.get(position).getHashid());
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }
        });
        // setupWithViewPager rebuilds the tab strip from the pager's titles, so it runs after the
        // adapter is set.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public HomeViewModel initViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent;
        // A category click carries the category's name and hashid to its list screen.
        if (adapter == mClassifyAdapter) {
            intent = new Intent(mContext, ClassifyListActivity.class);
            intent.putExtra("classifyName", mClassifyAdapter.getItem(position).getName());
            intent.putExtra("classifyHashid", mClassifyAdapter.getItem(position).getHashid());
        } else {
            intent = new Intent(mContext, ImageDetailsActivity.class);
            // Only the banner and newest adapters reach this branch, and both are
            // ClassifyListAdapter, so the cast holds.
            intent.putExtra("imageUrl", ((ClassifyListAdapter) adapter).getItem(position).getRead_url());
            intent.putExtra("flag", "1");
        }
        startActivity(intent);
    }

    @Override
    public void showError(Object error) {

    }
}
