/*
 * Forwards a CUID change callback to CuidManager.handleCuidChange, passing the owner and info held
 * by the wrapped notifier.
 */
package unnamed;

class CuidChangeListener
implements CuidManager.OnCuidChangeListener {
    final CuidChangeNotifier owner;

    CuidChangeListener(CuidChangeNotifier cuidChangeNotifier) {
        this.owner = cuidChangeNotifier;
    }

    @Override
    public void onCuidChangeReceived() {
        CuidManager.handleCuidChange(this.owner.owner, this.owner.info);
    }
}
