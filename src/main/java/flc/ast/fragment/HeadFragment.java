/*
 * Shows saved favourites, minus those of type "1", in a three-column grid and opens
 * ImageDetailsActivity with the tapped image URL and flag "2". initView builds the adapter and
 * registers a receiver for the ImageDetailsActivity.myLoveSuccess action, and initData then fills
 * the grid through getHeadData. When that broadcast carries myLoveSuccess "1", the receiver clears
 * the adapter data and reloads from SPUtil, so the grid follows changes made on the details
 * screen. The receiver is unregistered in onDestroyView, pairing with the registration in
 * initView.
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

import adapter.HeadAdapter;

import com.google.gson.reflect.TypeToken;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import ui.databinding.WallpaperListBinding;

public class HeadFragment extends BaseNoModelFragment<WallpaperListBinding> {

    private HeadAdapter mHeadAdapter;

    // flag 1 sets the list, any other value appends to the cleared adapter data
    private void getHeadData(int flag) {
        // Deserialised through the Gson TypeToken so the element type is kept; this method uses
        // mHeadAdapter, so initView must have created it first.
        List<MyLoveBean> myLoveBeans = (List<MyLoveBean>) SPUtil.getObject(mContext, new TypeToken<List<MyLoveBean>>() {
        }.getType());
        if (myLoveBeans != null && myLoveBeans.size() != 0) {
            // keep only favourites that are not of type "1"
            for (int i = 0; i < myLoveBeans.size(); i++) {
                if (myLoveBeans.get(i).getMyLoveType().equals("1")) {
                    myLoveBeans.remove(i);
                    // Stepping i back after a removal rechecks the element that shifted into slot
                    // i; for types ["1","1","2"], the loop removes at i=0 twice and then keeps
                    // "2".
                    --i;
                }
            }
            // Filtering can empty a non-empty list, so visibility is decided only after it.
            if (myLoveBeans.size() == 0) {
                mDataBinding.textView.setVisibility(View.VISIBLE);
                mDataBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mDataBinding.textView.setVisibility(View.GONE);
                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (flag == 1) {
                mHeadAdapter.setList(myLoveBeans);
            } else {
                mHeadAdapter.getData().addAll(myLoveBeans);
                mHeadAdapter.notifyDataSetChanged();
            }
        } else {
            mDataBinding.textView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getHeadData(1);
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHeadAdapter = new HeadAdapter();
        mDataBinding.recyclerView.setAdapter(mHeadAdapter);
        mHeadAdapter.setOnItemClickListener(this);
        IntentFilter intentFilter = new IntentFilter(ImageDetailsActivity.myLoveSuccess);
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, ImageDetailsActivity.class);
        intent.putExtra("imageUrl", mHeadAdapter.getItem(position).getMyLoveImageUrl());
        intent.putExtra("flag", "2");
        startActivity(intent);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if ("1".equals(bundle.getString("myLoveSuccess"))) {
                mHeadAdapter.getData().clear();
                getHeadData(2);
            }
        }
    };

}
