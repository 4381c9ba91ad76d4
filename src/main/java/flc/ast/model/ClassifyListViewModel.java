/*
 * Fetches one page of a classified list from the shared tag API client and publishes it as
 * LiveData for a screen to observe. The request runs on an IO thread and its result arrives on the
 * main thread; a failure is logged and reported through the inherited error LiveData instead.
 */
package flc.ast.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.ClassifyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.tag.TagApiClient;

import stark.common.basic.lifecycle.BaseViewModel;

public class ClassifyListViewModel extends BaseViewModel {

    private MutableLiveData<ClassifyListBean> mClassifyListBean;

    public ClassifyListViewModel() {
        mClassifyListBean = new MutableLiveData<>();
    }

    /**
     * Page size is fixed at 18; each new response replaces the previous one, so observers see one
     * page at a time rather than a merged list.
     */
    public void getClassifyData(String typeId, int page) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getClassifyList(typeId, page, 18)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ClassifyListBean>() {
                            @Override
                            public void accept(ClassifyListBean classifyListBean) {
                                mClassifyListBean.setValue(classifyListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("FragmentViewModel", "throwable:", throwable);
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    public LiveData<ClassifyListBean> getClassifyList() {
        return mClassifyListBean;
    }
}
