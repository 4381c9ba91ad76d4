/*
 * Loads a page of images for a type id through the shared tag API client and publishes it as
 * LiveData, with the fetch on an IO thread, delivery on the main thread, and failures sent to the
 * inherited error LiveData.
 */
package flc.ast.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.ImageListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.tag.TagApiClient;

import stark.common.basic.lifecycle.BaseViewModel;

public class FragmentViewModel extends BaseViewModel {

    private MutableLiveData<ImageListBean> mImageListBean;

    public FragmentViewModel() {
        mImageListBean = new MutableLiveData<>();
    }

    /**
     * Fifteen items are requested per page; pageNum is passed through unchanged, so its numbering
     * follows the API client.
     */
    public void getImageData(String typeId, int pageNum) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getImageList(typeId, pageNum, 15)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ImageListBean>() {
                            @Override
                            public void accept(ImageListBean imageListBean) {
                                mImageListBean.setValue(imageListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("TabViewModel", "throwable:", throwable);
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    /**
     * Returned as LiveData so callers can observe the page but cannot set it.
     */
    public LiveData<ImageListBean> getImageList() {
        return mImageListBean;
    }
}
