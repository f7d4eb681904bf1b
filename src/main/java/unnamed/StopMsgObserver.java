/*
 * Receives StopMsgException events from an RxJava stream and rebinds one row of a TreeAdapter with
 * the exception's tree node, reusing the view holder captured at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import renmetor.org.treerecyclerview.ex.StopMsgException;

class StopMsgObserver implements Observer<StopMsgException>
{
    final TreeAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    StopMsgObserver(TreeAdapter adapter, RecyclerView.ViewHolder viewHolder)
    {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onNext(StopMsgException stopMsgException)
    {
        // The message carries the position as decimal text; a null or non-numeric message makes
        // parseInt throw NumberFormatException.
        int index = Integer.parseInt(stopMsgException.getMessage());
        TreeNode arg = stopMsgException.getTree();
        this.adapter.onBindViewHolder(index, arg, viewHolder);
    }

    @Override
    public void onError(Throwable throwable)
    {
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
    }
}
