package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.util.Log;

import androidx.annotation.Nullable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses handle onNext, which may be typed with a nullable value; errors are only logged
 * unless a subclass overrides onError.
 */
public abstract class FhAd_BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public abstract void onNext(@Nullable T t);

    @Override
    public void onError(Throwable e) {
        Log.e("FhAd_BaseObserver", "ad request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
