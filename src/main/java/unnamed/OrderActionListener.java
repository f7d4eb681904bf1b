/*
 * Callback contract from order list rows to their handler. Each method receives the
 * MemberOrderEntity of the clicked row, and onShowItemClicked also gets the row position and
 * whether the row is open.
 */
package unnamed;

import com.dalrevo.healing.entity.MemberOrderEntity;

/**
 * Row events of the order list (OrderExpandableAdapter), handled by the order screen.
 */
public interface OrderActionListener {

    void onClickOrderDetail(MemberOrderEntity orderEntity);

    void onClickOrderPay(MemberOrderEntity orderEntity);

    void onShowItemClicked(MemberOrderEntity orderEntity, int position, boolean isOpen);

    void onRenewItemClicked(MemberOrderEntity orderEntity);

    void onProtocolItemClicked(MemberOrderEntity orderEntity);

    void onReceiptChildItemClicked(MemberOrderEntity orderEntity);

    void onReceiptItemClicked(MemberOrderEntity orderEntity);
}
