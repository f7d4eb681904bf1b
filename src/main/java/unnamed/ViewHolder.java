/*
 * Looks up five child views of an item view once, by id, and keeps them in public fields for
 * reuse.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevo.healing.R;

public class ViewHolder {

    public TextView titleText;
    public ImageView iconImage;
    public TextView subtitleText;
    public RelativeLayout container;
    public View divider;

    public ViewHolder(View view) {
        // findViewById returns null for an id that is not in view, so any of these fields can be
        // null.
        titleText = view.findViewById(R.id.title_text);
        iconImage = view.findViewById(R.id.icon_image);
        subtitleText = view.findViewById(R.id.subtitle_text);
        container = view.findViewById(R.id.container_layout);
        divider = view.findViewById(R.id.divider);
    }

}
