package adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.HeadPortraitHotBean;

import gzry.wybz.ihjdj.R;

import ui.databinding.ItemHeadPortraitHotBinding;

/**
 * Rows of hot avatar lists: each row its name and a grid of its images. A click on an image reaches
 * this adapter's own listener, with the image grid's adapter and position.
 */
public class HeadPortraitHotAdapter extends BaseQuickAdapter<HeadPortraitHotBean.DataBean, BaseDataBindingHolder<ItemHeadPortraitHotBinding>> {

    public HeadPortraitHotAdapter() {
        super(R.layout.item_head_portrait_hot);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHeadPortraitHotBinding> holder, HeadPortraitHotBean.DataBean item) {
        ItemHeadPortraitHotBinding binding = holder.getDataBinding();
        binding.titleText.setText(item.getName());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
        HeadPortraitResourceAdapter resourceAdapter = new HeadPortraitResourceAdapter();
        resourceAdapter.setList(item.getResource().getList());
        resourceAdapter.setOnItemClickListener(getOnItemClickListener());
        binding.recyclerView.setAdapter(resourceAdapter);
    }
}
