package unnamed;

class PivotScrollRunnable implements Runnable {
    final ScrollPivotController target;

    PivotScrollRunnable(ScrollPivotController target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Pivot first, then scroll; the coordinates are read when this runs, not when it is
        // created.
        this.target.applyPivot();
        this.target.scrollTarget.scrollTo(this.target.scrollToX, this.target.scrollToY);
    }
}
