/*
 * Lists one category's head portrait images in a three-column grid that pages through a
 * pull-to-refresh layout, using the same layout and ClassifyListViewModel as ClassifyListActivity.
 * The launching intent supplies the category name, used as the title, and the category id, sent
 * with each page request. Refreshing resets the page counter to 1 and loading more raises it. The
 * one list observer checks that counter to replace the grid on page 1 or append later pages. A tap
 * opens ImageDetailsActivity with flag "2" and the tapped image's address.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.databinding.ImageListBaseBinding;

import flc.ast.bean.ClassifyListBean;
import flc.ast.model.ClassifyListViewModel;

import gzry.wybz.ihjdj.R;

import java.util.List;

import adapter.HeadPortraitListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.basic.base.BaseActivity;
import stark.common.basic.event.EventStatProxy;

public class HeadPortraitListActivity extends BaseActivity<ClassifyListViewModel, ImageListBaseBinding> {

    /**
     * Page most recently asked for, starting at 1. It is shared by the refresh listener, the
     * observer and showError, and it decides whether an arriving page replaces or extends the
     * list.
     */
    public int page = 1;
    private HeadPortraitListAdapter mHeadPortraitListAdapter;
    private String mClassifyHashid;

    @Override
    public ClassifyListViewModel initViewModel() {
        // The provider is scoped to this activity, so the ViewModel and its LiveData outlast a
        // configuration change.
        return new ViewModelProvider(this).get(ClassifyListViewModel.class);
    }

    /**
     * Observed once, from initData, so each page that arrives is shown once.
     */
    private void observeClassifyList() {
        mViewModel.getClassifyList().observe(this, classifyListBean -> {
            List<ClassifyListBean.DataBean.ListBean> dataList = classifyListBean.getData().getList();
            // Only page 1 clears the grid; this keeps a refresh from showing the first page twice.
            if (page == 1) {
                mHeadPortraitListAdapter.setList(dataList);
                mDataBinding.refreshLayout.finishRefresh();
            } else {
                mHeadPortraitListAdapter.addData(dataList);
                mDataBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String classifyName = intent.getStringExtra("classifyName");
        mClassifyHashid = intent.getStringExtra("classifyHashid");
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootContainer);
        mDataBinding.titleText.setText(classifyName);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHeadPortraitListAdapter = new HeadPortraitListAdapter();
        mDataBinding.recyclerView.setAdapter(mHeadPortraitListAdapter);
        // Registers this activity for item taps, which onItemClickCallback handles.
        mHeadPortraitListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showError(Object o) {
        // A failed request ends its pull, so the user can pull again. A failed later page is
        // taken back off the count, so the next load-more asks for it again.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh(false);
        } else {
            // For example, if loading page 4 fails, page drops back to 3, so the next pull up asks
            // for page 4 again.
            page--;
            mDataBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        // position indexes the adapter's current list, so the image sent is the one tapped.
        intent.putExtra("imageUrl", mHeadPortraitListAdapter.getItem(position).getRead_url());
        intent.putExtra("flag", "2");
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        observeClassifyList();
        // The first page is loaded through the refresh listener below
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request, so the observer replaces the grid when this page
                // arrives.
                page = 1;
                mViewModel.getClassifyData(mClassifyHashid, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so it already names the page being fetched when the
                // result or error arrives. For example, with pages 1 and 2 shown, a pull up sets
                // it to 3.
                page++;
                mViewModel.getClassifyData(mClassifyHashid, page);
            }
        });
    }
}
