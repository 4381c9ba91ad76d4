/*
 * Shows one category's images in a three-column grid that loads page by page inside a
 * pull-to-refresh layout. The category name and id arrive in the launching intent: the name
 * becomes the title and the id goes with every page request to ClassifyListViewModel. A pull down
 * sets the page counter back to 1 and a pull up raises it. The single observer reads that same
 * counter to decide whether an arriving page replaces the grid or is appended to it. Tapping an
 * image opens ImageDetailsActivity with that image's address.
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

import adapter.ClassifyListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import stark.common.basic.base.BaseActivity;
import stark.common.basic.event.EventStatProxy;

public class ClassifyListActivity extends BaseActivity<ClassifyListViewModel, ImageListBaseBinding> {

    /**
     * Number of the page most recently requested, starting at 1. The refresh listener, the
     * observer and showError all read or change it, so it must always match the request in flight.
     */
    public int page = 1;
    private ClassifyListAdapter mClassifyListAdapter;
    private String mClassifyHashid;

    @Override
    public ClassifyListViewModel initViewModel() {
        return new ViewModelProvider(this).get(ClassifyListViewModel.class);
    }

    /**
     * Observed once, from initData, so each page that arrives is shown once.
     */
    private void observeClassifyList() {
        mViewModel.getClassifyList().observe(this, classifyListBean -> {
            List<ClassifyListBean.DataBean.ListBean> dataList = classifyListBean.getData().getList();
            // Page 1 replaces whatever the grid holds, so a refresh never stacks a second copy of
            // the first page.
            if (page == 1) {
                mClassifyListAdapter.setList(dataList);
                mDataBinding.refreshLayout.finishRefresh();
            } else {
                mClassifyListAdapter.addData(dataList);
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
        // Kept for every later page request; if the extra is absent it is null and is passed on as
        // is.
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
        mClassifyListAdapter = new ClassifyListAdapter();
        mDataBinding.recyclerView.setAdapter(mClassifyListAdapter);
        mClassifyListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void showError(Object o) {
        // A failed request ends its pull, so the user can pull again. A failed later page is
        // taken back off the count, so the next load-more asks for it again.
        if (page == 1) {
            mDataBinding.refreshLayout.finishRefresh(false);
        } else {
            // For example, if a pull up for page 3 fails, page goes back to 2 and the next pull up
            // asks for page 3 again.
            page--;
            mDataBinding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        // position indexes the adapter's current list, so the address is that of the tapped image.
        // This screen sends flag "1", where the head portrait list sends "2".
        intent.putExtra("imageUrl", mClassifyListAdapter.getItem(position).getRead_url());
        intent.putExtra("flag", "1");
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
                page = 1;
                mViewModel.getClassifyData(mClassifyHashid, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so page already names the page being fetched when its
                // result or error comes back. For example, with pages 1 and 2 shown, a pull up
                // sets it to 3 and requests page 3.
                page++;
                mViewModel.getClassifyData(mClassifyHashid, page);
            }
        });
    }
}
