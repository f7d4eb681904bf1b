/*
 * Wraps one SectionCommentEntity as a list item for EvaluateViewModel and copies its fields into
 * observable properties that a data-binding layout reads. The constructor calls initData once to
 * fill the name, content, rating, like count, like icon and colour, relative time and portrait
 * URL. PraiseCommand, bound through likeCommand, later changes the same comment and observables
 * when the like control is tapped. The static binding adapters push the rating, the portrait URL
 * and the collapsible content into the custom widgets.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.coorchice.library.SuperTextView;
import com.willy.ratingbar.ScaleRatingBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.SectionCommentEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.widget.showalltextview.ShowAllTextView;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.DateFormatter;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.AppContext;

public class EvaluateItemViewModel extends ItemViewModel<EvaluateViewModel> {


    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableInt likeTextColor = new ObservableInt();
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableFloat ratingLevel = new ObservableFloat();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<Drawable> likeIcon = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableInt myCommentVisibility = new ObservableInt();
    public ObservableField<String> portraitUrl = new ObservableField<>();
    //点赞命令
    public BindingCommand likeCommand = new BindingCommand(new PraiseCommand(this));
    /**
     * Package-private so PraiseCommand can toggle its liked flag and count. It holds the same
     * reference passed to the constructor, so those changes are visible to anyone else holding
     * that entity.
     */
    SectionCommentEntity comment;


    public EvaluateItemViewModel(@NonNull EvaluateViewModel viewModel, SectionCommentEntity musical) {
        super(viewModel);
        this.comment = musical;
        initData(musical);
    }

    /**
     * 初始化数据
     */
    private void initData(SectionCommentEntity comment) {

        // The same level feeds the star bar, as a float, and the text label built by
        // setCommentLevel.
        ratingLevel.set(comment.getCommentLevel());
        contentText.set(comment.getCommentContent());
        nameText.set(comment.getName());
        setPraiseCount(comment);
        setCommentLevel(comment.getCommentLevel());
        // Only an isMy value of exactly 1 shows the own-comment view. Any other value hides it
        // with GONE, so it takes no layout space.
        if(comment.getIsMy()==1){
            myCommentVisibility.set(View.VISIBLE);
        }else {
            myCommentVisibility.set(View.GONE);
        }

        // Portrait paths are relative and get the file host prefixed. An empty path gives an empty
        // URL rather than the bare host.
        if(!StringUtils.isEmpty(comment.getPortrait())){
            portraitUrl.set(RetrofitClient.fileHost("https://files.example/")+comment.getPortrait());
        }else {
            portraitUrl.set("");
        }
        // The relative time is computed once here against the current time, so it does not change
        // while this item lives.
        String passedTimeString = DateFormatter.getPassedMessageTime(AppContext.getContext() , comment.getCreateTime());
        timeText.set(passedTimeString);


        // A liked value of 0 means not liked and any other value counts as liked. These icon and
        // colour pairs are the same two states that PraiseCommand.call switches between.
        if(comment.getLiked()==0){
            likeIcon.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_like_unselect));
            likeTextColor.set(ContextCompat.getColor(AppContext.getContext(),R.color.colorGranite));
        }else {
            likeIcon.set(ContextCompat.getDrawable(AppContext.getContext(),R.drawable.ic_like_selected));
            likeTextColor.set(ContextCompat.getColor(AppContext.getContext(),R.color.colorWoodSmoke));
        }
    }


    /**
     * 设置评分文字
     */
    private void setCommentLevel(int level){
        // Levels 1 to 5 map to fixed labels. Zero, negatives and anything above 5 fall to default
        // and leave the label empty; for example, level 6 shows no text while the star bar still
        // receives 6.
        String levelString = "";
        switch (level){
            case 1:
                levelString = "很不满意";
                break;
            case 2:
                levelString = "不满意";
                break;
            case 3:
                levelString = "良好";
                break;
            case 4:
                levelString = "满意";
                break;
            case 5:
                levelString = "非常满意";
                break;
            default:
                break;
        }
        levelText.set(levelString);

    }


    /**
     * Caps the shown count so the label stays short: 99 shows "99" and 100 shows "99+". It is
     * package-private so PraiseCommand can refresh the label after changing the count.
     */
    final void setPraiseCount(SectionCommentEntity comment){

        if(comment.getLikeCount()>99){
            likeCountText.set("99+");
        }else {
            likeCountText.set(comment.getLikeCount()+"");
        }

    }

    /**
     * Binding attribute that passes a float straight to ScaleRatingBar.setRating.
     */
    @BindingAdapter("setRating")
    public static void setScaleRatingBarRating(ScaleRatingBar ratingBar, float rating) {
        ratingBar.setRating(rating);
    }

    /**
     * Loads a SuperTextView image from a URL and logs every URL it receives. portraitUrl supplies
     * either the host-prefixed address or an empty string.
     */
    @BindingAdapter("setUrlImage")
    public static void setUrlImage(SuperTextView superTextView, String videoUrl) {
        LogUtils.e("EvaluateItemViewModel","setUrlImage-->"+videoUrl);
        superTextView.setUrlImage(videoUrl);
    }


    /**
     * Shows the content clipped to three lines. Each toggle sets the same content again, raising
     * the limit to 1000 lines when expanding and back to 3 when collapsing, so the widget lays the
     * text out anew.
     */
    @BindingAdapter(value = {"showAllText"}, requireAll = false)
    public static void showAllTextView(ShowAllTextView textView, final String content){

        textView.setMaxShowLines(3);
        textView.setMyText(content);

        textView.setOnAllSpanClickListener(new ShowAllTextView.OnAllSpanClickListener() {
            @Override
            public void onAllSpanClick(View widget, boolean isSpand) {
            // The cast relies on the click coming from the ShowAllTextView that this listener was
            // set on.
            if(isSpand){
                ((ShowAllTextView)widget).setMaxShowLines(1000);
                ((ShowAllTextView)widget).setMyText(content);
            }else{
                ((ShowAllTextView)widget).setMaxShowLines(3);
                ((ShowAllTextView)widget).setMyText(content);
            }
            }
        });
    }


}
