package com.dalrevo.healing.ui.base.adapter.order;

import com.dalrevo.healing.entity.MemberOrderEntity;

/**
 * Callbacks for the member order list. Each receives the order of the tapped row.
 * onShowItemClicked also gets the group position and its expanded state.
 */
public interface OnRenewItemClickListener {
    /**
     * 会员订单列表：协议按钮
     * @param memberOrderEntity
     */
    void onProtocolItemClicked(MemberOrderEntity memberOrderEntity);

    /**
     * 会员订单列表：收据按钮
     * @param memberOrderEntity
     */
    void onReceiptItemClicked(MemberOrderEntity memberOrderEntity);

    /**
     * 会员订单列表：补缴按钮
     * @param memberOrderEntity
     */
    void onRenewItemClicked(MemberOrderEntity memberOrderEntity);

    /**
     * 会员订单列表：展开,隐藏收据按钮
     * @param memberOrderEntity
     */
    void onShowItemClicked(MemberOrderEntity memberOrderEntity, int groupPosition, boolean isExpanded);

    /**
     * 分期子订单 收据按钮
     * @param memberOrderEntity
     */
    void onReceiptChildItemClicked(MemberOrderEntity memberOrderEntity);


    /**
     * 立即支付按钮
     * @param memberOrderEntity
     */
    void onClickOrderPay(MemberOrderEntity memberOrderEntity);
}
