/*
 * Handles a tap on a comment's like control by flipping its liked state at once: it updates the
 * icon, colour, count and label on the item, then asks EvaluateViewModel to praise or unpraise the
 * comment by id. The comment's current liked flag chooses the direction.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import androidx.core.content.ContextCompat;

import com.dalrevo.healing.R;

import unnamed.AppContext;

class PraiseCommand implements BindingAction {
    final EvaluateItemViewModel item;

    PraiseCommand(EvaluateItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        // As in initData, 0 counts as not liked and any other value as liked. The count moves by
        // one each way, so 99 becomes 100 and shows "99+".
        if(item.comment.getLiked()==0) {
            item.likeIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.ic_like_selected));
            item.likeTextColor.set(ContextCompat.getColor(AppContext.getContext(),R.color.colorWoodSmoke));
            item.comment.setLikeCount(item.comment.getLikeCount()+1);
            item.comment.setLiked(1);
            item.setPraiseCount(item.comment);
            item.viewModel.praiseComment(item.comment.getId());
        }else {
            item.likeIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.ic_like_unselect));
            item.likeTextColor.set(ContextCompat.getColor(AppContext.getContext(),R.color.colorGranite));
            item.comment.setLikeCount(item.comment.getLikeCount()-1);
            item.comment.setLiked(0);
            item.setPraiseCount(item.comment);
            item.viewModel.unPraiseComment(item.comment.getId());
        }
    }
}
