/*
 * Abstract base whose single filter method, given a Context and an Item, returns an instance of
 * the entity type c.
 */
package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

public abstract class ItemFilter {

    public abstract com.zhihu.matisse.internal.entity.c filter(Context context, Item item);
}
