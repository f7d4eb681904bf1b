/*
 * Shows a bottom popup listing the installments of one order, with a summary of what is unpaid,
 * and routes each pay tap to signing, a pay result page or the pay page. setData has to run before
 * the popup is shown: it stores the parent order, id and total, copies the entries and counts the
 * unpaid ones (status 1) with their sum. onCreate reads those fields to fill the summary and picks
 * a list layout. Orders of type 2 with more than two entries are split into a deposit header and a
 * list of balance payments; every other case uses the single installment list.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.my.order.OrderPdfActivity;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.ui.my.orderpay.PayResultActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Num2CN;
import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.ToastUtils2;

/**
 * 订单明细(多笔分期订单)
 */
public class OrderDetailCommentPopup extends BottomPopupView {

    /**
     * Filled only by setData, which sets it to a non-null list even when given null; onCreate
     * calls size() on it, so it stays null if setData was never called.
     */
    private List<MemberOrderEntity> memberOrderEntityList = null;
    /**
     * memberOrderEntity is non-null only when setData received exactly four entries, and then
     * holds the first one; onCreate uses that null check to choose its summary branch. pOrder is
     * the parent order, and its type 2 switches the deposit and balance rules and labels.
     */
    private MemberOrderEntity memberOrderEntity = null,pOrder;
    /**
     * Overall amount passed in by the caller and only displayed; it is not recomputed from the
     * entries.
     */
    private double mTotalAmount = 0;
    //  未支付订单个数
    private int unPayIndex = 0;
    /**
     * Used both as part of the SpUtils2 key "orderId_" + id that records whether the order was
     * signed, and as the examOrderId extra for OrderPdfActivity.
     */
    private int mOrderId = 0;
    // 未支付合计
    private double unPayAmount = 0;

