/*
 * Loads member orders for the order fragment, filters them by view status into orderList, and runs
 * the request side of the pay flow. getListMemberOrder stores a deep copy of the response for
 * detail popups before setOrderStatus trims children in place, so the two lists differ for orders
 * with four children. For payment, a zero amount goes straight to createPay. Other amounts go
 * through checkPdf, which downloads the goods agreement and hands it to PayDownloadCallback
 * together with this view model. parentOrder and childOrder hold the order pair picked by the list
 * listener.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import com.google.gson.Gson;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.entity.OrderEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.ui.my.orderpay.PayResultActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RxBus;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.SpUtils2;
import unnamed.ToastUtils2;

 public  class OrderViewModel extends BaseViewModel<HealingRepository> {

    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MemberOrderEntity>> orderList = new SingleLiveEvent<>();
    /**
     * Working list from the last successful load; setOrderStatus filters it and rewrites each
     * entry's children.
     */
    private List<MemberOrderEntity> orders = new ArrayList<>();
    private MemberOrderEntity parentOrder;
    private MemberOrderEntity childOrder;


    public SingleLiveEvent<Boolean> enabledFlag = new SingleLiveEvent<>();
    /**
     * Deep copy of the last response with children untouched, read by the list listener when it
     * opens a detail popup.
     */
    private List<MemberOrderEntity> detailList = new ArrayList<>();


    public OrderViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public List<MemberOrderEntity> getMemberOrderEntityDetailList() {
        return detailList;
    }

    public void setMemberOrderEntityListFragment(List<MemberOrderEntity> list) {
        // Replaces the detail list with a deep copy; if copying fails, the list becomes null.
        detailList = deepCopyList(list);
    }

    //深度copy，list对象copy
    public static <T> List<T> deepCopyList(List<T> src) {
        // Copies by Java serialisation: the list is written to a byte array and read back, so
        // every element and everything it references must be Serializable. On an IOException or
        // ClassNotFoundException it logs and returns null.
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e("nan", "deepCopyList-->" + e.toString());
        }
        return dest;
    }

    private void downFile(int goodsId, String url, MemberOrderEntity childEntity, boolean allowPayTypes) {
        String userPhone = model.getUserPhone();
        // the url carries the user token, so only the goods id is logged
        LogUtils.e("nan", "downFile-->" + goodsId);
        // The target is a videoPDF folder under external storage, and the file name joins the
        // goods id and the user phone, giving each user one file per goods.
        String dir = Environment.getExternalStorageDirectory() + "/MFAd/videoPDF/";
        String fileName = "";
        if (goodsId != 0) {
            fileName = goodsId + userPhone;
        }
        File file = new File(dir, fileName);
        LogUtils.e("nan", "downFile-->" + dir);
        LogUtils.e("nan", "downFile-->" + fileName);
        // The download runs asynchronously. PayDownloadCallback receives the paths, the child
        // order and allowPayTypes, so it can act on the file and the order when the download ends.
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance().
                load(url,
                        new PayDownloadCallback(this, dir, fileName,
                                file, childEntity, allowPayTypes));
    }

    public void checkPdf(MemberOrderEntity childEntity, boolean allowPayTypes) {
        String token = model.getUserSSOToken();
        int goodsId = childEntity.getGoodsId();
        // The agreement is requested by the child's goods id, with the SSO token added as a query
        // parameter.
        String villagePDF = RetrofitClient.baseUrl() + "api/v1/market/agreement/checkAgreementByGoodsId/" + goodsId + "?token=" + token;
        downFile(goodsId, villagePDF, childEntity, allowPayTypes);
    }


    /**
     * Used for orders with nothing left to pay; the caller has already formatted totalAmount.
     */
    public void createPay(String orderNumber, int goodId,int orderType,String totalAmount) {
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setOrderNum(orderNumber);
        orderEntity.setGoodsId(goodId);
        orderEntity.setOrderType(orderType);
        orderEntity.setTotalAmount(totalAmount);
        orderEntity.setReturnUrl("https://bridging.example/#/pay");
        Gson gson = new Gson();
        String obj = gson.toJson(orderEntity);
        LogUtils.e("nan", "createPay---------obj-->" + obj);
        // The order is sent as a JSON body. The loading dialog opens on subscribe and closes in
        // both the success and error handlers.
        RequestBody productBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);
        addSubscribe(model.createPay(model.getUserSSOToken(), productBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(orderIdResult -> {
                            dismissDialog();
                            LogUtils.e("nan", "-->" + orderIdResult.getItem());
                            if (orderIdResult.isOk()) {
                                ToastUtils2.showShort("支付成功");
                                // On success a toast shows, and 8000 is posted on RxBus for
                                // whichever listeners subscribe to it.
                                RxBus.getDefault().post(8000);
                            } else {
                                // A 401 clears the token, opens login and finishes the screen.
                                // Codes 30001, 30002, 30003 and 500 each show their own toast, and
                                // any other code shows nothing.
                                if (orderIdResult.getCode() == 401) {
                                    model.clearSaveUserToken();
                                    startActivity(LoginActivity.class);
                                    finish();
                                } else if (orderIdResult.getCode() == 30001) {
                                    ToastUtils2.showShort("暂时不能参加当前考期，无法支付");
                                } else if (orderIdResult.getCode() == 30002) {
                                    ToastUtils2.showShort("请在报考中心确认考期考点后进行支付");
                                } else if (orderIdResult.getCode() == 30003) {
                                    ToastUtils2.showShort("考试费缴纳时间已截止，不能再支付！");
                                }else if (orderIdResult.getCode() == 500) {
                                    ToastUtils2.showShort(orderIdResult.getMsg());
                                }
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            LogUtils.e("创建订单" + throwable.toString());
                        }));
    }


    public void getListMemberOrder(int orderType) {
        // Passes a fixed 1000 with the token; orderType only selects the filter applied by
        // setOrderStatus.
        addSubscribe(model.getListMemberOrderByPage(model.getUserSSOToken(), 1000)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(orderResponse -> {
                    if (orderResponse.getCode() == 200) {
                        List<MemberOrderEntity> entities = orderResponse.getList();
                        // An empty list shows the hint page but leaves orders and detailList from
                        // the previous load in place.
                        if (entities == null || entities.size() <= 0) {
                            pageState.setValue(HintCallback.class);
                            return;
                        } else {
                            pageState.setValue(null);
                            if (orders != null) {
                                orders.clear();
                            } else {
                                orders = new ArrayList<>();
                            }
                            // The deep copy must be taken before setOrderStatus, which replaces
                            // the children of the entities shared with orders.
                            setMemberOrderEntityListFragment(entities);
                            orders.addAll(entities);
                            setOrderStatus(orderType);
                        }
                    } else if (orderResponse.getCode() == 401) {
                        pageState.setValue(ErrorCallback.class);
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        pageState.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getListMemberOrder-->" + throwable.toString());
                    pageState.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    /**
     * Rebuilds orderList from orders for one tab. The tab becomes a target view status, and 0
     * keeps every order; for example, tab 3 keeps only orders whose view status is 4. An empty
     * result shows the hint page, while an empty orders list returns early and changes nothing.
     */
    public void setOrderStatus(int orderType) {
        if (orders == null || orders.size() <= 0) {
            return;
        }
        List<MemberOrderEntity> personalOrders = new ArrayList<>();
        for (MemberOrderEntity orderEntity : orders) {
            //1-->2，2-->1，3-->4，4-->5，其余显示全部，这里需要做数据匹配
            int status = 0;
            if (orderType != 1) {
                if (orderType == 2) {
                    status = 1;
                } else if (orderType == 3) {
                    status = 4;
                } else if (orderType == 4) {
                    status = 5;
                }
            } else {
                status = 2;
            }
            List<MemberOrderEntity> childChilden = new ArrayList<>();
            List<MemberOrderEntity> children = orderEntity.getChildren();
            // An order with exactly four children loses the first one and keeps the other three;
            // any other count is kept whole. The trimmed list is written back, so a later call
            // sees three children and keeps them all.
            if (children != null && children.size() == 4) {
                for (int i = 0; i < children.size(); i++) {
                    if (i != 0) {
                        MemberOrderEntity childOrder = children.get(i);
                        LogUtils.e("nan", "orderEntity === setOrderStatus-->" + childOrder.getStatus());
                        childChilden.add(childOrder);
                    }
                }
            } else if (children != null) {
                childChilden.addAll(children);
            }
            orderEntity.setChildren(childChilden);
            if (status == 0) {
                personalOrders.add(orderEntity);
            } else if (orderEntity.getViewStatus() == status) {
                personalOrders.add(orderEntity);
            }
        }
        orderList.setValue(personalOrders);
        pageState.setValue(personalOrders.size() <= 0 ? HintCallback.class : null);
    }


    /**
     * Routes a child order after the agreement step. View status 7 opens the result screen. View
     * status 8 opens it only the first time for that child id and records that under
     * "payHuiType_". Anything else opens the pay screen.
     */
    final void intentOrderPayActivity(MemberOrderEntity childEntity, boolean allowPayTypes) {
        Bundle payBundle = new Bundle();
        payBundle.putSerializable("memberOrder", childEntity);
        payBundle.putBoolean("allowPayTypes", allowPayTypes);
        if(childEntity.getViewStatus() == 7){
            payBundle.putInt("payType",7);
            startActivity(PayResultActivity.class,payBundle);
        }else if(childEntity.getViewStatus() == 8){
            payBundle.putInt("payType",8);
            int payHui = SpUtils2.getInstance().getInt("payHuiType_" + childEntity.getId(), 0);
            if(payHui != 8){
                SpUtils2.getInstance().put("payHuiType_" + childEntity.getId(), 8);
                startActivity(PayResultActivity.class,payBundle);
            }else {
                startActivity(OrderPayActivity.class, payBundle);
            }
        }else {
            startActivity(OrderPayActivity.class, payBundle);
        }
    }

    public MemberOrderEntity getpOrder() {
        return parentOrder;
    }

    /**
     * The list listener sets the parent and child when it starts the agreement check; they are
     * read back through the getters.
     */
    public void setpOrder(MemberOrderEntity orderEntity) {
        this.parentOrder = orderEntity;
    }

    public void setcOrder(MemberOrderEntity orderEntity) {
        this.childOrder = orderEntity;
    }

    public MemberOrderEntity getcOrder() {
        return this.childOrder;
    }
}
