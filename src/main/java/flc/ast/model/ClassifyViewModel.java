/*
 * Requests the classification data for a type id through the shared tag API client and exposes the
 * response as LiveData. Work runs on an IO thread, results come back on the main thread, and
 * errors are logged and surfaced through the inherited error LiveData.
 */
package flc.ast.model;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import flc.ast.bean.ClassifyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.tag.TagApiClient;

import stark.common.basic.lifecycle.BaseViewModel;

public class ClassifyViewModel extends BaseViewModel {

    private MutableLiveData<ClassifyBean> mClassifyBean;

    public ClassifyViewModel() {
        mClassifyBean = new MutableLiveData<>();
    }

    public void getClassifyData(String typeId) {
        addDisposable(
                TagApiClient.Holder.INSTANCE.getClassify(typeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ClassifyBean>() {
                            @Override
                            public void accept(ClassifyBean classifyBean) {
                                // setValue must run on the main thread, which the observeOn step
                                // above ensures.
                                mClassifyBean.setValue(classifyBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e("TabViewModel", "throwable:", throwable);
                                // The user sees a fixed message; the throwable itself only reaches
                                // the log.
                                mError.setValue("发生错误了");
                            }
                        })
        );
    }

    public LiveData<ClassifyBean> getClassifyList() {
        return mClassifyBean;
    }
}
