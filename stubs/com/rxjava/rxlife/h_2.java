// Stand-in for RxLife (obfuscated com.rxjava.rxlife.h_2): names the lifecycle owner a request is
// bound to.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class h_2 {
    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** RxLife.toMain(owner): results come on the main thread while owner is not destroyed. */
    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
