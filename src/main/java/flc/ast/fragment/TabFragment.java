/*
 * Shows a tag's images in a paged, three-column grid inside a pull-to-refresh layout. One observer
 * receives every page. It reads the page field to decide whether to replace the list and end a
 * refresh, or to append and end a load-more. The refresh and load-more callbacks set that field
 * before each request, and the first load also goes through the refresh callback.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import adapter.ClassifyListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.model.FragmentViewModel;

import gzry.wybz.ihjdj.R;

import stark.common.basic.base.BaseFragment;

import ui.databinding.RefreshRecycleBinding;

/**
 * One home tab: the images of its tag, 15 a page; a refresh loads page 1 in place of the list, a
 * load-more appends the next page.
 */
public class TabFragment extends BaseFragment<FragmentViewModel, RefreshRecycleBinding> {
    /**
     * The page last requested, where 1 marks a refresh; the observer and showError both read it to
     * know which pull to finish.
     */
    private int page = 1;
    private String mHashid;
    private ClassifyListAdapter mAdapter;

    /**
     * The hashid travels in the fragment's arguments, which the platform restores when it
     * recreates the fragment, so initView can read it back after recreation.
     */
    public static TabFragment newInstance(String hashid) {
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mHashid = requireArguments().getString("hashid");
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ClassifyListAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Example: a refresh sets page 1 and the list is replaced; two load-mores then set page 2
        // and 3, and each response is appended after the rows already shown.
        mViewModel.getImageList().observe(this, imageListBean -> {
            if (page == 1) {
                mAdapter.setList(imageListBean.getData().getList());
                mDataBinding.refreshLayout.finishRefresh();
            } else {
                mAdapter.addData(imageListBean.getData().getList());
                mDataBinding.refreshLayout.finishLoadMore();
            }
        });
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the response replace the list instead of
                // appending to it.
                page = 1;
                mViewModel.getImageData(mHashid, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The count is raised before the request so that its response is treated as an
                // append.
                page++;
                mViewModel.getImageData(mHashid, page);
            }
        });
        // autoRefresh shows the header and calls onRefresh, so the first page loads through the
        // same path as a user's pull.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentViewModel initViewModel() {
        return new ViewModelProvider(this).get(FragmentViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        // Only one adapter is attached here, so the clicked item is read from mAdapter directly.
        intent.putExtra("imageUrl", mAdapter.getItem(position).getRead_url());
        intent.putExtra("flag", "1");
        startActivity(intent);
    }

    @Override
    public void showError(Object error) {
        // A failed request ends its pull, so the user can pull again. A failed later page is
        // taken back off the count, so the next load-more asks for it again.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh(false);
        } else {
            page--;
            mDataBinding.refreshLayout.finishLoadMore(false);
        }
    }
}
