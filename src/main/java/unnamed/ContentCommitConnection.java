/*
 * Wraps an input connection so that committed rich content goes to a callback first. The wrapped
 * connection receives the content only when the callback returns false, and either way that
 * outcome is returned to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * InputConnectionWrapper 子类，先把提交的内容交给回调处理。
 */
class ContentCommitConnection extends InputConnectionWrapper {
    final ContentInputConnections.CommitContentCallback callback;

    ContentCommitConnection(InputConnection ic, boolean mutable, ContentInputConnections.CommitContentCallback callback) {
        // mutable goes unchanged to InputConnectionWrapper, which uses it to decide whether the
        // target connection may be swapped later.
        super(ic, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        //先调用我们提交的callback
        boolean result = this.callback.onCommitContent(ContentInfoWrapper.wrap(inputContentInfo), flags, opts);
        if(!result) {//如果没有处理则调用android api
            result = super.commitContent(inputContentInfo, flags, opts);
        }
        return result;
    }
}
