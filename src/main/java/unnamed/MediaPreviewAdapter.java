/*
 * Pager adapter over a list of media Items: each page is a new PreviewItemFragment for the Item at
 * that position, and the page count follows the list size. When the pager sets the primary page,
 * the optional listener receives that position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.ui.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewAdapter extends androidx.fragment.app.F {
    private ArrayList<Item> items = new ArrayList<>();
    private MediaPreviewAdapter.PrimaryItemSetListener primaryItemListener;

    public MediaPreviewAdapter(androidx.fragment.app.z fragmentManager, MediaPreviewAdapter.PrimaryItemSetListener listener) {
        super(fragmentManager);
        this.primaryItemListener = listener;
    }

    /**
     * Appends to the end, keeping earlier positions; a null list throws NullPointerException.
     */
    public void addAll(List<Item> list) {
        this.items.addAll(list);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; an out-of-range position throws
        // IndexOutOfBoundsException.
        return PreviewItemFragment.newInstance(this.items.get(position));
    }

    public Item getMediaItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs first, and a null listener is skipped.
        super.setPrimaryItem(container, position, object);
        MediaPreviewAdapter.PrimaryItemSetListener listener = this.primaryItemListener;
        if (listener != null) {
            listener.onPrimaryItemSet(position);
        }

    }

    public interface PrimaryItemSetListener {
        void onPrimaryItemSet(int position);
    }
}
