// Stand-in for RxLife: names the lifecycle owner a request is bound to.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class RxLife {
    final LifecycleOwner owner;

    private RxLife(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Results come on the main thread while owner is not destroyed. */
    public static RxLife toMain(LifecycleOwner owner) {
        return new RxLife(owner);
    }
}
