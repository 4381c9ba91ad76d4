/*
 * Shows category-page image items: each bind finds ivClassifyListImage in the item_classify_list
 * row and has Glide load the item's read_url into it.
 */
package adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyListBean;

import gzry.wybz.ihjdj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The image grid of a category's wallpapers: one rounded picture an item.
 */
public class ClassifyListAdapter extends StkProviderMultiAdapter<ClassifyListBean.DataBean.ListBean> {

    public ClassifyListAdapter() {
        super(R.layout.item_classify_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, ClassifyListBean.DataBean.ListBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.ivClassifyListImage);
        // Glide cancels any earlier load on a recycled view, so a late response for a previous
        // item cannot land in this row.
        Glide.with(imageView).load(item.getRead_url()).into(imageView);
    }
}
