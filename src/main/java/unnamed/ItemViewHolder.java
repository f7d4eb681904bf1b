package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public SuperTextView superTextView;
    public TextView firstTextView;
    public TextView secondTextView;
    public ImageView imageView;

    /**
     * Views are looked up once here instead of on every bind.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
        this.initView();
    }

    private void initView() {
        // Casts throw ClassCastException if an id names another view type; missing ids leave the
        // field null.
        this.superTextView = (SuperTextView)this.itemView.findViewById(2131297182);
        this.firstTextView = (TextView)this.itemView.findViewById(2131297352);
        this.secondTextView = (TextView)this.itemView.findViewById(2131297351);
        this.imageView = (ImageView)this.itemView.findViewById(2131296692);
    }
}
