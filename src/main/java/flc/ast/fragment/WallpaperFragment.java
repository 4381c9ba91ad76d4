/*
 * Mirrors HeadFragment for the other favourite type: it shows saved favourites, minus those of
 * type "2", in a three-column grid and opens ImageDetailsActivity with the tapped image URL and
 * flag "1". initView creates the adapter and registers a receiver for
 * ImageDetailsActivity.myLoveSuccess, and initData fills the grid through getWallpaperData. A
 * broadcast whose myLoveSuccess extra is "1" clears the adapter data and reloads from SPUtil.
 * onDestroyView unregisters the receiver.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ImageDetailsActivity;
import flc.ast.bean.MyLoveBean;

import gzry.wybz.ihjdj.R;

import java.util.List;

import adapter.WallpaperAdapter;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import ui.databinding.WallpaperListBinding;

public class WallpaperFragment extends BaseNoModelFragment<WallpaperListBinding> {

    private WallpaperAdapter mWallpaperAdapter;

    // flag 1 sets the list, any other value appends to the cleared adapter data
    private void getWallpaperData(int flag) {
        // The full favourites list is read back through a Gson TypeToken; mWallpaperAdapter must
        // already exist, so initView has to run before this.
        List<MyLoveBean> myLoveBeans = (List<MyLoveBean>) SPUtil.getObject(mContext, new TypeToken<List<MyLoveBean>>() {
        }.getType());
        if (myLoveBeans != null && myLoveBeans.size() != 0) {
            // keep only favourites that are not of type "2"
            for (int i = 0; i < myLoveBeans.size(); i++) {
                if (myLoveBeans.get(i).getMyLoveType().equals("2")) {
                    myLoveBeans.remove(i);
                    // Decrementing i after remove makes the loop revisit the element shifted into
                    // slot i; for types ["2","1"], i=0 removes "2", i returns to 0 and "1" is
                    // kept.
                    --i;
                }
            }
            if (myLoveBeans.size() == 0) {
                mDataBinding.textView.setVisibility(View.VISIBLE);
                mDataBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mDataBinding.textView.setVisibility(View.GONE);
                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (flag == 1) {
                mWallpaperAdapter.setList(myLoveBeans);
            } else {
                // getData is changed in place, which the adapter does not observe, so
                // notifyDataSetChanged has to follow to redraw the grid.
                mWallpaperAdapter.getData().addAll(myLoveBeans);
                mWallpaperAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getWallpaperData(1);
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mWallpaperAdapter = new WallpaperAdapter();
        mDataBinding.recyclerView.setAdapter(mWallpaperAdapter);
        mWallpaperAdapter.setOnItemClickListener(this);
        IntentFilter intentFilter = new IntentFilter(ImageDetailsActivity.myLoveSuccess);
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("imageUrl", mWallpaperAdapter.getItem(position).getMyLoveImageUrl());
        intent.putExtra("flag", "1");
        mContext.startActivity(intent);

    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Comparing from the constant keeps a missing myLoveSuccess extra from throwing; any
            // value other than "1" is ignored.
            if ("1".equals(bundle.getString("myLoveSuccess"))) {
                mWallpaperAdapter.getData().clear();
                getWallpaperData(2);
            }
        }
    };
}
