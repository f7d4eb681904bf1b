/*
 * Shows an activity's details in a bottom sheet whose layout depends on the activity type. setData
 * must supply the entity before the popup is created, because onCreate reads it at once to fill
 * the title, date range and type label. Type 2 lists the gift goods of every coupon. Type 3 shows
 * only the description text. Type 1, or any other value, lists the coupons themselves through an
 * adapter whose bind styles each row by coupon type, expiry and attached goods, with
 * formatSizeDecimal supplying the discount figure.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableCouponsVOListEntity;
import com.dalrevo.healing.entity.GiftGoodsInfoListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.AppContext;

/**
 *  活动详情 弹出框
 */
public class ActivityDetailPopup extends BottomPopupView {
  /**
   * Used to load the expired-coupon drawables in the coupon row binder; the other drawables come
   * from AppContext instead.
   */
  private final Context mContext;
  /**
   * Set only through setData, and onCreate expects it to be set by then.
   */
  private AvailableActivitiesVOListEntity activityEntity;

  public ActivityDetailPopup(Context context) {
    super(context);
    mContext = context;
  }
  /**
   *  将double格式化为保留一位小数的String，不使用科学计数法
   */
  private String formatSizeDecimal(double d) {
    // new BigDecimal(double) takes the exact binary value and then rounds half up to one decimal.
    // toString at scale 1 gives plain digits, e.g. 7.5 stays "7.5" and 8 becomes "8.0".
    BigDecimal bDecimal = new BigDecimal(d).setScale(1, RoundingMode.HALF_UP);
    return bDecimal.toString();
  }
  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_buy_course_activity;
  }

  @Override
  protected int getMaxHeight() {
    // Caps the sheet at 85% of the window height, e.g. a 2000 px window allows at most 1700 px.
    return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    // The diss view acts as the close control and just dismisses the sheet.
    findViewById(R.id.diss).setOnClickListener(v -> dismiss());
    VerticalRecyclerView recyclerView = findViewById(R.id.recyclerView);
    TextView title = findViewById(R.id.title);
    TextView activityType = findViewById(R.id.activity_type);
    title.setText(activityEntity.getActivityName());
    SuperTextView activityTime = findViewById(R.id.activity_time);
    // Both ends of the activity are formatted as yyyy-MM-dd and joined with 至 into one line.
    activityTime.setText("活动时间: " + DateFormatter.format(activityEntity.getBeginTime(), "yyyy-MM-dd") + "至"
            + DateFormatter.format(activityEntity.getEndTime(), "yyyy-MM-dd"));
    SuperTextView activityDesc = findViewById(R.id.activity_desc);
    TextView tvActivityDetail = findViewById(R.id.tv_activity_detail);
    // Each branch sets the visibility of the description, the list and the detail text itself, so
    // the shared layout shows only the parts that fit the type.
    if(activityEntity.getActivityType() == 2) {
      // 赠送课程类型活动
      activityDesc.setText("活动说明: " + activityEntity.getDescription());
      activityDesc.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
      activityType.setText("赠送课程");
      tvActivityDetail.setVisibility(View.GONE);
      List<AvailableCouponsVOListEntity> availableCouponsVOListEntities = activityEntity.getAvailableCouponsVOList();
      // With no coupons the list stays visible but gets no adapter, so it shows nothing.
      if(availableCouponsVOListEntities != null && availableCouponsVOListEntities.size() > 0) {
        // The gift goods of every non-null coupon are collected into one list for the adapter.
        List<GiftGoodsInfoListBean> giftGoodsInfoListBeans = new ArrayList<>();
        for (AvailableCouponsVOListEntity availableCouponsVOListEntity : availableCouponsVOListEntities) {
          if(availableCouponsVOListEntity != null) {
            List<GiftGoodsInfoListBean> couponGiftGoods = availableCouponsVOListEntity.getGiftGoodsInfoList();
            if(couponGiftGoods != null) {
              giftGoodsInfoListBeans.addAll(couponGiftGoods);
            }
          }
        }
        // Each gift-course row shows only the goods name.
        EasyAdapter<GiftGoodsInfoListBean> mAdapter = new EasyAdapter<GiftGoodsInfoListBean>(giftGoodsInfoListBeans,
                R.layout.item_rv_gift_course_list) {
          @Override
          protected void bind(ViewHolder holder, GiftGoodsInfoListBean item, int position) {
            TextView goodName = holder.getView(R.id.good_name);
            goodName.setText(item.getGoodsName());
          }
        };
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
      }
    } else if(activityEntity.getActivityType() == 3) {
      // 赠送福利类型活动
      activityType.setText("活动福利");
      activityDesc.setVisibility(View.GONE);
      recyclerView.setVisibility(View.GONE);
      tvActivityDetail.setVisibility(View.VISIBLE);
      // Type 3 shows the bare description in tv_activity_detail with no prefix, unlike the 活动说明
      // line used by the other types.
      tvActivityDetail.setText(activityEntity.getDescription());
    }else {
      // Type 1 and every type value not handled above land here; only type 1 hides the
      // description.
      if(activityEntity.getActivityType() == 1) {
        // 领券类型的活动
        activityDesc.setVisibility(View.GONE);
        activityType.setText("可领取优惠券");
      }else {
        // 赠送优惠券类型活动
        activityType.setText("赠送优惠券");
        activityDesc.setText("活动说明: " + activityEntity.getDescription());
        activityDesc.setVisibility(View.VISIBLE);
      }
      recyclerView.setVisibility(View.VISIBLE);
      tvActivityDetail.setVisibility(View.GONE);
      List<AvailableCouponsVOListEntity> availableCouponsVOList = activityEntity.getAvailableCouponsVOList();
      // The row binder reads the activity type again for each coupon, because title and expiry
      // styling differ between types 0 and 1.
      EasyAdapter<AvailableCouponsVOListEntity> activityCourseAdapter = new EasyAdapter<AvailableCouponsVOListEntity>(
              availableCouponsVOList, R.layout.item_rv_activity_course_list) {
        @Override
        protected void bind(ViewHolder holder, AvailableCouponsVOListEntity item, int position) {
          ImageView bjIv = holder.getView(R.id.bj_iv);
          TextView couponTypeTv = holder.getView(R.id.coupon_type_tv);
          TextView couponQuotaTv = holder.getView(R.id.coupon_quota_tv);
          TextView couponQuotaFullTv = holder.getView(R.id.coupon_quota_full_tv);
          TextView couponQuotaUnitTv = holder.getView(R.id.coupon_quota_unit_tv);
          TextView discountUnitTv = holder.getView(R.id.discount_unit_tv);
          TextView couponNameTv = holder.getView(R.id.coupon_name_tv);
          LinearLayout bg = holder.getView(R.id.bg);
          RelativeLayout mask = holder.getView(R.id.mask);
          LinearLayout ll_gift_course = holder.getView(R.id.ll_gift_course);
          TextView activity_bug = holder.getView(R.id.activity_bug);
          ExpandableTextView gift_course = holder.getView(R.id.gift_course);
          TextView gift_course_title = holder.getView(R.id.gift_course_title);
          TextView title_tv = holder.getView(R.id.title_tv);
          couponNameTv.setText(item.getCouponName());
          int type = activityEntity.getActivityType();
          // INVISIBLE hides the title but keeps its space in the row.
          if(type == 0) {
            // 赠送优惠券
            title_tv.setVisibility(View.INVISIBLE);
          }else if(type == 1) {
            // 领券
            title_tv.setVisibility(View.VISIBLE);
          }

          // Status 5 marks an expired coupon, and types 0 and 1 differ only in the badge drawable.
          // Every branch sets both the badge and the mask, which a recycled row needs so that an
          // expired look does not carry over to the next coupon.
          if(type == 0 && item.getCouponUseStatus() == 5) {
            // 已过期
            bjIv.setVisibility(View.VISIBLE);
            bjIv.setBackground(mContext.getResources().getDrawable(R.drawable.expired_coupon_bg));
            ViewExtKt.showMaskLayer(mask,  true, "#A6FFFFFF");
          }else if(type == 1 && item.getCouponUseStatus() == 5) {
            // 已过期
            bjIv.setVisibility(View.VISIBLE);
            bjIv.setBackground(mContext.getResources().getDrawable(R.drawable.expired_coupon_bjz));
            ViewExtKt.showMaskLayer(mask,  true, "#A6FFFFFF");
          }else {
            bjIv.setVisibility(View.GONE);
            ViewExtKt.showMaskLayer(mask,  false, "");
          }
          // Types 0 and 1 show the quota as a whole number cast to int, e.g. 20.5 shows as "20".
          // Type 2 stores a fraction that is multiplied by ten, e.g. 0.75 shows as "7.5", with the
          // discount unit shown instead of the money unit.
          int couponType = item.getCouponType();
          if(couponType == 0) {
            //满减券
            couponTypeTv.setText("满减券");
            couponQuotaTv.setText((int) item.getQuota() + "");
            couponQuotaFullTv.setText("满" + item.getFullAmount() + "元可用");
            couponQuotaUnitTv.setVisibility(View.VISIBLE);
            discountUnitTv.setVisibility(View.GONE);
            bg.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_couponlist_man_red));
            couponTypeTv.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_c_tag_red_s));
            couponTypeTv.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.assist_red));

          }else if(couponType == 1) {
            //立减券
            couponTypeTv.setText("立减券");
            couponQuotaTv.setText((int) item.getQuota() + "");
            couponQuotaFullTv.setText("可抵现金");
            couponQuotaUnitTv.setVisibility(View.VISIBLE);
            discountUnitTv.setVisibility(View.GONE);
            bg.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_couponlist_li_blue));
            couponTypeTv.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_c_tag_blue_s));
            couponTypeTv.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.assist_blue));
          }else if(couponType == 2) {
            //折扣券
            couponTypeTv.setText("折扣券");
            couponQuotaTv.setText((formatSizeDecimal(item.getQuota() * 10)) + "");
            couponQuotaFullTv.setText("可打折扣");
            couponQuotaUnitTv.setVisibility(View.GONE);
            discountUnitTv.setVisibility(View.VISIBLE);
            bg.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_couponlist_dis_orange));
            couponTypeTv.setBackground(ContextCompat.getDrawable(AppContext.getContext(),
                    R.drawable.bg_c_tag_orange_s));
            couponTypeTv.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.assist_blue));
          }

          // The attached goods decide the footer. None hides it, and one is named inline after the
          // prompt. Two or more put the first name in gift_course_title and the rest, one per
          // line, in the expandable text, e.g. goods A, B, C give title A and "B\nC\n".
          List<GiftGoodsInfoListBean> giftGoodsInfoListBeans = item.getGiftGoodsInfoList();
          if(giftGoodsInfoListBeans != null && giftGoodsInfoListBeans.size() > 0) {
            ll_gift_course.setVisibility(View.VISIBLE);
            if(giftGoodsInfoListBeans.size() == 1) {
              activity_bug.setText("购买以下商品可用：" + giftGoodsInfoListBeans.get(0).getGoodsName());
              gift_course.setVisibility(View.GONE);
            }else {
              activity_bug.setText("购买以下商品可用：");
              gift_course_title.setText(giftGoodsInfoListBeans.get(0).getGoodsName());
              gift_course.setVisibility(View.VISIBLE);
              StringBuilder stringBuilder = new StringBuilder();
              for (GiftGoodsInfoListBean giftGoodsInfoListBean : giftGoodsInfoListBeans) {
                // Position 0 already appears in the title, so it is left out here.
                if(giftGoodsInfoListBeans.indexOf(giftGoodsInfoListBean) !=0) {
                  stringBuilder.append(giftGoodsInfoListBean.getGoodsName());
                  stringBuilder.append("\n");
                }
              }
              gift_course.setText(stringBuilder.toString());
            }
          }else {
            ll_gift_course.setVisibility(View.GONE);
          }
        }
      };
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(activityCourseAdapter);
    }
  }

  @Override
  protected void onDismiss() {

  }

  @Override
  protected void onShow() {
    super.onShow();
  }
  /**
   * Returns this so the call can be chained before showing; it must run before onCreate reads the
   * entity.
   */
  public ActivityDetailPopup setData(AvailableActivitiesVOListEntity activityEntity) {
    this.activityEntity = activityEntity;
    return this;
  }
}
