/*
 * Extends ExpandableListView so callers can smooth-scroll to a child given by its group index and
 * child index.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class AddressListView extends ExpandableListView {

  public AddressListView(Context context) {
    super(context);
  }

  /**
   * Converts the pair to a flat position. Each earlier group adds its header row, plus its
   * children when expanded, and then the target header and child are added. E.g. group 0 expanded
   * with 3 children, group 1 collapsed, and target group 2 child 1 give 4+1+1+1=7.
   */
  public   void scroll(int group, int child) {
    // 统计目标组之前各组的组头行数及已展开的子项数

    int position=0;
    for(int i=0; i < group; i++) {
      position++;

      if( isGroupExpanded(i) ) {
        position += getExpandableListAdapter().getChildrenCount(i);
      }
    }


    // 目标组的组头
    position++;

    //移动到child+position 处
      super.smoothScrollToPosition(position+child);

  }

  public AddressListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AddressListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AddressListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

}
