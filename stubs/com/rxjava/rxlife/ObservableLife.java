// Stand-in for RxLife's ObservableLife: runs a request on a background thread and hands its
// outcome to the main thread, dropped once the bound owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class ObservableLife<T> {
    private final Callable<T> task;
    private LifecycleOwner owner;

    public ObservableLife(Callable<T> task) {
        this.task = task;
    }

    /** Binds to the owner that life names. */
    public ObservableLife<T> to(RxLife life) {
        owner = life.owner;
        return this;
    }

    /** Subscribes observer: onNext(result) then onComplete(), or onError(error). */
    public void subscribe(DisposableObserver<T> observer) {
        run(observer::onNext, observer::onError, observer::onComplete);
    }

    /** Subscribes onNext and onError. */
    public void subscribe(Consumer<T> onNext, Consumer<Throwable> onError) {
        run(onNext, onError, () -> { });
    }

    private void run(Consumer<T> onNext, Consumer<Throwable> onError, Runnable onComplete) {
        new Thread(() -> {
            Runnable outcome;
            try {
                T value = task.call();
                outcome = () -> {
                    onNext.accept(value);
                    onComplete.run();
                };
            } catch (Exception e) {
                outcome = () -> onError.accept(e);
            }
            Runnable deliver = outcome;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) deliver.run();
            });
        }).start();
    }
}
