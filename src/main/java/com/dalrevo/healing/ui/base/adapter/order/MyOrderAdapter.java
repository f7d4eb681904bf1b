/*
 * Binds a list of member orders to a two-level expandable list, where each group row is an order
 * and its child rows are the entries in that order's children list. getGroupView and getChildView
 * each inflate or reuse a row and fetch the entity by position through getGroup or getChild. They
 * then branch on the order's type and viewStatus, and for child rows also on the child's type and
 * status, to set price texts, a status label with its colours, and which buttons are visible.
 * Button clicks go to the OnRenewItemClickListener passed to the constructor, together with the
 * entity bound at that moment. Most money strings go through formatSizeDecimal, which rounds to
 * two decimals.
 */
package com.dalrevo.healing.ui.base.adapter.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.Nullable;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Num2CN;

/**
 * 我的页面-订单列表
 */
public class MyOrderAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list reference is assigned here as is, so changes the caller makes to it appear
     * after notifyDataSetChanged. It may be null, in which case getGroupCount reports 0 and the
     * position-based getters are not reached.
     */
    private List<MemberOrderEntity> mGroupListData;
    /**
     * Used only to obtain the LayoutInflater system service when a new row has to be inflated. The
     * resource lookups inside getGroupView use the row view's own context instead.
     */
    private Context mContext;

    /**
     * The listener may be null, because every click handler checks it before calling it. The data
     * list may also be null and can be swapped out through the shared reference later.
     */
    public MyOrderAdapter(Context context, @Nullable List<MemberOrderEntity> data, OnRenewItemClickListener listener) {
        mContext = context;
        mGroupListData = data;
        renewItemClickListener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the list asks for no group or child rows at all.
        return mGroupListData == null ? 0 : mGroupListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's children list is read with no null check, so every group must carry a
        // non-null list. An empty list yields a group that has no child rows.
        return mGroupListData.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes straight into the group's children list, so childPosition must be below
        // getChildrenCount for the same group.
        return mGroupListData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group IDs are simply positions, so an ID follows the slot and not the order. This
        // matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs are positions within their own group only, so two groups can report the same
        // child ID.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Reporting unstable IDs tells the list not to rely on these position-based IDs to track
        // rows across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        MyOrderGroup2ViewHolder groupViewHolder;
        View view;
        // With no convertView a fresh row and holder are built. Otherwise the holder stored by
        // setTag at the end of an earlier call is read back from the recycled view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_multi_rv_order_parent, null);
            groupViewHolder = new MyOrderGroup2ViewHolder(view);
        } else {
            view = convertView;
            groupViewHolder = (MyOrderGroup2ViewHolder) view.getTag();
        }

        // getGroup returns Object, so the cast relies on the list holding only MemberOrderEntity
        // items.
        final MemberOrderEntity groupItem = (MemberOrderEntity) getGroup(groupPosition);

        // This local shadows the field with the row view's context. That context is used for the
        // colour resources and the PriceSpanUtils calls below.
        Context mContext = view.getContext();

        //点击查看回执
        groupViewHolder.mStvSeeReceipt.setOnClickListener(v -> {
            // Listeners are assigned again on every bind so that a recycled row reports the order
            // it now shows. Both receipt buttons report the same group, and the null check lets
            // the adapter run without a listener.
            if (renewItemClickListener != null) {
                renewItemClickListener.onReceiptItemClicked(groupItem);
            }
        });

        //点击查看回执
        groupViewHolder.mStvSeeReceipt_1.setOnClickListener(v -> {
            if (renewItemClickListener != null) {
                renewItemClickListener.onReceiptItemClicked(groupItem);
            }
        });

        //点击查看协议
        groupViewHolder.mStvSeeAgreement.setOnClickListener(v -> {
            if (renewItemClickListener != null) {
                renewItemClickListener.onProtocolItemClicked(groupItem);
            }
        });

        //点击查看协议
        groupViewHolder.mStvSeeAgreement_1.setOnClickListener(v -> {
            if (renewItemClickListener != null) {
                renewItemClickListener.onProtocolItemClicked(groupItem);
            }
        });

        //查看详情点击
        groupViewHolder.mTvSeeDetail1.setOnClickListener(v -> {
            if (renewItemClickListener != null) {
                // groupPosition and isExpanded are captured when the row is bound, so the callback
                // receives the expansion state as it was at that bind.
                renewItemClickListener.onShowItemClicked(groupItem, groupPosition, isExpanded);
            }
        });

        //续课或支付按钮点击
        groupViewHolder.mStvOrderPay.setOnClickListener(v -> {
            if (renewItemClickListener != null) {
                // The same pay button is used in every branch; only its visibility differs between
                // branches.
                renewItemClickListener.onClickOrderPay(groupItem);
            }
        });


        //订单编号
        groupViewHolder.mTvOrderNum.setText("订单号：" + groupItem.getOrderNum());

        // The creation time is rendered with the pattern year-month-day hour:minute:second through
        // the mvvmhabit DateFormatUtils helper.
        String time_start = DateFormatUtils.format(groupItem.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        //下单时间
        groupViewHolder.mTvOrderCreateTime.setText(time_start);
        //课程详情-图标
        groupViewHolder.mIvCourseCover.setUrlImage("https://media.example/" + groupItem.getAppPicture());
        //课程名称
        groupViewHolder.mTvCourseName.setText(groupItem.getGoodsName());
        //课程价格
        SpannableString priceSpannable = PriceSpanUtils.getDiscountsPriceSpannableString(mContext, "￥" + formatSizeDecimal(groupItem.getPrice()));
        // The list price goes through the discount-style span helper, separately from the
        // actual-payment text that is set further down.
        groupViewHolder.mTvPrice.setText(priceSpannable);
        //课程折扣价
        groupViewHolder.mTvDiscountsPrice.setText("优惠￥" + formatSizeDecimal(groupItem.getDiscountAmount()));


        // Type 0 orders use plain price texts. Types 1 and 2 use getPriceSpannableString2, which
        // takes a main amount plus a bracketed summary. Any other type, or an unlisted viewStatus,
        // leaves the status-dependent views as the recycled row had them.
        if (groupItem.getType() == 0) {
            // For viewStatus 1 the outstanding amount is total minus discount minus what is
            // already paid. For example, total 1000, discount 100 and paid 300 give 待付￥600.00.
            if (groupItem.getViewStatus() == 1) {
                //实际付款
                SpannableString priceSpannableString1 = PriceSpanUtils.getPriceSpannableString(mContext, "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()));
                groupViewHolder.mTvActuallyPrice.setText(priceSpannableString1);

                //未支付
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                // The detail link appears only when the order has at least one child row to expand
                // into. A null or empty children list hides it.
                if (groupItem.getChildren() != null && groupItem.getChildren().size() > 0) {
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.GONE);
                }
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.VISIBLE);
                groupViewHolder.mStvUnPayStatus.setText("未支付");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF6636));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFEFEC));

            } else if (groupItem.getViewStatus() == 2) {
                //实际付款
                SpannableString priceSpannableString2 = PriceSpanUtils.getPriceSpannableString(mContext, "实付￥" + formatSizeDecimal(groupItem.getPayAmount()));
                // For viewStatus 2 the shown figure is payAmount itself, not a difference of
                // amounts. The paid layout with receipt and agreement buttons replaces the unpaid
                // one.
                groupViewHolder.mTvActuallyPrice.setText(priceSpannableString2);

                //支付成功
                groupViewHolder.mRlPaySuccess.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeAgreement.setVisibility(View.VISIBLE);
                groupViewHolder.mLlPayFail.setVisibility(View.GONE);
                groupViewHolder.mTvSeeDetail1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.VISIBLE);
            } else if (groupItem.getViewStatus() == 3) {
                //实际付款
                SpannableString priceSpannableString = PriceSpanUtils.getPriceSpannableString(mContext, "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()));
                // A closed order (viewStatus 3) still shows the outstanding difference, but the
                // pay button and the detail link are hidden.
                groupViewHolder.mTvActuallyPrice.setText(priceSpannableString);

                //已关闭
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mTvSeeDetail1.setVisibility(View.GONE);
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mStvUnPayStatus.setText("已关闭");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF6636));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFEFEC));
                groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
            }
        } else if (groupItem.getType() == 1) {
            //分期
            if (groupItem.getViewStatus() == 4) {
                //实际付款
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext, "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()), " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount()) + " 共" + groupItem.getChildren().size() + "期)");
                // The bracketed summary counts the children as the number of periods. For example,
                // total 1200, discount 0, paid 400 and three children give 待付￥800.00 with
                // (合计￥1200.00 共3期). This branch reads the children size with no null check.
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
                groupViewHolder.mStvUnPayStatus.setText("分期中");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_DC6B19));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFF4EC));

            } else if (groupItem.getViewStatus() == 5) {
                //实际付款
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext,
                        "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount()) +
                                " 定金￥" + formatSizeDecimal(groupItem.getChildren().get(0).getTotalAmount()) + ")");
                // The deposit figure comes from the first child's total, so this branch needs at
                // least one child. The pay button is hidden here, unlike the type 2 case with the
                // same viewStatus.
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
                groupViewHolder.mStvUnPayStatus.setText("待补费");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_C28A00));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFF4D9));
            } else if (groupItem.getViewStatus() == 2) {
                //实际付款
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext, "实付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount()), " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount()) + " 共" + groupItem.getChildren().size() + "期)");
                // When paid, both the main figure and the bracketed total are total minus
                // discount. For example, total 900 and discount 90 give 实付￥810.00 (合计￥810.00 共N期).
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
                groupViewHolder.mStvUnPayStatus.setText("已支付");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_F8F9FA));
            } else if (groupItem.getViewStatus() == 1) {
                //实际付款
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext, "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()), " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount()) + " 共" + groupItem.getChildren().size() + "期)");
                // Unlike viewStatus 4, the bracketed total here subtracts the discount. The
                // pending amount still also subtracts payAmount.
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //查看回执
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                if (groupItem.getChildren() != null && groupItem.getChildren().size() > 0) {
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                } else {
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.GONE);
                }
                // 去支付
                if (groupItem.getChildren() != null && groupItem.getChildren().size() > 0) {
                    // The pay button is the inverse of the detail link. An order with child rows
                    // is paid through them, and one without children shows the button on the group
                    // row.
                    groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
                } else {
                    groupViewHolder.mStvOrderPay.setVisibility(View.VISIBLE);
                }
                groupViewHolder.mStvUnPayStatus.setText("未支付");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF6636));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFEFEC));
            }
        } else if (groupItem.getType() == 2) {
            //定金
            if (groupItem.getViewStatus() == 5) {
                //实际付款（总金额）
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext,
                        "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount()) +
                                " 定金￥" + formatSizeDecimal(groupItem.getChildren().get(0).getTotalAmount()) + ")");
                // The text layout matches type 1 viewStatus 5 and also reads the first child, but
                // here the pay button stays visible.
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                groupViewHolder.mStvOrderPay.setVisibility(View.VISIBLE);
                groupViewHolder.mStvUnPayStatus.setText("待补费");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_C28A00));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFF4D9));
            } else if (groupItem.getViewStatus() == 2) {
                //实际付款（定金）
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext,
                        "实付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount()),
                        " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount()) +
                                (groupItem.getChildren() != null && groupItem.getChildren().size() > 0 ? " 定金￥" + formatSizeDecimal(groupItem.getChildren().get(0).getTotalAmount()) : "") + ")");
                // The paid figure is total minus discount, while the bracket shows the
                // undiscounted total. For example, total 800 and discount 50 give 实付￥750.00 and
                // (合计￥800.00 …).
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                // With children the row shows the unpaid-style layout with status 已支付 and a detail
                // link. Without children it switches to the paid layout with receipt and agreement
                // buttons. The deposit text above is taken from the first child when there is
                // one.
                if (groupItem.getChildren() != null && groupItem.getChildren().size() > 0) {
                    groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                    groupViewHolder.mStvSeeAgreement_1.setVisibility(View.VISIBLE);
                    groupViewHolder.mStvOrderPay.setVisibility(View.GONE);
                    groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                    groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                    groupViewHolder.mStvUnPayStatus.setText("已支付");
                    groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_F8F9FA));
                } else {
                    groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                    groupViewHolder.mRlPaySuccess.setVisibility(View.VISIBLE);
                    groupViewHolder.mStvSeeAgreement.setVisibility(View.VISIBLE);
                    groupViewHolder.mStvSeeReceipt.setVisibility(View.VISIBLE);
                    groupViewHolder.mLlPayFail.setVisibility(View.GONE);
                    groupViewHolder.mTvSeeDetail1.setVisibility(View.GONE);
                }
            } else if (groupItem.getViewStatus() == 1) {
                //实际付款（定金）
                SpannableStringBuilder spannableString = PriceSpanUtils.getPriceSpannableString2(mContext,
                        "待付￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - groupItem.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(groupItem.getTotalAmount()) +
                                " 定金￥" + formatSizeDecimal(groupItem.getChildren().get(0).getTotalAmount()) + ")");
                // This branch reads the first child's total for the deposit, so it needs a
                // non-empty children list.
                groupViewHolder.mTvActuallyPrice.setText(spannableString);
                //查看回执
                groupViewHolder.mStvSeeReceipt_1.setVisibility(View.GONE);
                //支付情况
                groupViewHolder.mRlPaySuccess.setVisibility(View.GONE);
                groupViewHolder.mLlPayFail.setVisibility(View.VISIBLE);
                //查看详情
                groupViewHolder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                groupViewHolder.mStvOrderPay.setVisibility(View.VISIBLE);
                groupViewHolder.mStvUnPayStatus.setText("未支付");
                groupViewHolder.mStvUnPayStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF6636));
                groupViewHolder.mStvUnPayStatus.setSolid(mContext.getResources().getColor(R.color.color_FFEFEC));
            }
        }


        // The holder is stored on every bind, so that the getTag cast above finds it when this
        // view comes back as convertView.
        view.setTag(groupViewHolder);
        return view;
    }


    /**
     * 将double格式化为两位小数的String，不足小数位用0补全
     *
     * @param v         需要格式化的数字
     * @return 返回格式化结果
     */
    private String formatSizeDecimal(double v) {
        // The double is first turned into its exact binary value, then rounded half-up to two
        // places, so whole numbers gain zeros: 12.5 becomes "12.50". Because the exact value is
        // used, 2.675 is stored just below that and yields "2.67". Negative inputs round away from
        // zero, so -3.456 gives "-3.46". NaN or infinity makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(v);
        //四舍五入保留小数
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * Fills one child row. It reads both the parent order and the child entity, and the outcome
     * depends on the parent's type and viewStatus first, then on the child's type and status.
     * Children of a type 0 order, or combinations not matched below, get only the order number and
     * click handlers; their other fields keep values from the recycled row.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        MyOrderChild2ViewHolder childViewHolder;
        // This uses the same reuse pattern as the group rows, with the holder recovered from the
        // view tag set at the end of an earlier call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_multi_rv_order_children, null);
            childViewHolder = new MyOrderChild2ViewHolder(view);
        } else {
            view = convertView;
            childViewHolder = (MyOrderChild2ViewHolder) view.getTag();
        }

        final MemberOrderEntity groupItem = (MemberOrderEntity) getGroup(groupPosition);
        // getChild indexes straight into the parent's children list, so the position must come
        // from the same group's count.
        final MemberOrderEntity childItem = (MemberOrderEntity) getChild(groupPosition, childPosition);

        //点击查看回执
        childViewHolder.mStvChileSeeReceipt.setOnClickListener(v -> {
            // The receipt button reports the child entity, while the detail button below reports
            // the parent order.
            if (renewItemClickListener != null) {
                renewItemClickListener.onReceiptChildItemClicked(childItem);
            }
        });
        childViewHolder.mStvChileSeeDetail.setOnClickListener(v -> {
            // onRenewItemClicked receives the group, not the child, so every child row of an order
            // triggers the same callback argument.
            if (renewItemClickListener != null) {
                renewItemClickListener.onRenewItemClicked(groupItem);
            }
        });

        //订单编号
        childViewHolder.mTvOrderNum.setText(childItem.getOrderNum());

        // These lines log the child's type, order number and status at error level under the tag
        // "nan" each time a child row is bound.
        KLog.e("nan", "onBindChildViewHolder cc-->" + childItem.getType());
        KLog.e("nan", "onBindChildViewHolder cc-->" + childItem.getOrderNum());
        KLog.e("nan", "onBindChildViewHolder cc-->" + childItem.getStatus());
        // Type 1 parents distinguish child type 11, which is priced against the parent's totals,
        // from child type 12, which is labelled with its 1-based period number.
        if (groupItem.getType() == 1) {
            if (groupItem.getViewStatus() == 4) {
                //分期
                if (childItem.getType() == 11) {
                    if (childItem.getStatus() == 2) {
                        // Once paid, the text uses the child's own payAmount. For example,
                        // payAmount 300 gives 待补费￥300.00.
                        String content = "待补费￥" + formatSizeDecimal(childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("已支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else if (childItem.getStatus() == 4) {
                        // Otherwise the remainder is parent total minus parent discount minus the
                        // child's payAmount. For example, 1200 − 200 − 300 gives 待补费￥700.00.
                        String content = "待补费￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("分期中");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                    } else {
                        String content = "待补费￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("未支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    }
                } else if (childItem.getType() == 12) {
                    // The period label uses childPosition + 1, so the first child is period 1,
                    // converted by Num2CN.cvt and placed between 第 and 期.
                    Num2CN num2CN = new Num2CN();
                    String chinese = num2CN.cvt(childPosition + 1, true);
                    // The child's totalAmount is concatenated directly rather than through
                    // formatSizeDecimal, so it appears in the getter's own default string form.
                    String content = "第" + chinese + "期\t￥" + childItem.getTotalAmount();
                    childViewHolder.mTvPayPrice.setText(content);
                    //支付情况
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    // Among type 12 children only status 2 counts as paid. Every other status
                    // shows 未支付 and the payment hint.
                    if (childItem.getStatus() == 2) {
                        childViewHolder.mTvPayStatus.setText("已支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.mTvPayStatus.setText("未支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }
                }
            } else if (groupItem.getViewStatus() == 5) {
                // Under viewStatus 5 only type 12 children are filled; other child types keep the
                // recycled row's values.
                if (childItem.getType() == 12) {
                    Num2CN num2CN = new Num2CN();
                    String chinese = num2CN.cvt(childPosition + 1, true);
                    String content = "第" + chinese + "期\t￥" + childItem.getTotalAmount();
                    childViewHolder.mTvPayPrice.setText(content);
                    //支付情况
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    if (childItem.getStatus() == 2) {
                        childViewHolder.mTvPayStatus.setText("已支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.mTvPayStatus.setText("未支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }
                }
            } else if (groupItem.getViewStatus() == 2) {
                // The paid parent (viewStatus 2) repeats the type 11 logic of viewStatus 4, with
                // the same three status layouts and the same remainder formula.
                if (childItem.getType() == 11) {
                    if (childItem.getStatus() == 2) {
                        String content = "待补费￥" + formatSizeDecimal(childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("已支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else if (childItem.getStatus() == 4) {
                        String content = "待补费￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("分期中");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                    } else {
                        String content = "待补费￥" + formatSizeDecimal(groupItem.getTotalAmount() - groupItem.getDiscountAmount() - childItem.getPayAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                        //支付情况
                        childViewHolder.mTvPayStatus.setText("未支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    }
                } else {
                    // Any non-11 child of a paid parent is shown as a paid period with a receipt,
                    // whatever its own status. Its amount here is payAmount, unformatted, rather
                    // than totalAmount.
                    Num2CN num2CN = new Num2CN();
                    String chinese = num2CN.cvt(childPosition + 1, true);
                    String content = "第" + chinese + "期\t￥" + childItem.getPayAmount();
                    childViewHolder.mTvPayPrice.setText(content);
                    //支付情况
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    childViewHolder.mTvPayStatus.setText("已支付");
                    childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                    childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                }
            } else if (groupItem.getViewStatus() == 1) {
                // The unpaid parent (viewStatus 1) handles only type 12 children, with the same
                // paid or unpaid split on status 2.
                if (childItem.getType() == 12) {
                    Num2CN num2CN = new Num2CN();
                    String chinese = num2CN.cvt(childPosition + 1, true);
                    String content = "第" + chinese + "期\t￥" + childItem.getTotalAmount();
                    childViewHolder.mTvPayPrice.setText(content);
                    //支付情况
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    if (childItem.getStatus() == 2) {
                        childViewHolder.mTvPayStatus.setText("已支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        childViewHolder.mTvPayStatus.setText("未支付");
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }
                }
            }
        } else if (groupItem.getType() == 2) {
            // For a paid type 2 parent the status text, receipt button and hint are set first, and
            // a type 13 child may then override the visibility by its own status.
            if (groupItem.getViewStatus() == 2) {
                //支付情况
                childViewHolder.mTvPayStatus.setText("已支付");
                childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                childViewHolder.mTvChildPayHint.setVisibility(View.GONE);


                //预交费
                if (childItem.getType() == 11) {
                    // Type 11 children show their totalAmount formatted to two places as the
                    // prepaid amount.
                    String content = "预交费￥" + formatSizeDecimal(childItem.getTotalAmount());
                    childViewHolder.mTvPayPrice.setText(content);
                } else if (childItem.getType() == 13) {
                    //待补费
                    String content = "待补费￥" + formatSizeDecimal(childItem.getTotalAmount());
                    childViewHolder.mTvPayPrice.setText(content);

                    // Status 4 shows the detail link and status 2 shows the receipt. Any other
                    // status hides both buttons and shows the payment hint, although the status
                    // text set above stays 已支付.
                    if (childItem.getStatus() == 4) {
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                    } else if (childItem.getStatus() == 2) {
                        childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else {
                        childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                        childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                    }
                }
            } else if (groupItem.getViewStatus() == 5 || groupItem.getViewStatus() == 1) {
                //未支付
                if (childItem.getStatus() == 1) {
                    // For parents in viewStatus 5 or 1, the child's status alone decides the
                    // label: status 1 is unpaid and status 2 is paid. A child with another status
                    // keeps the recycled row's values.
                    childViewHolder.mTvPayStatus.setText("未支付");
                    childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                    //预交费
                    if (childItem.getType() == 11) {
                        String content = "预交费￥" + formatSizeDecimal(childItem.getTotalAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                    } else if (childItem.getType() == 13) {
                        //待补费
                        String content = "待补费￥" + formatSizeDecimal(childItem.getTotalAmount());
                        childViewHolder.mTvPayPrice.setText(content);

                        if (childItem.getStatus() == 4) {
                            childViewHolder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                            childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        } else {
                            childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                            childViewHolder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (childItem.getStatus() == 2) {
                    // For a paid child the receipt button is shown and the hint hidden, and the
                    // amount text is then picked by child type 11 or 13.
                    childViewHolder.mTvPayStatus.setText("已支付");
                    childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                    childViewHolder.mTvChildPayHint.setVisibility(View.GONE);


                    //预交费
                    if (childItem.getType() == 11) {
                        String content = "预交费￥" + formatSizeDecimal(childItem.getTotalAmount());
                        childViewHolder.mTvPayPrice.setText(content);
                    } else if (childItem.getType() == 13) {
                        //待补费
                        String content = "待补费￥" + formatSizeDecimal(childItem.getTotalAmount());
                        childViewHolder.mTvPayPrice.setText(content);

                        if (childItem.getStatus() == 4) {
                            childViewHolder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                            childViewHolder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        } else {
                            childViewHolder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                            childViewHolder.mStvChileSeeDetail.setVisibility(View.GONE);
                            childViewHolder.mTvChildPayHint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }


        // The holder is stored on the view so that the next reuse of this row can recover it from
        // the tag.
        view.setTag(childViewHolder);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps reach only the buttons wired above and not any
        // child-click handling on the list.
        return false;
    }


    /**
     * Set only through the constructor. It may be null, and every click lambda checks it at click
     * time rather than at bind time.
     */
    private OnRenewItemClickListener renewItemClickListener;

    @Override
    public void notifyDataSetChanged() {
        // This only delegates to the base class. Callers change the shared list they passed in and
        // then call this so the list rebinds its rows.
        super.notifyDataSetChanged();
    }
}
