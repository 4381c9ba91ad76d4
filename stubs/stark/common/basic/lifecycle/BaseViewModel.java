// Stand-in for the maker's app framework (stark.common.basic, not served): the view model base that
// keeps the requests' disposables and the error LiveData the base screens hand to showError.
package stark.common.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Object> mError = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
    }
}
