/*
 * On subscribe, emits the value captured at construction, cast to the stored Class, as one onNext;
 * a value that is not an instance throws ClassCastException.
 */
package unnamed;

class CastOnSubscribe implements io.reactivex.D {
    final RxBus owner;
    final Class type;
    final Object value;

    CastOnSubscribe(RxBus rxBus, Class cls, Object obj) {
        owner = rxBus;
        type = cls;
        value = obj;
    }

    @Override
    public void subscribe(io.reactivex.C emitter) throws Exception {
        emitter.onNext(type.cast(value));
    }
}
