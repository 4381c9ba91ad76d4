/*
 * Shows categories from ClassifyViewModel in a two-column grid and opens ClassifyListActivity for
 * the tapped one. initData asks the view model to load with a fixed key and observes its LiveData.
 * Each emission builds a fresh adapter, stores it in mClassifyAdapter and makes this fragment its
 * click listener. onItemClickCallback then reads the tapped item from that field and passes its
 * name and hashid as extras.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.bean.ClassifyBean;
import flc.ast.model.ClassifyViewModel;

import gzry.wybz.ihjdj.R;

import adapter.HeadPortraitClassifyAdapter;

import stark.common.basic.base.BaseFragment;
import stark.common.basic.event.EventStatProxy;

import ui.databinding.WallpaperListBinding;

public class ClassifyFragment extends BaseFragment<ClassifyViewModel, WallpaperListBinding> {

    /**
     * Replaced on every emission, so clicks resolve positions against the newest list.
     */
    private HeadPortraitClassifyAdapter mClassifyAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        mViewModel.getClassifyData("bXjszc0VVn7");
        mViewModel.getClassifyList().observe(this, new Observer<ClassifyBean>() {
            @Override
            public void onChanged(ClassifyBean classifyBean) {
                // The layout manager and adapter are created here rather than in initView, so the
                // grid has no adapter until the first result arrives.
                mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                mClassifyAdapter = new HeadPortraitClassifyAdapter();
                mDataBinding.recyclerView.setAdapter(mClassifyAdapter);
                mClassifyAdapter.setList(classifyBean.getData());
                mClassifyAdapter.setOnItemClickListener(ClassifyFragment.this);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.textView);
    }

    @Override
    public ClassifyViewModel initViewModel() {
        return new ViewModelProvider(this).get(ClassifyViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ClassifyListActivity.class);
        // The extra keys classifyName and classifyHashid are the same ones HeadPortraitFragment
        // sends to its own list activity.
        intent.putExtra("classifyName", mClassifyAdapter.getItem(position).getName());
        intent.putExtra("classifyHashid", mClassifyAdapter.getItem(position).getHashid());
        mContext.startActivity(intent);

    }

    @Override
    public void showError(Object error) {

    }
}
