/*
 * Bottom sheet for writing or editing a lesson comment, with a star rating, a text field and a
 * submit button. setData and setSubmitOnClickListener must be called before it opens. onCreate
 * then builds the views, fills them from an existing comment if one was given, and subscribes to
 * the event bus. Submitting only hands a new entity to the listener; the sheet closes when an
 * event of type 10061 arrives. Until then, dismiss asks for confirmation whenever isEditComment
 * reports changed input, and the isDismiss flag lets later closes skip that check.
 */
package com.dalrevo.healing.widget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.willy.ratingbar.ScaleRatingBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.ClassCommentEntity;
import com.dalrevo.healing.entity.EventEntity;

import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

public class ClassCommentPopup extends BottomPopupView {
  /**
   * Once true, dismiss closes without asking; it is set by the confirm dialog and by the bus
   * event.
   */
  private boolean isDismiss = false;
  private Activity activity;
  private int courseLessonId;
  private ClassCommentEntity commentEntity;
  private io.reactivex.disposables.Disposable mSubscription;
  private ScaleRatingBar scaleRatingBar;
  private EditText etEva;
  private OnSubmitClickListener onSubmitClickListener;
  public ClassCommentPopup(Context context) {
    super(context);
    // The context must be an Activity, because it is cast here and later used for the input
    // service and the confirm dialog.
    activity = (Activity) context;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_class_comment;
  }

