/*
 * Builds the head portrait page from two HeadPortraitViewModel loads, each requested with a fixed
 * key and observed separately: categories go into a five-column grid and hot entries into a
 * vertical list. Both adapters report clicks to this fragment, and onItemClickCallback tells them
 * apart by the adapter's class. A category click opens HeadPortraitListActivity with the item's
 * name and hashid. A HeadPortraitResourceAdapter click opens ImageDetailsActivity with the item's
 * read URL and flag "2".
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.activity.HeadPortraitListActivity;
import flc.ast.activity.ImageDetailsActivity;
import flc.ast.bean.ClassifyBean;
import flc.ast.bean.HeadPortraitHotBean;
import flc.ast.model.HeadPortraitViewModel;

import gzry.wybz.ihjdj.R;

import adapter.HeadPortraitClassifyAdapter;
import adapter.HeadPortraitHotAdapter;
import adapter.HeadPortraitResourceAdapter;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import ui.databinding.FragmentHeadPortraitBinding;
import ui.databinding.ClassifyItemBinding;
import ui.databinding.ItemHeadPortraitHotBinding;

public class HeadPortraitFragment extends BaseFragment<HeadPortraitViewModel, FragmentHeadPortraitBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        mViewModel.getHeadPortraitData("7NXfSqDMxqU");
        mViewModel.getHeadPortraitList().observe(this, new Observer<ClassifyBean>() {
            @Override
            public void onChanged(ClassifyBean classifyBean) {
                // The adapter and layout manager are rebuilt on each emission, and the adapter is
                // only a local, so the click callback reads items back through its adapter
                // argument instead of a field.
                mDataBinding.classifyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                BaseQuickAdapter<ClassifyBean.DataBean, BaseDataBindingHolder<ClassifyItemBinding>> headPortraitClassifyAdapter = new HeadPortraitClassifyAdapter();
                mDataBinding.classifyRecyclerView.setAdapter(headPortraitClassifyAdapter);
                headPortraitClassifyAdapter.setList(classifyBean.getData());
                // Clicks reach onItemClickCallback below, where this adapter's class selects the
                // category branch.
                headPortraitClassifyAdapter.setOnItemClickListener(HeadPortraitFragment.this);
            }
        });
        mViewModel.getHeadPortraitHotBeanData("FSeCN3NMml3");
        mViewModel.getHeadPortraitHotBeanList().observe(this, new Observer<HeadPortraitHotBean>() {
            @Override
            public void onChanged(HeadPortraitHotBean headPortraitHotBean) {
                // A LinearLayoutManager built with only a context lays the hot entries out
                // vertically, one per row.
                mDataBinding.hotRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter<HeadPortraitHotBean.DataBean, BaseDataBindingHolder<ItemHeadPortraitHotBinding>> headPortraitHotAdapter = new HeadPortraitHotAdapter();
                mDataBinding.hotRecyclerView.setAdapter(headPortraitHotAdapter);
                headPortraitHotAdapter.setList(headPortraitHotBean.getData());
                // The hot adapter shares the same callback, so its clicks are handled only if its
                // class matches one of the branches there.
                headPortraitHotAdapter.setOnItemClickListener(HeadPortraitFragment.this);
            }

        });
    }

    @Override
    public void initView() {
        // Each section view goes to a different EventStatProxy hook: statEvent1 for the category
        // view and statEvent5 for the hot view.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.classifyView);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.hotView);
    }

    @Override
    public HeadPortraitViewModel initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so both LiveData
        // observers in initData use one instance.
        return new ViewModelProvider(this).get(HeadPortraitViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head_portrait;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // One callback serves several adapters, so it branches on the adapter class, and an
        // adapter of any other class does nothing.
        if (adapter instanceof HeadPortraitResourceAdapter) {
            HeadPortraitResourceAdapter headPortraitResourceAdapter = (HeadPortraitResourceAdapter) adapter;
            Intent intent = new Intent(mContext, ImageDetailsActivity.class);
            // The item comes from the clicked adapter; its read URL is sent under imageUrl, the
            // same key the favourites fragments use.
            intent.putExtra("imageUrl", headPortraitResourceAdapter.getItem(position).getRead_url());
            intent.putExtra("flag", "2");
            startActivity(intent);
        } else if (adapter instanceof HeadPortraitClassifyAdapter) {
            HeadPortraitClassifyAdapter headPortraitClassifyAdapter = (HeadPortraitClassifyAdapter) adapter;
            Intent intent = new Intent(mContext, HeadPortraitListActivity.class);
            intent.putExtra("classifyName", headPortraitClassifyAdapter.getItem(position).getName());
            intent.putExtra("classifyHashid", headPortraitClassifyAdapter.getItem(position).getHashid());
            mContext.startActivity(intent);
        }
    }

    @Override
    public void showError(Object error) {

    }
}
