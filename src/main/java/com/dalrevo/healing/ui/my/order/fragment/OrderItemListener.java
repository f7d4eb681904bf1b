/*
 * Handles taps on member order rows for the order fragment, turning each into a screen launch, a
 * popup or a payment step. Every handler reads the clicked MemberOrderEntity. The payment and
 * popup handlers also use the fragment's OrderViewModel: they read its deep-copied detail list, or
 * call createPay, checkPdf and the parent/child setters. Bundle keys differ by handler. Detail and
 * protocol pass "orderId" with type 2 and type 1. Both receipt handlers pass "examOrderId" with
 * type 0.
 */
package com.dalrevo.healing.ui.my.order.fragment;

import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.ui.my.order.OrderPdfActivity;
import com.dalrevo.healing.ui.my.order.fragment.vm.OrderViewModel;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.ui.my.orderpay.PayResultActivity;
import com.dalrevo.healing.ui.webview.ContainPayWVActivity;
import com.dalrevo.healing.widget.OrderDetailCommentPopup;

import java.util.List;

import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.OrderActionListener;

class OrderItemListener implements OrderActionListener {

    final OrderFragment orderFragment;

    OrderItemListener(OrderFragment fragment) {
        orderFragment=fragment;
    }

    @Override
    public void onClickOrderDetail(MemberOrderEntity orderEntity) {
        int orderId = orderEntity.getId();
        Bundle pdBundle = new Bundle();
        pdBundle.putInt("orderId", orderId);
        pdBundle.putInt("type", 2);
        orderFragment.startActivity(ContainPayWVActivity.class, pdBundle);
    }

    @Override
    public void onClickOrderPay(MemberOrderEntity orderEntity) {
        // Picks the child order to pay. This is the first child with type 11, 12 or 13 and status
        // 1, or the order itself when it has no children. If children exist but none matches, the
        // blank entity built here is used, so its amounts drive the payment check.
        MemberOrderEntity chilOrder = new MemberOrderEntity();
        if ((orderEntity.getChildren() != null) && (orderEntity.getChildren().size() > 0)) {
            List<MemberOrderEntity> childs = orderEntity.getChildren();
            for (MemberOrderEntity childOrder : childs) {
                if (((childOrder.getType() == 11) && (childOrder.getStatus() == 1)) || ((childOrder.getType() == 13) && (childOrder.getStatus() == 1)) || ((childOrder.getType() == 12) && (childOrder.getStatus() == 1))) {
                    chilOrder = childOrder;
                    break;
                }
            }
        } else {
            chilOrder = orderEntity;
        }
        // Amount due on the chosen child. For example, total 300.0 with discount 300.0 gives 0 and
        // takes the direct createPay path.
        double pay = chilOrder.getTotalAmount() - chilOrder.getDiscountAmount();

        // createPay is sent the parent's net total, formatted by the fragment, even when a child
        // order is the one being paid.
        String  totalAmountOrder = orderFragment.formatSizeDecimal(orderEntity.getTotalAmount() - orderEntity.getDiscountAmount());

        if (pay == 0) {
            LogUtils.e("nan", "onClickOrderPay-->" + pay);
            ((OrderViewModel) orderFragment.viewModel).createPay(chilOrder.getOrderNum(), chilOrder.getGoodsId(),chilOrder.getType(),totalAmountOrder);
        } else {
            // The value stored under "orderId_" plus the parent id decides the route. A value of 0
            // is also the default when nothing is stored, and it sends the flow through the
            // agreement check first.
            int id = SpUtils2.getInstance().getInt("orderId_" + orderEntity.getId(), 0);
            LogUtils.e("nan", "onClickOrderPay-->" + id);

            // Only a select pay type of exactly "6" enables the extra pay types on the next
            // screen.
            boolean allowPayTypes = "6".equals(chilOrder.getSelectPayType());

            // checkPdf starts the agreement download for the child. The parent and child are also
            // kept on the view model, so later steps can read them through getpOrder and
            // getcOrder.
            if (id == 0) {
                ((OrderViewModel) orderFragment.viewModel).checkPdf(chilOrder, allowPayTypes);
                ((OrderViewModel) orderFragment.viewModel).setpOrder(orderEntity);
                ((OrderViewModel) orderFragment.viewModel).setcOrder(chilOrder);
            } else {
                Bundle payBundle = new Bundle();
                payBundle.putSerializable("memberOrder", chilOrder);
                payBundle.putBoolean("allowPayTypes", allowPayTypes);
                // Same routing as OrderViewModel.intentOrderPayActivity. View status 7 goes to the
                // result screen. View status 8 goes there once per child id and to the pay screen
                // afterwards. Anything else goes to the pay screen.
                if(chilOrder.getViewStatus() == 7){
                    payBundle.putInt("payType",7);
                    orderFragment.startActivity(PayResultActivity.class,payBundle);
                }else if(chilOrder.getViewStatus() == 8){
                    payBundle.putInt("payType",8);
                    int payHui = SpUtils2.getInstance().getInt("payHuiType_" + chilOrder.getId(), 0);
                    // The "payHuiType_" flag is written before the launch, so a second tap on the
                    // same child skips the result screen.
                    if(payHui != 8){
                        SpUtils2.getInstance().put("payHuiType_" + chilOrder.getId(), 8);
                        orderFragment.startActivity(PayResultActivity.class,payBundle);
                    }else {
                        orderFragment.startActivity(OrderPayActivity.class, payBundle);
                    }
                }else {
                    orderFragment.startActivity(OrderPayActivity.class, payBundle);
                }
            }
        }

    }

