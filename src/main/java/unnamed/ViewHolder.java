package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Finds each child view once so a recycled row skips repeated lookups. An id missing from the view
 * leaves its field null.
 */
public class ViewHolder {

    public TextView titleText;
    public ImageView iconImage;
    public TextView subtitleText;
    public RelativeLayout container;
    public View divider;

    public ViewHolder(View view) {
        titleText = view.findViewById(2131297410);
        iconImage = view.findViewById(2131296708);
        subtitleText = view.findViewById(2131297409);
        container = view.findViewById(2131297073);
        divider = view.findViewById(2131297492);
    }

}
