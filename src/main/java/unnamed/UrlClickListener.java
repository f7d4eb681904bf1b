/*
 * Handles a click on one item of a SubSectionAdapter. A click on the already selected position is
 * ignored. Otherwise the adapter's current list is passed back with the clicked position, and any
 * item-click listener then receives that position.
 */
package unnamed;

import android.view.View;

class UrlClickListener implements View.OnClickListener{
    final int position;
    final SubSectionAdapter owner;
    UrlClickListener(SubSectionAdapter adapter,int position){
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(owner.selectedPosition==position)
            return;
        owner.setUrlList(owner.urlList,position);
        if(owner.onItemClickListener!=null)
            owner.onItemClickListener.itemClick(position);
    }
}
