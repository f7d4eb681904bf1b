package unnamed;

/** Hands items whose flag is set to the owner and returns 2 for them, 0 otherwise. */
class ActiveTaskAcceptor extends DanmakuFilters.AbstractFilter<DanmakuItem> {

    final TaskDispatcher owner;
    ActiveTaskAcceptor(TaskDispatcher owner){
        this.owner = owner;
    }

    @Override
    public int accept(DanmakuItem itm) {
        if(itm.active){
            // The owner receives the item during accept, before the caller sees the result.
            owner.dispatch(itm);
            return 2;
        }
        return 0;
    }
}
