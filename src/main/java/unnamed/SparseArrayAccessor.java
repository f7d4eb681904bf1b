/*
 * Lets FocusNavigator walk a SparseValueArray of NodeInfo by dense position (size and valueAt),
 * not by key.
 */
package unnamed;

final class SparseArrayAccessor implements FocusNavigator.ItemAccessor<SparseValueArray<NodeInfo>, NodeInfo> {
    @Override
    public int size(SparseValueArray<NodeInfo> array) {
        return array.size();
    }

    @Override
    public NodeInfo get(SparseValueArray<NodeInfo> array, int i) {
        return array.valueAt(i);
    }
}
