/*
 * RecyclerView holder that looks up its four child views once, in the constructor, so an adapter
 * can bind rows without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public SuperTextView superTextView;
    public TextView firstTextView;
    public TextView secondTextView;
    public ImageView imageView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.initView();
    }

    private void initView() {
        // If the layout lacks one of these ids, findViewById returns null and that field stays
        // null rather than failing here.
        this.superTextView = (SuperTextView)this.itemView.findViewById(R.id.super_text);
        this.firstTextView = (TextView)this.itemView.findViewById(R.id.first_text_view);
        this.secondTextView = (TextView)this.itemView.findViewById(R.id.second_text_view);
        this.imageView = (ImageView)this.itemView.findViewById(R.id.item_image_view);
    }
}
