/*
 * Sends a finished task's outcome to the owner's callback: success passes the result, cancellation
 * calls onCanceled, and anything else passes the task's exception.
 */
package unnamed;

final class OnCompleteListener2 implements OnCompleteListener {

  final TaskHolder owner;

  OnCompleteListener2(TaskHolder taskHolder) {
    this.owner = taskHolder;
  }

  @Override
  public final void onComplete(Task task) {
    if (task.isSuccessful()) {
      this.owner.callback.onSuccess(task.getResult());
    } else if (task.isCanceled()) {
      this.owner.callback.onCanceled();
    } else {
      this.owner.callback.onFailure(task.getException());
    }
  }
}
