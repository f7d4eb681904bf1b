/*
 * View holder for a list row. It looks up the title, the image, the content layout and two divider
 * views once, when the holder is created, so binding code can then use the public fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;

public class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public LinearLayout contentLayout;
    public View topDivider;
    public View bottomDivider;

    public ItemViewHolder2(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * findViewById returns null for any id that is absent from the inflated row layout, and the
     * matching field would then be null.
     */
    private void initView() {
        titleView = itemView.findViewById(R.id.three_jewel_tv);
        imageView = itemView.findViewById(R.id.course_list_item_image);
        contentLayout = itemView.findViewById(R.id.course_catalog_item_content_layout);
        topDivider = itemView.findViewById(R.id.course_catalog_item_top_line);
        bottomDivider = itemView.findViewById(R.id.course_catalog_item_bottom_line);
    }
}
