// Stand-in for LoadSir (com.kingja.loadsir): the state in which the registered target's own content shows.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
