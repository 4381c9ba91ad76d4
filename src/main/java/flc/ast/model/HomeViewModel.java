/*
 * Backs the home screen with four independent requests to the shared tag API client: banner,
 * classification, newest items and tabs. Each request has its own LiveData, so the screen can
 * observe each section separately and fill it as its response arrives, in whatever order they
 * come. Every request runs on an IO thread, delivers on the main thread, and reports failure
 * through the one inherited error LiveData with the same fixed message.
 */
package flc.ast.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.BannerBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.bean.HomeNewestBean;
import flc.ast.bean.HomeTabBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.tag.TagApiClient;

import stark.common.basic.lifecycle.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    /**
     * Each of these four holds the latest response for one section and has no value until its
     * request first succeeds; a repeat call replaces the value.
     */
    private MutableLiveData<ClassifyBean> mClassifyBean;
    private MutableLiveData<HomeNewestBean> mHomeNewestBean;
    private MutableLiveData<HomeTabBean> mHomeTabBean;
    private MutableLiveData<BannerBean> mBannerBean;

    public HomeViewModel() {
        mClassifyBean = new MutableLiveData<>();
        mHomeNewestBean = new MutableLiveData<>();
        mHomeTabBean = new MutableLiveData<>();
        mBannerBean = new MutableLiveData<>();
    }

    /**
     * The type id is passed unchanged to the banner endpoint, and the response object is published
     * as is without filtering.
     */
    public void getBannerData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getBanner(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BannerBean>() {
                            @Override
                            public void accept(BannerBean bannerBean) {
                                mBannerBean.setValue(bannerBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failing banner request leaves mBannerBean holding its earlier
                                // value, if any; only mError changes.
                                Log.e("TabViewModel", "throwable:", throwable);
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    /**
     * Same classify endpoint and handling as ClassifyViewModel, but the result feeds this screen's
     * own LiveData, so the two view models do not share data.
     */
    public void getClassifyData(String typeId) {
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
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    /**
     * Fetches the newest-items section; its success and failure paths touch only mHomeNewestBean
     * and mError.
     */
    public void getHomeNewestData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getHomeNewest(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HomeNewestBean>() {
                            @Override
                            public void accept(HomeNewestBean homeNewestBean) {
                                mHomeNewestBean.setValue(homeNewestBean);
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
     * Loads the tab section; as with the others, a slow tab response does not hold back the other
     * three sections.
     */
    public void getTabData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getHomeTab(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HomeTabBean>() {
                            @Override
                            public void accept(HomeTabBean homeTabBean) {
                                mHomeTabBean.setValue(homeTabBean);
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
     * Each getter returns its MutableLiveData typed as LiveData, so observers can read but not
     * post values.
     */
    public LiveData<BannerBean> getBannerList() {
        return mBannerBean;
    }

    public LiveData<ClassifyBean> getClassifyList() {
        return mClassifyBean;
    }

    public LiveData<HomeNewestBean> getHomeNewestList() {
        return mHomeNewestBean;
    }

    /**
     * Pairs with getTabData; it stays empty until that request has succeeded once.
     */
    public LiveData<HomeTabBean> getTabList() {
        return mHomeTabBean;
    }
}
