/*
 * Holds the arguments of one tag deletion so it can run later as a Runnable. When run, it passes
 * them, together with the owner's activity, to the owner's callback onDelTags.
 */
package unnamed;

import java.util.List;

final class DelTagsRunnable implements Runnable {
    final TagsHost owner;
    final int tagType;
    final List delTags;
    final List delIds;
    final String delTagName;

    DelTagsRunnable(TagsHost owner, int tagType, List delTags, List delIds, String delTagName) {
        this.owner = owner;
        this.tagType = tagType;
        this.delTags = delTags;
        this.delIds = delIds;
        this.delTagName = delTagName;

    }

    @Override
    public final void run() {
        TagsHost owner = this.owner;
        owner.callback.onDelTags(owner.activity, this.tagType, this.delTags, this.delIds, this.delTagName);
    }
}