    @Override
    public void onShowItemClicked(MemberOrderEntity orderEntity, int position, boolean isOpen) {
        LogUtils.e("nan", "onShowItemClicked-->" + orderEntity);
        // Searches the view model's deep copy rather than using the clicked entity, so the popup
        // gets the children as received, before setOrderStatus trimmed them. Only the first id
        // match opens a popup, and no match opens none.
        List<MemberOrderEntity> orderDetailEntities = ((OrderViewModel) orderFragment.viewModel).getMemberOrderEntityDetailList();
        for (MemberOrderEntity memberOrderEntity : orderDetailEntities) {
            LogUtils.e("nan", "onRenewItemClicked-->" + (memberOrderEntity.getId() + "---" + orderEntity.getId()));
            if (memberOrderEntity.getId() != orderEntity.getId()) {
                continue;
            }

            List<MemberOrderEntity> childEntits = memberOrderEntity.getChildren();
            LogUtils.e("nan", "onRenewItemClicked-->" + childEntits);
            double total = memberOrderEntity.getTotalAmount() - memberOrderEntity.getDiscountAmount();
            new XPopup.Builder(orderFragment.getContext())
                    .asCustom(new OrderDetailCommentPopup(orderFragment.getContext()).setData(childEntits, memberOrderEntity, total, memberOrderEntity.getId()))
                    .show();
            break;
        }
    }

    @Override
    public void onRenewItemClicked(MemberOrderEntity orderEntity) {
        LogUtils.e("nan", "点击child详情");
        List<MemberOrderEntity> childEntits = orderEntity.getChildren();
        LogUtils.e("nan", "onRenewItemClicked-->" + childEntits);
        // Unlike onShowItemClicked, this uses the clicked entity as is, including its possibly
        // trimmed children. The popup total is total minus discount.
        double total = orderEntity.getTotalAmount() - orderEntity.getDiscountAmount();
        new XPopup.Builder(orderFragment.getContext())
                .asCustom(new OrderDetailCommentPopup(orderFragment.getContext()).setData(childEntits, orderEntity, total, orderEntity.getId()))
                .show();
    }

    @Override
    public void onProtocolItemClicked(MemberOrderEntity orderEntity) {
        LogUtils.e("nan", "点击协议");
        //点击进入PDF界面
        Bundle pdfBundle = new Bundle();
        pdfBundle.putInt("orderId", orderEntity.getId());
        pdfBundle.putInt("type", 1);
        orderFragment.startActivity(OrderPdfActivity.class, pdfBundle);
    }

    @Override
    public void onReceiptChildItemClicked(MemberOrderEntity orderEntity) {
        LogUtils.e("nan", "点击child收据");
        //点击进入PDF界面
        Bundle pdfBundle = new Bundle();
        pdfBundle.putInt("examOrderId", orderEntity.getId());
        pdfBundle.putInt("type", 0);
        orderFragment.startActivity(OrderPdfActivity.class, pdfBundle);
    }

    @Override
    public void onReceiptItemClicked(MemberOrderEntity orderEntity) {
        LogUtils.e("nan", "点击父收据");
        //点击进入PDF界面
        Bundle pdfBundle = new Bundle();
        pdfBundle.putInt("examOrderId", orderEntity.getId());
        pdfBundle.putInt("type", 0);
        orderFragment.startActivity(OrderPdfActivity.class, pdfBundle);
    }

}
