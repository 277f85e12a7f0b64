// Stand-in for RxLife's ObservableLife (obfuscated com.rxjava.rxlife.f_2): runs a request on a
// background thread and hands its outcome to the main thread, dropped once the bound owner is
// destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import e.a.a.g.a;

public class f_2<T> {
    private final Callable<T> task;
    private LifecycleOwner owner;

    public f_2(Callable<T> task) {
        this.task = task;
    }

    /** Binds to the owner that life names. */
    public f_2<T> g(h_2 life) {
        owner = life.owner;
        return this;
    }

    /** Subscribes observer: e(result) then a(), or onError(error). */
    public void c(a<T> observer) {
        run(observer::e, observer::onError, observer::a);
    }

    /** Subscribes onNext and onError. */
    public void a(Consumer<T> onNext, Consumer<Throwable> onError) {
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
