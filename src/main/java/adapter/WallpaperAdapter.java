/*
 * Binds favourite items into the same item_classify_list row that ClassifyListAdapter uses,
 * loading each item's favourite image URL into ivClassifyListImage with Glide.
 */
package adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MyLoveBean;

import gzry.wybz.ihjdj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The grid of favourite wallpapers: one rounded picture a favourite.
 */
public class WallpaperAdapter extends StkProviderMultiAdapter<MyLoveBean> {

    public WallpaperAdapter() {
        super(R.layout.item_classify_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, MyLoveBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.ivClassifyListImage);
        // The URL comes from the stored favourite rather than a category-page item; that is the
        // only difference from ClassifyListAdapter's bind.
        Glide.with(imageView).load(item.getMyLoveImageUrl()).into(imageView);
    }
}
