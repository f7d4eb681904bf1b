/*
 * A callback that receives a selected position together with an int tag.
 */
package unnamed;

public interface OnItemSelectedListener {
    void onSelected(int position, int tag);
}
