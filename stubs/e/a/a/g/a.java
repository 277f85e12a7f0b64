// Stand-in for RxJava's observer base (obfuscated e.a.a.g.a): e is onNext, a is onComplete.
package e.a.a.g;

public abstract class a<T> {
    public abstract void e(T value);

    public abstract void onError(Throwable e);

    public abstract void a();
}