    public OrderDetailCommentPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up its views by id in this layout, so the layout must contain every id it
        // uses.
        return R.layout.order_detail_pay_new_pop;
    }


    /**
     * new BigDecimal(double) keeps the exact binary value before rounding half-up to two places.
     * For example 1299.5 becomes "1299.50", and 0.125, which is exact in binary, becomes "0.13". A
     * value such as 2.675 is stored slightly below 2.675 and so gives "2.67".
     */
    private String formatSizeDecimal(double size) {
        BigDecimal b = new BigDecimal(size);
        return b.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * Hides the title block and shows the plain list over all entries. flag 0 makes each tap
     * require that no earlier entry is still unpaid. flag 1 only applies the deposit-first rule
     * for type 2 parents.
     */
    private void initRecyclerView(VerticalRecyclerView traineeOrdersRv, LinearLayout llTitle, final int flag) {
        llTitle.setVisibility(View.GONE);
        traineeOrdersRv.setVisibility(View.VISIBLE);
        EasyAdapter<MemberOrderEntity> myInfoAdapter = new EasyAdapter<MemberOrderEntity>(memberOrderEntityList, R.layout
                .item_order_pay_rv_new) {

            @Override
            protected void bind(ViewHolder holder, final MemberOrderEntity item, final int position) {
                // The pay button is visible only on rows whose status is not 2, so taps come from
                // unpaid rows.
                holder.getView(R.id.order_info_rv_item_btn).setOnClickListener(v -> {
                        LogUtils.e("nan", "onClick-->" + mOrderId);
                        // canPayPosition becomes the index of the first entry with status 1, and
                        // canPay2 is that 1-based number converted by Num2CN for the toast text.
                        // If no entry has status 1, canPayPosition stays 0 and canPay2 stays
                        // empty.
                        int canPayPosition = 0;
                        String canPay2 = "";
                        if (flag == 0) {
                            for (MemberOrderEntity orderCheck : memberOrderEntityList) {
                                if (orderCheck.getStatus() == 1) {
                                    canPayPosition = memberOrderEntityList.indexOf(orderCheck);
                                    canPay2 = new Num2CN().cvt(canPayPosition + 1, true);
                                    break;
                                }
                            }
                            // A row later than the first unpaid one is refused. Example: with
                            // statuses [2,1,1,1], a tap at position 2 finds canPayPosition 1;
                            // since 2 > 1, the toast asks for the installment built from 2.
                            if (position > canPayPosition) {
                                ToastUtils2.showShort("请先支付第" + canPay2 + "笔分期");
                                return;
                            }
                        } else {
                            // 未支付订单多于一笔 且订单类型为 2 时, 须先支付定金
                            if (unPayIndex > 1 && pOrder.getType() == 2 && position > 0) {
                                ToastUtils2.showShort("请先支付定金");
                                return;
                            }
                        }
                        // A stored value of 0, which is also the default when the key is absent,
                        // means the order has not been signed. The signing popup then gets the
                        // parent order and the tapped entry instead of a pay screen.
                        if (SpUtils2.getInstance().getInt("orderId_" + mOrderId, 0) == 0) {
                            //未签字 弹起签字弹层
                            new XPopup.Builder(getContext())
                                    .asCustom(new OrderPdfPopup(getContext()).setData(pOrder, item, 0, 1))
                                    .show();
                        } else {
                            // "6".equals(...) is false for null or any other value, so only pay
                            // type "6" sets allowPayTypes.
                            boolean allowPayTypes = "6".equals(item.getSelectPayType());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("memberOrder", item);
                            bundle.putBoolean("allowPayTypes", allowPayTypes);
                            // View status 7 goes straight to the result page with payType 7; the
                            // same bundle otherwise goes to OrderPayActivity.
                            if (item.getViewStatus() == 7) {
                                //  跳转支付结果页
                                bundle.putInt("payType", 7);
                                Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                                fileIntent.putExtras(bundle);
                                getContext().startActivity(fileIntent);
                            } else if (item.getViewStatus() == 8) {
                                // For view status 8, the first tap stores payHuiType_<entry id> =
                                // 8 and opens the result page. Every later tap finds 8 stored and
                                // opens the pay page instead. The value is written before the
                                // activity starts, so the next tap already sees it.
                                bundle.putInt("payType", 8);
                                if (SpUtils2.getInstance().getInt("payHuiType_" + item.getId(), 0) != 8) {
                                    //  未保存 跳转支付结果页
                                    SpUtils2.getInstance().put("payHuiType_" + item.getId(), 8);
                                    Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                                    fileIntent.putExtras(bundle);
                                    getContext().startActivity(fileIntent);
                                } else {
                                    // 已保存 跳转支付页面
                                    Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                                    fileIntent.putExtras(bundle);
                                    getContext().startActivity(fileIntent);
                                }

                            } else {
                                // Any other view status opens the pay page directly.
                                Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                                fileIntent.putExtras(bundle);
                                getContext().startActivity(fileIntent);
                            }

                        }


                });

                // One-based number for labels; row 0 of four entries reads "1/4期".
                final int pos = position + 1;
                // Under a type 2 parent, an entry of type 11 is labelled as the deposit and any
                // other type as the balance. The amount shown is always totalAmount, whatever the
                // status.
                if (pOrder.getType() == 2){
                    TextView tvStatus = ((TextView) holder.getView(R.id.order_info_rv_item_status));
                    LogUtils.e("OrderDetailCommentPopup", "bind-->" + item.getType());
                    if (item.getType()==11) {
                        holder.setText(R.id.order_pay_rv_item_type, "定金");
                    }else {
                        holder.setText(R.id.order_pay_rv_item_type, "尾款");
                    }

                    // Status 2 counts as paid and hides the pay button; any other status shows it
                    // and the "待支付" text.
                    if (item.getStatus() == 2) {
                        tvStatus.setText("已支付");
                        tvStatus.setTextColor(getResources().getColor(R.color.colorText));
                        holder.getView(R.id.order_info_rv_item_btn).setVisibility(View.GONE);
                    } else {
                        tvStatus.setText("待支付");
                        tvStatus.setTextColor(getResources().getColor(R.color.colorReds));
                        holder.getView(R.id.order_info_rv_item_btn).setVisibility(View.VISIBLE);
                    }
                    holder.setText(R.id.order_pay_rv_item_money, "￥" + formatSizeDecimal(item.getTotalAmount()));
                }else {
                    // For other parent types, paid rows show payAmount and unpaid rows show
                    // totalAmount, both labelled as position out of list size.
                    if (item.getStatus() == 2) {
                        holder.setText(R.id.order_pay_rv_item_type, pos + "/" + memberOrderEntityList.size() + "期");
                        holder.setText(R.id.order_pay_rv_item_money, "￥" + formatSizeDecimal(item.getPayAmount()));
                        TextView tvStatus = ((TextView) holder.getView(R.id.order_info_rv_item_status));
                        tvStatus.setText("已支付");
                        tvStatus.setTextColor(getResources().getColor(R.color.colorText));
                        holder.getView(R.id.order_info_rv_item_btn).setVisibility(View.GONE);
                    } else {
                        holder.setText(R.id.order_pay_rv_item_type, pos + "/" + memberOrderEntityList.size() + "期");
                        holder.setText(R.id.order_pay_rv_item_money, "￥" + formatSizeDecimal(item.getTotalAmount()));
                        TextView tvStatus = ((TextView) holder.getView(R.id.order_info_rv_item_status));
                        tvStatus.setText("待支付");
                        tvStatus.setTextColor(getResources().getColor(R.color.colorReds));
                        holder.getView(R.id.order_info_rv_item_btn).setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // The fixed-size hint tells RecyclerView that item changes do not alter its own size.
        traineeOrdersRv.setHasFixedSize(true);
        traineeOrdersRv.setAdapter(myInfoAdapter);
    }

    /**
     * The entry at index 0 fills the header views and the pay button. All later entries go into a
     * child list, and their totalAmount values are summed. Example: totals [1000, 3000, 3000,
     * 3000] show "￥1000.00" in the header, "￥9000.00" as the sum, and three child rows.
     */
    private void initWKRecyclerView(VerticalRecyclerView traineeOrdersRv, TextView tvUnpaidAmount, TextView tvAmountSum, TextView tvStatus, SuperTextView btnPayAll) {
        List<MemberOrderEntity> tempMemberOrderList = new ArrayList<>();
        // The placeholder is replaced by the first entry; onCreate calls this only when the list
        // has more than two entries.
        MemberOrderEntity tempMemberOrder = new MemberOrderEntity();
        double tempAmountSum = 0;
        for (MemberOrderEntity data : memberOrderEntityList
        ) {
            int tempItem = memberOrderEntityList.indexOf(data);
            if (tempItem == 0) {
                tempMemberOrder = data;
            } else {
                tempAmountSum += data.getTotalAmount();
                tempMemberOrderList.add(data);
            }
        }
        //  第一期定金 与 后续所有订单的总金额
        LogUtils.e("OrderDetailCommentPopup", "bind-->" + tempMemberOrder.getType());
        tvUnpaidAmount.setText("￥" + formatSizeDecimal(tempMemberOrder.getTotalAmount()));
        tvAmountSum.setText("￥" + formatSizeDecimal(tempAmountSum));
        // The header's paid state controls the header pay button in the same way the rows control
        // theirs.
        if (tempMemberOrder.getStatus() == 2) {
            tvStatus.setText("已支付");
            tvStatus.setTextColor(getResources().getColor(R.color.colorText));
            btnPayAll.setVisibility(View.GONE);
        } else {
            tvStatus.setText("待支付");
            tvStatus.setTextColor(getResources().getColor(R.color.colorReds));
            btnPayAll.setVisibility(View.VISIBLE);
        }
        // The loop reassigns tempMemberOrder, so the lambdas need this effectively final copy to
        // capture it.
        MemberOrderEntity finalTempMemberOrder = tempMemberOrder;
        // The header button uses the same signing check and view status 7/8 routing as the rows,
        // applied to the first entry.
        btnPayAll.setOnClickListener(v -> {
            if (SpUtils2.getInstance().getInt("orderId_" + mOrderId, 0) == 0) {
                //未签字 弹起签字弹层
                new XPopup.Builder(getContext())
                        .asCustom(new OrderPdfPopup(getContext()).setData(pOrder, finalTempMemberOrder, 0, 1))
                        .show();
            } else {
                boolean allowPayTypes = "6".equals(finalTempMemberOrder.getSelectPayType());
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberOrder", finalTempMemberOrder);
                bundle.putBoolean("allowPayTypes", allowPayTypes);
                if (finalTempMemberOrder.getViewStatus() == 7) {
                    //  跳转支付结果页
                    bundle.putInt("payType", 7);
                    Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                    fileIntent.putExtras(bundle);
                    getContext().startActivity(fileIntent);
                } else if (finalTempMemberOrder.getViewStatus() == 8) {
                    bundle.putInt("payType", 8);
                    // As in the rows, the first tap on view status 8 records payHuiType_ for this
                    // entry and shows the result page; later taps open the pay page.
                    if (SpUtils2.getInstance().getInt("payHuiType_" + finalTempMemberOrder.getId(), 0) != 8) {
                        //  未保存 跳转支付结果页
                        SpUtils2.getInstance().put("payHuiType_" + finalTempMemberOrder.getId(), 8);
                        Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                        fileIntent.putExtras(bundle);
                        getContext().startActivity(fileIntent);
                    } else {
                        // 已保存 跳转支付页面
                        Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                        fileIntent.putExtras(bundle);
                        getContext().startActivity(fileIntent);
                    }

                } else {
                    Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                    fileIntent.putExtras(bundle);
                    getContext().startActivity(fileIntent);
                }

            }
        });
        LogUtils.e("OrderDetailCommentPopup", "tempMemberOrderList-->" + tempMemberOrderList.size());
        // Rows here index the child list, so position 0 is the first entry after the deposit.
        EasyAdapter<MemberOrderEntity> itemAdapter = new EasyAdapter<MemberOrderEntity>(tempMemberOrderList, R.layout
                .item_order_pay_rv_wk_childs) {

            @Override
            protected void bind(ViewHolder holder, final MemberOrderEntity item, final int position) {
                // Ordinal text for the "第…笔" label, converted by Num2CN from the position within
                // the child list plus one.
                String tempItem = new Num2CN().cvt(position + 1, true);
                holder.getView(R.id.order_childs_btn_item).setOnClickListener(v -> {
                    LogUtils.e("nan", "onClick-->" + mOrderId);
                    //  多笔未支付 并且 定金未支付
                    if (unPayIndex > 1 && pOrder.getType() == 2 && finalTempMemberOrder.getStatus() == 1) {
                        ToastUtils2.showShort("请先支付定金");
                        return;
                    }

                    int canPayPositionItem = 0;
                    String canPay2Item = "";
                    // The same first-unpaid search as the plain list, but limited to the child
                    // list. For example, with child statuses [2,1,1], a tap at position 2 is
                    // refused because the first unpaid is at index 1.
                    for (MemberOrderEntity orderCheck : tempMemberOrderList) {

                        if (orderCheck.getStatus() == 1) {
                            canPayPositionItem = tempMemberOrderList.indexOf(orderCheck);
                            canPay2Item = new Num2CN().cvt(canPayPositionItem + 1, true);
                            break;
                        }
                    }

                    if (position > canPayPositionItem) {
                        ToastUtils2.showShort("请先支付第" + canPay2Item + "笔尾款");
                    } else {
                        // Reached only when the tapped row is at or before the first unpaid child;
                        // signing and routing then match the plain list.
                        if (SpUtils2.getInstance().getInt("orderId_" + mOrderId, 0) == 0) {
                            //未签字 弹起签字弹层
                            new XPopup.Builder(getContext())
                                    .asCustom(new OrderPdfPopup(getContext()).setData(pOrder, item, 0, 1))
                                    .show();
                        } else {
                            boolean allowPayTypes = "6".equals(item.getSelectPayType());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("memberOrder", item);
                            bundle.putBoolean("allowPayTypes", allowPayTypes);
                            if (item.getViewStatus() == 7) {
                                //  跳转支付结果页
                                bundle.putInt("payType", 7);
                                Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                                fileIntent.putExtras(bundle);
                                getContext().startActivity(fileIntent);
                            } else if (item.getViewStatus() == 8) {
                                bundle.putInt("payType", 8);
                                if (SpUtils2.getInstance().getInt("payHuiType_" + item.getId(), 0) != 8) {
                                    //  未保存 跳转支付结果页
                                    SpUtils2.getInstance().put("payHuiType_" + item.getId(), 8);
                                    Intent fileIntent = new Intent(getContext(), PayResultActivity.class);
                                    fileIntent.putExtras(bundle);
                                    getContext().startActivity(fileIntent);
                                } else {
                                    // 已保存 跳转支付页面
                                    Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                                    fileIntent.putExtras(bundle);
                                    getContext().startActivity(fileIntent);
                                }

                            } else {
                                Intent fileIntent = new Intent(getContext(), OrderPayActivity.class);
                                fileIntent.putExtras(bundle);
                                getContext().startActivity(fileIntent);
                            }

                        }
                    }


                });
                TextView tvStatus = ((TextView) holder.getView(R.id.childs_item_tv_status));
                LogUtils.e("OrderDetailCommentPopup", "bind-->" + item.getType());
                holder.setText(R.id.childs_item_tv_amount, "￥" + formatSizeDecimal(item.getTotalAmount()));
                holder.setText(R.id.order_info_rv_item_no, "第" + tempItem + "笔");
                // Paid rows show the amount and hide the button. Unpaid rows do the reverse and
                // read "未支付" rather than "待支付".
                if (item.getStatus() == 2) {
                    tvStatus.setText("已支付");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorText));
                    holder.getView(R.id.order_childs_btn_item).setVisibility(View.GONE);
                    holder.getView(R.id.childs_item_tv_amount).setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setText("未支付");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorReds));
                    holder.getView(R.id.order_childs_btn_item).setVisibility(View.VISIBLE);
                    holder.getView(R.id.childs_item_tv_amount).setVisibility(View.GONE);
                }
            }
        };
        traineeOrdersRv.setHasFixedSize(true);
        traineeOrdersRv.setAdapter(itemAdapter);
    }

    @Override
    protected int getMaxHeight() {
        // The popup is capped at 85% of the window height, for example 1700 px on a 2000 px
        // window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        VerticalRecyclerView infoMyRvQh = findViewById(R.id.recyclerView);
        VerticalRecyclerView infoWKMyRvQh = findViewById(R.id.recyclerView_wk);
        LinearLayout llTitleQh = findViewById(R.id.linearLayout);
        TextView tvUnpaidAmountWK = findViewById(R.id.tv_unpaid_amount);
        TextView tvAmountSumWK = findViewById(R.id.tv_amount_sum);
        TextView tvStatus = findViewById(R.id.tv_status);
        SuperTextView btnPayItem = findViewById(R.id.btn_pay_item);
        TextView tvUnpaidTitle = findViewById(R.id.tv_unpaid_title);
        TextView tvAmountSumTitle = findViewById(R.id.tv_amount_sum_title);
        TextView tvAmountSumTitle2 = findViewById(R.id.tv_amount_sum_title2);
        TextView btnPayAllWK = findViewById(R.id.btn_pay_all_wk);

        // Non-null only when setData got exactly four entries, so this branch covers four-entry
        // orders keyed on their first entry's status.
        if (memberOrderEntity!=null){
            // First entry paid. With unPayIndex 3 and unPayAmount 9000, the title reads "待付3期共",
            // the amount reads "￥9000.00", and the overall line shows mTotalAmount.
            if (memberOrderEntity.getStatus() == 2) {
                // 第一期已支付
                if (unPayIndex>0){
                    tvUnpaidTitle.setText("待付" + unPayIndex + "期共");
                    tvAmountSumTitle.setText("￥" + formatSizeDecimal(unPayAmount));
                    tvAmountSumTitle2.setText("合计需付￥" + formatSizeDecimal(mTotalAmount));
                    tvAmountSumTitle2.setVisibility(View.VISIBLE);
                    btnPayAllWK.setVisibility(View.GONE);
                }else {
                    tvUnpaidTitle.setText("账单已结清");
                    tvAmountSumTitle.setText("￥" + formatSizeDecimal(mTotalAmount));
                    tvAmountSumTitle2.setVisibility(View.GONE);
                    btnPayAllWK.setVisibility(View.VISIBLE);
                }

            } else {
                //  定金 未支付
                tvUnpaidTitle.setText("待付金额");
                tvAmountSumTitle.setText("￥" + formatSizeDecimal(mTotalAmount));
                tvAmountSumTitle2.setText("合计需付￥" + formatSizeDecimal(mTotalAmount));
            }
        }else {
            //  非四期的订单
            if (unPayIndex>0){
                //  订单类型 2 与其他课程 处理有区别
                if (pOrder.getType() == 2) {
                    tvUnpaidTitle.setText("待付金额");
                }else {
                    tvUnpaidTitle.setText("待付" + unPayIndex + "期共");
                }
                tvAmountSumTitle.setText("￥" + formatSizeDecimal(unPayAmount));
                tvAmountSumTitle2.setText("合计需付￥" + formatSizeDecimal(mTotalAmount));
                tvAmountSumTitle2.setVisibility(View.VISIBLE);
                btnPayAllWK.setVisibility(View.GONE);
            }else {
                tvUnpaidTitle.setText("账单已结清");
                tvAmountSumTitle.setText("￥" + formatSizeDecimal(mTotalAmount));
                tvAmountSumTitle2.setVisibility(View.GONE);
                btnPayAllWK.setVisibility(View.VISIBLE);
            }
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Opens the order document screen for this order id, with type 0, rather than starting a
        // payment.
        findViewById(R.id.btn_pay_all_wk).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("examOrderId", mOrderId);
            bundle.putInt("type", 0);
            Intent fileIntent = new Intent(getContext(), OrderPdfActivity.class);
            fileIntent.putExtras(bundle);
            getContext().startActivity(fileIntent);
        });

        //  订单列表
        if (memberOrderEntityList.size() > 2) {
            llTitleQh.setVisibility(View.VISIBLE);
            infoMyRvQh.setVisibility(View.GONE);
            if (pOrder.getType() == 2) {
                initWKRecyclerView(infoWKMyRvQh, tvUnpaidAmountWK, tvAmountSumWK, tvStatus, btnPayItem);
            } else {
                initRecyclerView(infoMyRvQh, llTitleQh, 0);
            }

        } else {
            initRecyclerView(infoMyRvQh, llTitleQh, 1);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {

    }

    /**
     * Returns this so it can be chained into XPopup.Builder().asCustom(...). The unpaid count and
     * sum are added to the current field values rather than reset, so the totals reflect every
     * call made on this instance. Only status 1 counts as unpaid; every other status is skipped.
     */
    public OrderDetailCommentPopup setData(List<MemberOrderEntity> memberTemp, MemberOrderEntity order, double totalAmount, int orderId) {
        pOrder = order;
        mOrderId = orderId;
        mTotalAmount = totalAmount;
        if (memberTemp != null) {
            // Exactly four entries also keep the first one in memberOrderEntity, which the new
            // placeholder just before the loop is replaced by at i == 0. The full list is still
            // copied in order, deposit included.
            if (memberTemp.size() == 4) {
                //  四期的  将定金 放到一起
                memberOrderEntity = new MemberOrderEntity();
                memberOrderEntityList = new ArrayList<>();
                for (int i = 0; i < memberTemp.size(); i++) {
                    if (i == 0) {
                        memberOrderEntity = memberTemp.get(i);
                    }
                    memberOrderEntityList.add(memberTemp.get(i));
                    // 未支付的订单
                    if (memberTemp.get(i).getStatus() == 1) {
                        unPayIndex += 1;
                        unPayAmount += memberTemp.get(i).getTotalAmount();
                    }
                }
            } else {
                // Any other non-null size copies entries in order with the same unpaid counting,
                // leaving memberOrderEntity null.
                memberOrderEntityList = new ArrayList<>();
                for (int i = 0; i < memberTemp.size(); i++) {
                    memberOrderEntityList.add(memberTemp.get(i));
                    // 未支付的订单
                    if (memberTemp.get(i).getStatus() == 1) {
                        unPayIndex += 1;
                        unPayAmount += memberTemp.get(i).getTotalAmount();
                    }
                }
            }
        } else {
            // Null input leaves an empty list, so onCreate draws the plain list with no rows and
            // the settled summary.
            memberOrderEntityList = new ArrayList<>();
        }
        return this;
    }
}
