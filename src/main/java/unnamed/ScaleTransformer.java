/*
 * Wraps any filter except a BypassFilter in a ScaledFilter with the given scale, and passes a
 * BypassFilter through unchanged.
 */
package unnamed;

class ScaleTransformer implements FilterTransforms.Transformer {
    final Transition2 parent;
    final float scale;

    ScaleTransformer(Transition2 parent, float scale) {
        this.parent = parent;
        this.scale = scale;
    }

    @Override
    public Filter apply(Filter filter0) {
        Filter filter;
        if (!(filter0 instanceof BypassFilter)) {
            filter = new ScaledFilter(scale, filter0);
        } else {
            filter = filter0;
        }
        return filter;
    }
}
