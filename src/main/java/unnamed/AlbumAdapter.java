/*
 * Binds album rows from a cursor into list items, turning each row into an Album whose name, media
 * count and cover fill an inflated layout. Both constructors read the theme's placeholder drawable
 * once, and every thumbnail load reuses it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class AlbumAdapter extends CursorAdapter {

    private final Drawable placeholder;

    public AlbumAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // The placeholder comes from the current theme, so it follows whichever theme the context
        // carries; the TypedArray is recycled right after the single read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    public AlbumAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The list itself attaches each row, so the layout is inflated with the parent only for
        // its layout params.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.getCount()));

        // Sized by the grid dimension; the shared placeholder shows until the cover loads.
        SelectionSpec.getInstance().imageEngine.loadThumbnail(context, context.getResources()
                .getDimensionPixelSize(R.dimen.media_grid_size), placeholder,
                (ImageView) view.findViewById(R.id.album_cover), album.getCoverUri());
    }
}
