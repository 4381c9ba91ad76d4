/*
 * Feeds a head-portrait screen from two independent requests to the shared tag API client,
 * classification data and a hot list, each held in its own LiveData. The two calls can be made in
 * any order, since neither reads the other's result; each runs on an IO thread and posts its
 * result on the main thread. Both report failures through the single inherited error LiveData.
 */
package flc.ast.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.ClassifyBean;
import flc.ast.bean.HeadPortraitHotBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.tag.TagApiClient;

import stark.common.basic.lifecycle.BaseViewModel;

public class HeadPortraitViewModel extends BaseViewModel {

    private MutableLiveData<ClassifyBean> mClassifyBean;
    private MutableLiveData<HeadPortraitHotBean> mHeadPortraitHotBean;

    public HeadPortraitViewModel() {
        mClassifyBean = new MutableLiveData<>();
        mHeadPortraitHotBean = new MutableLiveData<>();
    }

    /**
     * Uses the same classify endpoint as the other view models; the result lands in mClassifyBean
     * and is read through getHeadPortraitList.
     */
    public void getHeadPortraitData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getClassify(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ClassifyBean>() {
                            @Override
                            public void accept(ClassifyBean classifyBean) {
                                mClassifyBean.setValue(classifyBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("TabViewModel", "throwable:", throwable);
                                // Both requests write the same fixed message here, so an observer
                                // of mError cannot tell which of the two failed.
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    public void getHeadPortraitHotBeanData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getHeadPortraitHot(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HeadPortraitHotBean>() {
                            @Override
                            public void accept(HeadPortraitHotBean headPortraitHotBean) {
                                mHeadPortraitHotBean.setValue(headPortraitHotBean);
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
     * Exposes the classification result from getHeadPortraitData; the hot list comes from
     * getHeadPortraitHotBeanList.
     */
    public LiveData<ClassifyBean> getHeadPortraitList() {
        return mClassifyBean;
    }

    public LiveData<HeadPortraitHotBean> getHeadPortraitHotBeanList() {
        return mHeadPortraitHotBean;
    }
}
