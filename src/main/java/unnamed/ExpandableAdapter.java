/*
 * Flattens a tree of expandable items into RecyclerView rows. Every count, view-type and bind call
 * rebuilds the row list depth-first from the stored top-level items, so positions always follow
 * each item's current expand state. Subclasses bind each row by its level.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a tree: the rows are the top-level items and, under each open item,
 * its children, recursively. A row's view type is its item's level.
 */
public abstract class ExpandableAdapter<T extends ExpandableItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> datas = new ArrayList<>();

    /**
     * Replaces the top-level items with the given ones; a null list leaves the adapter empty.
     */
    public void setDatas(List<? extends T> items) {
        datas.clear();
        if (items != null) {
            datas.addAll(items);
        }
    }

    public abstract void onBindViewHolder(int type, T object, RecyclerView.ViewHolder holder);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = visibleItems().get(position);
        onBindViewHolder(item.getLevel(), item, holder);
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems().get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return visibleItems().size();
    }

    /**
     * Example: A is open with children B and C, and D is closed with child E. The rows are A, B,
     * C, D, so position 3 is D.
     */
    private List<T> visibleItems() {
        List<T> rows = new ArrayList<>();
        for (T item : datas) {
            addVisible(item, rows);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private void addVisible(T item, List<T> rows) {
        rows.add(item);
        List<?> childs = item.getChilds();
        if (item.isExpand() && childs != null) {
            for (Object child : childs) {
                addVisible((T) child, rows);
            }
        }
    }
}