  private void initData() {
    submitEvaluateCommentEvent();
    TextView starText = findViewById(R.id.tv_star);
    scaleRatingBar = findViewById(R.id.srb);
    etEva = findViewById(R.id.et_eva);
    TextView tvSubmit = findViewById(R.id.tv_submit);
    etEva.setFocusable(true);
    etEva.setFocusableInTouchMode(true);
    etEva.requestFocus();
    // The keyboard is requested on every layout pass until showSoftInput succeeds, because a
    // request made before the field is laid out may not take effect. The listener then removes
    // itself.
    etEva.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager.showSoftInput(etEva, 0)){
          //成功显示后移除Listener
          etEva.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      }

    });

    // An existing comment pre-fills the stars, the label and the text, and enables submit straight
    // away. Otherwise only the rating listener below enables submit.
    if(commentEntity != null) {
      scaleRatingBar.setRating(commentEntity.getCommentLevel());
      setCommentLevel(starText, commentEntity.getCommentLevel());
      etEva.setText(commentEntity.getCommentContent());
      tvSubmit.setEnabled(true);
    }

    scaleRatingBar.setOnRatingChangeListener(((ratingBar, rating, fromUser) -> {
      // Half stars are cut off, e.g. 3.5 counts as 3, and a rating of 0 disables submit.
      int ratingInt = (int)rating;
      setCommentLevel(starText, ratingInt);
      if(ratingInt > 0) {
        tvSubmit.setEnabled(true);
      }else {
        tvSubmit.setEnabled(false);
      }
    }));
    etEva.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if(!StringUtils.isEmpty(editable)) {
          // This only warns once the text passes 150 characters; the text itself is left as typed.
          if(editable.length() > 150) {
            ToastUtils2.showShort("最多输入150个字符");
          }
        }

      }
    });
    tvSubmit.setOnClickListener((view) -> {
      LogUtils.e("nan", "onClick-->点击提交评价");
        // The courseLessonId from setData is sent as the course id, and the listener decides
        // between create and update from the flag.
        ClassCommentEntity classCommentEntity = new ClassCommentEntity();
        classCommentEntity.setCourseId(courseLessonId);
        classCommentEntity.setCommentContent(etEva.getText().toString().trim());
        classCommentEntity.setCommentLevel((int)scaleRatingBar.getRating());
        if(commentEntity == null) {
          // 提交新评价 非编辑模式
          onSubmitClickListener.onClick(classCommentEntity, false);
        }else {
          // 编辑已有评价 传入原来的评价id
          classCommentEntity.setId(commentEntity.getId());
          onSubmitClickListener.onClick(classCommentEntity, true);
        }
    });
  }
  /**
   * Maps 0 to an empty label and 1–5 to the satisfaction texts; any other value also clears the
   * label.
   */
  private void setCommentLevel(TextView starText, int ratingInt) {
    String star = "";
    switch (ratingInt) {
      case 0:
        star = "";
        break;
      case 1:
        star = "“很不满意”";
        break;
      case 2:
        star = "“不满意”";
        break;
      case 3:
        star = "“良好”";
        break;
      case 4:
        star = "“满意”";
        break;
      case 5:
        star = "“非常满意”";
        break;
      default:
        break;
    }
    starText.setText(star);
  }
  @Override
  public void dismiss() {
    LogUtils.e("ClassCommentPopup", "dismiss-->");
    // Order of checks: an allowed close goes straight through, edited input asks first, and
    // untouched input closes at once.
    if(isDismiss) {
      super.dismiss();
    }else {
      if(isEditComment()) {
        isContinueComment();
      }else {
        super.dismiss();
      }
    }

  }
  public void setDismiss(boolean dismiss) {
    isDismiss = dismiss;
  }
  public void isContinueComment() {
    new XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm("", "我们很需要你的评价反馈，来改善自己的教学服务，确认关闭么？",
                    "残忍离开", "继续评价",
                    null, () -> {
                      // This lambda closes the sheet through super.dismiss, skipping the check in
                      // dismiss, and sets isDismiss for any later close.
                      super.dismiss();
                      setDismiss(true);
                    }, false)
            .show();
  }
  /**
   * For a new comment, any star or any non-blank text counts as edited. For an existing comment, a
   * different star level or different trimmed text counts. E.g. the same 4 stars and the same text
   * return false, so the sheet closes without asking.
   */
  public boolean isEditComment() {
    float score = scaleRatingBar.getRating();
    String content = etEva.getText().toString().trim();
    if(commentEntity == null) {
      if(score > 0) {
        return true;
      }else {
        return !StringUtils.isEmpty(content);
      }
    }else {
      if(commentEntity.getCommentLevel() != score) {
        return true;
      }else {
        return !StringUtils.equals(commentEntity.getCommentContent(), content);
      }
    }
  }
  @Override
  protected void onCreate() {
    super.onCreate();
    initData();
  }

  @Override
  protected void onDismiss() {
    unsubscribe();
  }

  @Override
  protected void onShow() {
    super.onShow();
  }
  public ClassCommentPopup setData(int courseLessonId, ClassCommentEntity commentEntity) {
    this.courseLessonId = courseLessonId;
    this.commentEntity = commentEntity;
    return this;
  }
  public interface OnSubmitClickListener {
    void onClick(ClassCommentEntity entity, boolean isUpdate);
  }

  public void setSubmitOnClickListener(OnSubmitClickListener onSubmitClickListener) {
    this.onSubmitClickListener = onSubmitClickListener;
  }
  /**
   *  提交评价返回event
   */
  private void submitEvaluateCommentEvent() {
    // Events are handled on the main thread because the handler touches views and opens popups.
    mSubscription = RxBus.getDefault().toObservable(EventEntity.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(entity -> {
              LogUtils.e("nan", "submitEvaluateCommonEvent-->" + entity.toString());
              if(entity.getType() == 10061) {
                // Setting the flag first keeps any later dismiss from asking again. A
                // ToastPopupView is then shown and dismissed after 1000 ms.
                setDismiss(true);
                super.dismiss();
                new XPopup.Builder(getContext())
                        .asCustom(new ToastPopupView(activity))
                        .show()
                        .delayDismissWith(1000, () -> {});
              }
            });
    // The subscription is registered with SubscriptionManager and removed again in onDismiss
    // through unsubscribe.
    SubscriptionManager.add(mSubscription);
  }
  public void unsubscribe() {
    SubscriptionManager.remove(mSubscription);
  }

}
