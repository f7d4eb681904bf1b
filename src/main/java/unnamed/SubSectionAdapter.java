/*
 * Shows one numbered, centered TextView per URL in the list, built in code rather than inflated.
 * The item whose position equals selectedPosition gets the selected state and the accent color.
 * setUrlList and setLandScape change the state that onBindViewHolder reads and then redraw every
 * item. Each bound item gets a fresh UrlClickListener holding this adapter and its position. The
 * listener from setMyCourseSubSectionListener is kept in a package-visible field, and this class
 * never calls it itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;

import java.util.List;

/**
 * The replay parts of a live lesson (its eeoVurls), one numbered item each, the playing one selected.
 * A click on another part selects it and tells the listener (UrlClickListener).
 */
public class SubSectionAdapter extends RecyclerView.Adapter<SubSectionAdapter.PartHolder> {

    /** Told the position of the part picked. */
    public interface ItemClickListener {
        void itemClick(int position);
    }

    final Context context;
    List<String> urlList;
    /**
     * A value that matches no position, such as -1, leaves every item unselected.
     */
    int selectedPosition;
    ItemClickListener onItemClickListener;
    private boolean landScape;

    public SubSectionAdapter(Context context, List<String> urlList, int selectedPosition) {
        this.context = context;
        this.urlList = urlList;
        this.selectedPosition = selectedPosition;
    }

    public void setUrlList(List<String> urlList, int selectedPosition) {
        this.urlList = urlList;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setMyCourseSubSectionListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Full screen shows the items light on the dark player. */
    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Ten density-independent pixels, converted to pixels, pad the left and right sides, and
        // half of that pads the top and bottom.
        int padding = DensityUtils.dip2px(context, 10);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        return new PartHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull PartHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // Labels count from 1, so position 0 shows "1".
        textView.setText(String.valueOf(position + 1));
        boolean selected = position == selectedPosition;
        textView.setSelected(selected);
        textView.setTextColor(selected ? ContextCompat.getColor(context, R.color.colorAccent) : (landScape ? Color.WHITE : Color.DKGRAY));
        // A new listener is made on every bind, so a recycled view always reports the position it
        // now shows.
        textView.setOnClickListener(new UrlClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no items instead of failing.
        return urlList == null ? 0 : urlList.size();
    }

    static class PartHolder extends RecyclerView.ViewHolder {
        PartHolder(TextView itemView) {
            super(itemView);
        }
    }
}
