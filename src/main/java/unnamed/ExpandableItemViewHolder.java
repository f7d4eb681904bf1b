/*
 * Row holder for an expandable list. It looks up its title, subtitle, indicator and two divider
 * views once, when constructed, so binding code can use the fields directly without searching the
 * view tree again.
 */
package unnamed;

import com.dalrevo.healing.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.widget.ExpandableItemIndicator;

public class ExpandableItemViewHolder extends RecyclerView.ViewHolder {

    // id是title
    public TextView titleView;

    // id是subtitle
    public TextView subtitleView;

    // id是indicator
    public ExpandableItemIndicator indicator;

    // id是first_divider
    public View firstDivider;

    // id是second_divider
    public View secondDivider;

    public ExpandableItemViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * A field stays null if the item layout has no view with that id.
     */
    private void initView() {

        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        indicator = itemView.findViewById(R.id.indicator);
        firstDivider = itemView.findViewById(R.id.first_divider);
        secondDivider = itemView.findViewById(R.id.second_divider);

    }

}
