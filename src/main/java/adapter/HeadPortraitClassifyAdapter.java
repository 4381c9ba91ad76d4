/*
 * Binds category items to item_classify cards. Glide loads the item's thumb_url into
 * ivClassifyImage and its name goes into tvClassifyName. The views are looked up by id on each
 * bind rather than read from the holder's binding.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyBean;

import gzry.wybz.ihjdj.R;

import ui.databinding.ClassifyItemBinding;

/**
 * Category cards: the category's picture and name.
 */
public class HeadPortraitClassifyAdapter extends BaseQuickAdapter<ClassifyBean.DataBean, BaseDataBindingHolder<ClassifyItemBinding>> {

    public HeadPortraitClassifyAdapter() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ClassifyItemBinding> holder, ClassifyBean.DataBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.ivClassifyImage);
        Glide.with(imageView).load(item.getThumb_url()).into(imageView);
        TextView nameText = holder.itemView.findViewById(R.id.tvClassifyName);
        // A null name leaves the card's text empty.
        nameText.setText(item.getName());
    }
}
