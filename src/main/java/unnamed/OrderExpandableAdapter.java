/*
 * Shows a member's orders in an expandable list: each entry of the orders list is one group row,
 * and the entries returned by its getChildren() are that group's child rows. getGroupView and
 * getChildView each reuse a row's view holder. They then choose the price text, status badge and
 * visible buttons from the order's type (0, 1 or 2) and viewStatus; child rows also use the
 * child's own type and status. Every button tap is passed to the OrderActionListener together with
 * the order it was bound to. Rows are recycled, so each handled branch sets every widget it
 * depends on.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.Num2CN;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The group position indexes straight into this list, and the child position indexes into that
     * order's getChildren(). The reference given to the constructor is kept, so changes to the
     * caller's list appear here once notifyDataSetChanged is called.
     */
    private List<MemberOrderEntity> orders;
    /**
     * The listener may be null. Every click handler checks for null before calling it, so taps
     * then do nothing.
     */
    private OrderActionListener listener;

    public OrderExpandableAdapter(Context context, List<MemberOrderEntity> orders, OrderActionListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    /**
     * Converts the double to its exact binary value, then rounds half up to two places. For
     * example, 0.125 becomes "0.13", 60 becomes "60.00" and -0.125 becomes "-0.13", because
     * HALF_UP rounds away from zero. With a scale of 2, toString gives plain digits. new
     * BigDecimal throws NumberFormatException for NaN or infinite input.
     */
    private String formatSizeDecimal(double d) {
        // 新建一个BigDecimal对象
        BigDecimal bigDecimal = new BigDecimal(d);

        // 保留两位小数方法（四舍五入）
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }
    @Override
    public int getGroupCount() {
        // There is one group per order, so an empty list shows no rows.
        return orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MemberOrderEntity order = orders.get(groupPosition);
        // No null check is made here, so every order must return a non-null child list when the
        // list asks for its child count.
        return order.getChildren().size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return orders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        MemberOrderEntity order = orders.get(groupPosition);
        return order.getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, and hasStableIds returns false, so the list does not treat them
        // as tied to an order.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the position within its group, so children of different groups share ids
        // such as 0 and 1.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // A new holder is made only when no recycled view is offered. A recycled view carries the
        // holder stored in its tag at the end of this method.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_multi_rv_order_parent, null);
            holder = new GroupViewHolder(view);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        MemberOrderEntity order = (MemberOrderEntity) getGroup(groupPosition);
        // This local context comes from the inflated view and hides the field. It is used for the
        // spans and the colour resources below.
        Context context = view.getContext();
        // Listeners are rebound on every call because a recycled row may have shown another order.
        // The lambdas capture this order, groupPosition and isExpanded as they are at bind time.
        setButtonClickListener(groupPosition, isExpanded, holder, order);

        holder.mTvOrderNum.setText("订单号：" + order.getOrderNum());
        holder.mTvOrderCreateTime.setText(DateFormatter.format(order.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.mIvCourseCover.setUrlImage(RetrofitClient.fileHost("https://cdn.example/") + order.getCoverMap());
        // When projectGoods is 1, the project name, issue number and goods name are joined with
        // "--", for example "Yoga--3--Mat". Any other value shows only the goods name.
        if (order.getProjectGoods() == 1) {
            holder.mTvCourseName.setText(order.getProjectName() + "--" + order.getIssueNum() + "--" + order.getGoodsName());
        } else
            holder.mTvCourseName.setText(order.getGoodsName());
        // The gross total goes through the discount span helper, so a total of 100 shows as
        // "￥100.00". The discount line below uses plain text.
        SpannableString totalAmount = PriceSpanUtils.getDiscountsPriceSpannableString(context, "￥" + formatSizeDecimal(order.getTotalAmount()));
        holder.mTvPrice.setText(totalAmount);
        holder.mTvDiscountsPrice.setText("优惠￥" + formatSizeDecimal(order.getDiscountAmount()));
        // Each type branch handles its own set of viewStatus values. For another type, or a status
        // a branch does not list, none of the price, badge or button widgets are set, so the row
        // keeps what it last showed.
        if (order.getType() == 0) {
            // Unpaid type 0: the pay-fail layout and the pay button are shown. The instalment link
            // is shown only when the order has children.
            if (order.getViewStatus() == 1) {
                // The amount still owed is total minus discount minus what has been paid. For
                // example, total 100, discount 10 and paid 30 give "待付￥60.00". It is computed in
                // double and rounded only when formatted.
                SpannableString hasToBePaid = PriceSpanUtils.getPriceSpannableString(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()));
                holder.mTvActuallyPrice.setText(hasToBePaid);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                if (null != order.getChildren() && order.getChildren().size() > 0) {
                    holder.mTvSeeDetail1.setVisibility(View.VISIBLE);//查看分期入口
                } else {
                    // INVISIBLE keeps the link's space in the layout, whereas GONE would let the
                    // neighbouring views shift.
                    holder.mTvSeeDetail1.setVisibility(View.INVISIBLE);
                }
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                holder.mStvOrderPay.setVisibility(View.VISIBLE);
                holder.mStvUnPayStatus.setText("未支付");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_FF6636));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFEFEC));
            } else if (order.getViewStatus() == 2) {
                // Paid type 0 shows payAmount alone, for example "实付￥90.00", and switches to the
                // success layout with its receipt and agreement buttons.
                SpannableString hasPaid = PriceSpanUtils.getPriceSpannableString(context, "实付￥" + formatSizeDecimal(order.getPayAmount()));
                holder.mTvActuallyPrice.setText(hasPaid);
                holder.mRlPaySuccess.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt.setVisibility(View.VISIBLE);
                holder.mStvSeeAgreement.setVisibility(View.VISIBLE);//查看协议入口
                holder.mLlPayFail.setVisibility(View.GONE);
                holder.mTvSeeDetail1.setVisibility(View.GONE);//分期查看
                holder.mStvOrderPay.setVisibility(View.VISIBLE);
                holder.mStvUnPayStatus.setText("已支付");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_F8F9FA));
            } else if (order.getViewStatus() == 3) {
                // Refunded orders show the amount paid, hide the pay button and hide the "_1"
                // agreement and receipt buttons inside the pay-fail layout.
                SpannableString refunded = PriceSpanUtils.getPriceSpannableString(context, "实付￥" + formatSizeDecimal(order.getPayAmount()));
                holder.mTvActuallyPrice.setText(refunded);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);
                holder.mTvSeeDetail1.setVisibility(View.INVISIBLE);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mStvSeeAgreement_1.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("已退费");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_CB5959));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF5F5));
                holder.mStvOrderPay.setVisibility(View.GONE);
            }
        } else if (order.getType() == 1) {
            if (order.getViewStatus() == 4) {//分期中
                // Instalments in progress: the owed amount comes first, and the bracket holds the
                // gross total and the child count as the number of periods. For example, total
                // 1200, discount 0, paid 400 and 3 children give "待付￥800.00" and " (合计￥1200.00
                // 共3期)".
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()), " (合计￥" + formatSizeDecimal(order.getTotalAmount()) + " 共" + order.getChildren().size() + "期)");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                holder.mStvOrderPay.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("分期中");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_DC6B19));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF4EC));
            } else if (order.getViewStatus() == 5) {//待补费
                // The first child's total is shown as the deposit, so this status needs a
                // non-empty child list. For example, total 1000, discount 100, paid 300 and a
                // first child of 200 give "待付￥600.00" and " (合计￥1000.00 定金￥200.00)".
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()), " (合计￥" + formatSizeDecimal(order.getTotalAmount()) + " 定金￥" + formatSizeDecimal(order.getChildren().get(0).getTotalAmount()) + ")");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                holder.mStvOrderPay.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("待补费");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_C28A00));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF4D9));
            } else if (order.getViewStatus() == 2) {
                // Paid type 1 takes total minus discount for both figures instead of payAmount.
                // For example, total 1000, discount 100 and 4 children give "实付￥900.00" and "
                // (合计￥900.00 共4期)". The pay-fail layout stays up, so the instalment link remains
                // reachable.
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "实付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount()), " (合计￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount()) + " 共" + order.getChildren().size() + "期)");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                holder.mStvOrderPay.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("已支付");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_F8F9FA));
            } else if (order.getViewStatus() == 1) {
                // Unlike status 4, the bracket total here is net of the discount. For example,
                // total 1000, discount 100, paid 0 and 2 children give "待付￥900.00" and "
                // (合计￥900.00 共2期)".
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount()) + " 共" + order.getChildren().size() + "期)");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                if (null != order.getChildren() && order.getChildren().size() > 0) {
                    holder.mTvSeeDetail1.setVisibility(View.VISIBLE);//分期查看入口
                } else
                    holder.mTvSeeDetail1.setVisibility(View.INVISIBLE);
                // The instalment link and the pay button exclude each other. With children, the
                // link shows and paying goes through the child rows. Without children, the pay
                // button shows and the link is only made invisible.
                if (null != order.getChildren() && order.getChildren().size() > 0) {
                    holder.mStvOrderPay.setVisibility(View.GONE);
                } else holder.mStvOrderPay.setVisibility(View.VISIBLE);
                holder.mStvUnPayStatus.setText("未支付");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_FF6636));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFEFEC));
            } else if (order.getViewStatus() == 3) {
                // Refunded type 1 is drawn the same way as refunded type 0.
                SpannableString refunded = PriceSpanUtils.getPriceSpannableString(context, "实付￥" + formatSizeDecimal(order.getPayAmount()));
                holder.mTvActuallyPrice.setText(refunded);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mStvSeeAgreement_1.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("已退费");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_CB5959));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF5F5));
                holder.mTvSeeDetail1.setVisibility(View.INVISIBLE);
                holder.mStvOrderPay.setVisibility(View.GONE);
            }
        } else if (order.getType() == 2) {
            if (order.getViewStatus() == 5) {//待补费
                // This branch and the unpaid type 2 branch below read getChildren().get(0), so type
                // 2 orders in those states need a non-empty child list; the paid branch reads it
                // only when there are children.
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(order.getTotalAmount()) + " 定金￥" + formatSizeDecimal(order.getChildren().get(0).getTotalAmount()) + ")");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                // Unlike type 1 at this status, the group row's pay button stays visible for type
                // 2.
                holder.mStvOrderPay.setVisibility(View.VISIBLE);
                holder.mStvUnPayStatus.setText("待补费");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_C28A00));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF4D9));
            } else if (order.getViewStatus() == 2) {
                // The paid figure is total minus discount, while the bracket shows the gross
                // total. The deposit is added only when a first child exists. Total 500, discount
                // 50 and a first child of 100 give "实付￥450.00" and " (合计￥500.00 定金￥100.00)"; with
                // no children the bracket is " (合计￥500.00)".
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "实付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount()),
                        " (合计￥" + formatSizeDecimal(order.getTotalAmount()) + (null != order.getChildren() && order.getChildren().size() > 0 ? " 定金￥" + formatSizeDecimal(order.getChildren().get(0).getTotalAmount()) : "") + ")");
                holder.mTvActuallyPrice.setText(priceString);
                // With children, the row keeps the pay-fail layout and its "_1" receipt and
                // agreement buttons next to the instalment link. Without children, it switches to
                // the success layout, as a paid type 0 order does.
                if (null != order.getChildren() && order.getChildren().size() > 0) {
                    holder.mLlPayFail.setVisibility(View.VISIBLE);
                    holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                    holder.mStvSeeAgreement_1.setVisibility(View.VISIBLE);
                    holder.mStvOrderPay.setVisibility(View.GONE);
                    holder.mRlPaySuccess.setVisibility(View.GONE);
                    holder.mStvSeeReceipt_1.setVisibility(View.VISIBLE);
                    holder.mStvUnPayStatus.setText("已支付");
                    holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                    holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_F8F9FA));
                } else {
                    holder.mStvSeeReceipt_1.setVisibility(View.GONE);
                    holder.mRlPaySuccess.setVisibility(View.VISIBLE);
                    holder.mStvSeeAgreement.setVisibility(View.VISIBLE);
                    holder.mStvSeeReceipt.setVisibility(View.VISIBLE);
                    holder.mLlPayFail.setVisibility(View.GONE);
                    holder.mTvSeeDetail1.setVisibility(View.GONE);
                }
            } else if (order.getViewStatus() == 1 || order.getViewStatus() == 4) {
                // Statuses 1 and 4 share one layout for type 2: the owed amount plus the gross
                // total and the first child's deposit, with the pay button shown.
                SpannableStringBuilder priceString = PriceSpanUtils.getPriceSpannableString2(context, "待付￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order.getPayAmount()),
                        " (合计￥" + formatSizeDecimal(order.getTotalAmount()) + " 定金￥" + formatSizeDecimal(order.getChildren().get(0).getTotalAmount()) + ")");
                holder.mTvActuallyPrice.setText(priceString);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mTvSeeDetail1.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);//待开发票入口
                holder.mStvOrderPay.setVisibility(View.VISIBLE);
                holder.mStvUnPayStatus.setText("未支付");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_FF6636));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFEFEC));
            } else if (order.getViewStatus() == 3) {
                // Refunded type 2 matches the other refunded branches: it shows payAmount, hides
                // the pay button and hides the instalment link without collapsing it.
                SpannableString refunded = PriceSpanUtils.getPriceSpannableString(context, "实付￥" + formatSizeDecimal(order.getPayAmount()));
                holder.mTvActuallyPrice.setText(refunded);
                holder.mLlPayFail.setVisibility(View.VISIBLE);
                holder.mStvSeeReceipt_1.setVisibility(View.GONE);
                holder.mRlPaySuccess.setVisibility(View.GONE);
                holder.mStvSeeAgreement_1.setVisibility(View.GONE);
                holder.mStvUnPayStatus.setText("已退费");
                holder.mStvUnPayStatus.setTextColor(context.getResources().getColor(R.color.color_CB5959));
                holder.mStvUnPayStatus.setSolid(context.getResources().getColor(R.color.color_FFF5F5));
                holder.mTvSeeDetail1.setVisibility(View.INVISIBLE);
                holder.mStvOrderPay.setVisibility(View.GONE);
            }
        }
        // Only the last group row shows holder.mViewOrderBottom. Because rows are reused, both
        // cases must be set.
        if (groupPosition == orders.size() - 1)
            holder.mViewOrderBottom.setVisibility(View.VISIBLE);
        else
            holder.mViewOrderBottom.setVisibility(View.GONE);
        // Storing the holder lets a recycled view hand it back on the next bind.
        view.setTag(holder);
        return view;
    }

    /**
     * Replaces the handlers on all seven buttons on every bind, whichever of them the current
     * state shows. Each handler reports the order captured for this row.
     */
    private void setButtonClickListener(int position, boolean isExpanded, GroupViewHolder holder, MemberOrderEntity order) {
        // Both holder.mStvSeeReceipt and holder.mStvSeeReceipt_1 lead to the same receipt callback,
        // and both holder.mStvSeeAgreement and holder.mStvSeeAgreement_1 lead to the protocol
        // callback. Each state shows one of each pair.
        holder.mStvSeeReceipt.setOnClickListener(v -> {
            if (null != listener) listener.onReceiptItemClicked(order);
        });
        holder.mStvSeeReceipt_1.setOnClickListener(v -> {
            if (null != listener) listener.onReceiptItemClicked(order);
        });
        holder.mStvSeeAgreement.setOnClickListener(v -> {
            if (null != listener) listener.onProtocolItemClicked(order);
        });
        holder.mStvSeeAgreement_1.setOnClickListener(v -> {
            if (null != listener) listener.onProtocolItemClicked(order);
        });
        // Passes the group position and the expanded flag captured at bind time to the listener.
        // The adapter never expands or collapses groups itself.
        holder.mTvSeeDetail1.setOnClickListener(v -> {
            if (null != listener) listener.onShowItemClicked(order, position, isExpanded);
        });
        holder.mStvOrderPay.setOnClickListener(v -> {
            if (null != listener) listener.onClickOrderPay(order);
        });
        // The order detail button has a handler but its visibility is never set here, so it keeps
        // the visibility from the layout.
        holder.mStvOrderDetail.setOnClickListener(v -> {
            if (null != listener) listener.onClickOrderDetail(order);
        });
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        // Child rows are reused in the same way as group rows, with a ChildViewHolder stored in
        // the tag.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_multi_rv_order_children, null);
            holder = new ChildViewHolder(view);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        MemberOrderEntity order = (MemberOrderEntity) getGroup(groupPosition);
        // The parent's type and viewStatus choose the outer branch. The child's type (11, 12 or
        // 13) and status then choose the text and buttons.
        MemberOrderEntity order_child = (MemberOrderEntity) getChild(groupPosition, childPosition);
        // holder.mStvChileSeeReceipt reports the child order, while holder.mStvChileSeeDetail
        // reports the parent group order, so the renew action always works on the whole order.
        holder.mStvChileSeeReceipt.setOnClickListener(v -> {
            if (null != listener) listener.onReceiptChildItemClicked(order_child);
        });
        holder.mStvChileSeeDetail.setOnClickListener(v -> {
            if (null != listener) listener.onRenewItemClicked(order);
        });
        // Only the order number is set for every child. The price, status and buttons are set only
        // in the branches below.
        holder.mTvOrderNum.setText(order_child.getOrderNum());
        LogUtils.e("nan", "onBindChildViewHolder cc-->" + order_child.getType());
        LogUtils.e("nan", "onBindChildViewHolder cc-->" + order_child.getOrderNum());
        LogUtils.e("nan", "onBindChildViewHolder cc-->" + order_child.getStatus());
        // For type 1 parents, only child types 11 and 12 are handled; any other child type sets
        // nothing beyond the order number.
        if (order.getType() == 1) {
            if (order.getViewStatus() == 4) {
                // A type 11 child has three outcomes. Status 2 shows the child's paid amount with
                // a receipt button. Status 4 shows the remaining amount with the renew button. Any
                // other status shows the remaining amount with the pay hint.
                if (order_child.getType() == 11) {
                    if (order_child.getStatus() == 2) {
                        String fmc = "待补费￥" + formatSizeDecimal(order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("已支付");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else if (order_child.getStatus() == 4) {
                        // The remaining amount is the parent's net total minus what this child has
                        // paid. For example, parent total 1000, discount 100 and child paid 200
                        // give "待补费￥700.00".
                        String fmc = "待补费￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("分期中");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                    } else {
                        String fmc = "待补费￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("未支付");
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    }
                } else if (order_child.getType() == 12) {
                    Num2CN formatter = new Num2CN();
                    // Child positions start at 0, so childPosition + 1 gives the 1-based period
                    // number used in "第…期".
                    String num = formatter.cvt(childPosition + 1,true);
                    // The period amount is joined straight onto the text, not through
                    // formatSizeDecimal, so Java's double-to-string form shows. For example, 300.0
                    // appears as "￥300.0" after a tab.
                    holder.mTvPayPrice.setText("第" + num + "期\t￥" + order_child.getTotalAmount());
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    if (order_child.getStatus() == 2) {
                        holder.mTvPayStatus.setText("已支付");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTvPayStatus.setText("未支付");
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }

                }
            } else if (order.getViewStatus() == 5) {//待补费
                // For this parent status, only type 12 children get their price, status and
                // buttons set.
                if (order_child.getType() == 12) {
                    Num2CN formatter = new Num2CN();
                    String num = formatter.cvt(childPosition + 1,true);
                    holder.mTvPayPrice.setText("第" + num + "期\t￥" + order_child.getTotalAmount());
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    if (order_child.getStatus() == 2) {
                        holder.mTvPayStatus.setText("已支付");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTvPayStatus.setText("未支付");
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }
                }
            } else if (order.getViewStatus() == 2) {//支付完成
                // For a paid parent, type 11 children follow the same three outcomes as for status
                // 4. Every other child type is drawn as a paid period.
                if (order_child.getType() == 11) {
                    if (order_child.getStatus() == 2) {
                        String fmc = "待补费￥" + formatSizeDecimal(order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("已支付");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else if (order_child.getStatus() == 4) {
                        String fmc = "待补费￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("分期中");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                    } else {
                        String fmc = "待补费￥" + formatSizeDecimal(order.getTotalAmount() - order.getDiscountAmount() - order_child.getPayAmount());
                        holder.mTvPayPrice.setText(fmc);
                        holder.mTvPayStatus.setText("未支付");
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    }
                } else {
                    Num2CN formatter = new Num2CN();
                    String num = formatter.cvt(childPosition + 1,true);
                    // Paid periods show the child's payAmount, whereas the unpaid-state branches
                    // show its totalAmount.
                    holder.mTvPayPrice.setText("第" + num + "期\t￥" + order_child.getPayAmount());
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    holder.mTvPayStatus.setText("已支付");
                    holder.mTvChildPayHint.setVisibility(View.GONE);
                    holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                }
            } else if (order.getViewStatus() == 1) {//待支付
                // For an unpaid type 1 parent, only type 12 children are drawn. Each shows its
                // period label and its own paid or unpaid state.
                if (order_child.getType() == 12) {
                    Num2CN formatter = new Num2CN();
                    String num = formatter.cvt(childPosition + 1,true);
                    holder.mTvPayPrice.setText("第" + num + "期\t￥" + order_child.getTotalAmount());
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    if (order_child.getStatus() == 2) {
                        holder.mTvPayStatus.setText("已支付");
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTvPayStatus.setText("未支付");
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    }
                }
            }
        } else if (order.getType() == 2) {
            // For a type 2 parent with status 5 or 1, the child's status chooses the badge and
            // buttons first, and its type then chooses the label. Type 11 shows its total as a
            // prepayment and type 13 as a supplementary fee.
            if (order.getViewStatus() == 5 || order.getViewStatus() == 1) {
                // Children with a status other than 1 or 2 get no price, badge or button settings
                // in this branch.
                if (order_child.getStatus() == 1) {
                    holder.mTvPayStatus.setText("未支付");
                    holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                    if (order_child.getType() == 11) {
                        String fmc = "预交费￥" + formatSizeDecimal(order_child.getTotalAmount());
                        holder.mTvPayPrice.setText(fmc);
                    } else if (order_child.getType() == 13) {
                        String fmc = "待补费￥" + formatSizeDecimal(order_child.getTotalAmount());
                        holder.mTvPayPrice.setText(fmc);
                        if (order_child.getStatus() == 4) {
                            holder.mTvChildPayHint.setVisibility(View.GONE);
                            holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            holder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                        } else {
                            holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            holder.mStvChileSeeDetail.setVisibility(View.GONE);
                            holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                        }

                    }
                } else if (order_child.getStatus() == 2) {
                    holder.mTvPayStatus.setText("已支付");
                    holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                    holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    holder.mTvChildPayHint.setVisibility(View.GONE);
                    if (order_child.getType() == 11) {
                        String fmc = "预交费￥" + formatSizeDecimal(order_child.getTotalAmount());
                        holder.mTvPayPrice.setText(fmc);
                    } else if (order_child.getType() == 13) {
                        String fmc = "待补费￥" + formatSizeDecimal(order_child.getTotalAmount());
                        holder.mTvPayPrice.setText(fmc);
                        if (order_child.getStatus() == 4) {
                            holder.mTvChildPayHint.setVisibility(View.GONE);
                            holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                            holder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTvChildPayHint.setVisibility(View.GONE);
                            holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                            holder.mStvChileSeeDetail.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (order.getViewStatus() == 2) {
                // Once a type 2 order is paid, a supplementary (13) child can still show
                // holder.mStvChileSeeDetail for status 4 or holder.mTvChildPayHint for an unknown
                // status, so the parent status does not fix the child buttons.
                holder.mTvPayStatus.setText("已支付");
                holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                holder.mStvChileSeeDetail.setVisibility(View.GONE);
                holder.mTvChildPayHint.setVisibility(View.GONE);
                // Child types other than 11 and 13 get the paid badge and receipt button but no
                // price text.
                if (order_child.getType() == 11) {
                    String fmc = "预交费￥" + formatSizeDecimal(order_child.getTotalAmount());
                    holder.mTvPayPrice.setText(fmc);
                } else if (order_child.getType() == 13) {
                    String fmc = "待补费￥" + formatSizeDecimal(order_child.getTotalAmount());
                    holder.mTvPayPrice.setText(fmc);
                    if (order_child.getStatus() == 4) {
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.VISIBLE);
                    } else if (order_child.getStatus() == 2) {
                        holder.mTvChildPayHint.setVisibility(View.GONE);
                        holder.mStvChileSeeReceipt.setVisibility(View.VISIBLE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                    } else {
                        holder.mStvChileSeeReceipt.setVisibility(View.GONE);
                        holder.mStvChileSeeDetail.setVisibility(View.GONE);
                        holder.mTvChildPayHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The holder is stored again so the next reuse of this view finds it.
        view.setTag(holder);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so their actions are reached only through the receipt and
        // renew buttons.
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Delegates to the base class, which tells the attached list to rebind its rows from the
        // current orders list.
        super.notifyDataSetChanged();
    }
}
