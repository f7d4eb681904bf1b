/*
 * Holds the current user's editable shipping address and saves it to the server. The constructor
 * copies the stored user info into the bound fields and loads a region tree from an asset JSON
 * file into three parallel lists, which the activity's picker reads. The picker command only
 * signals the activity through a single-fire event, and the activity writes the chosen names back
 * into province, city and area. The save command copies every bound field onto the user info
 * object, serializes it with Gson and sends it with the SSO token, showing a dialog while the
 * request runs.
 */
package com.dalrevo.healing.ui.my.shipping.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import java.util.ArrayList;

import com.dalrevo.healing.entity.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

import unnamed.RxTransformers;
import unnamed.ProvinceEntity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ToastUtils2;
import unnamed.AssetJsonReader;
import unnamed.LogUtils;

public class ShippingAddressViewModel extends ToolbarViewModel<HealingRepository> {

    //收货人姓名
    public ObservableField<String> consignee = new ObservableField<>("");
    //联系电话
    public ObservableField<String> consigneePhone = new ObservableField<>("");
    //收货地址
    public ObservableField<String> address = new ObservableField<>("");
    //省市区
    public ObservableField<String> fullRegion = new ObservableField<>("");

    /**
     * These hold the bare region names that are saved, separate from the display-only fullRegion
     * text.
     */
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>("");

    //省
    public ObservableArrayList<ProvinceEntity> provinces = new ObservableArrayList<>();
    //市
    public ObservableArrayList<ArrayList<String>> cities = new ObservableArrayList<>();
    //区
    public ObservableArrayList<ArrayList<ArrayList<String>>> districts = new ObservableArrayList<>();

    /**
     * showPicker is a SingleLiveEvent, so each value is delivered once and is not replayed to an
     * observer that attaches again later.
     */
    public UiEvents uiEvents = new UiEvents();

    public BindingCommand pickerCommand = new BindingCommand(() -> uiEvents.showPicker.setValue(true));

    public BindingCommand saveCommand = new BindingCommand(() -> updateMemberInfo());

    /**
     * Taken from the repository once in the constructor; the save step changes this object in
     * place before sending it.
     */
    private UserInfoEntity userInfo;

    public ShippingAddressViewModel(Application application, HealingRepository model) {
        super(application, model);
        userInfo = model.getUserInfo();
        consignee.set(userInfo.getConsignee());
        consigneePhone.set(userInfo.getConsigneePhone());
        address.set(userInfo.getAddress());
        // The initial display text joins the stored names with tabs, while text set by the picker
        // uses two spaces.
        fullRegion.set(userInfo.getProvince() + "\t" + userInfo.getCity() + "\t" + userInfo.getArea());
        //未重新选择时保留原有省市区
        province.set(userInfo.getProvince());
        city.set(userInfo.getCity());
        area.set(userInfo.getArea());
        // Runs synchronously in the constructor, so the whole asset is read and parsed on the
        // thread that creates the view model.
        initJsonData();
    }

    public class UiEvents {
        public SingleLiveEvent<Boolean> showPicker = new SingleLiveEvent();
    }


    /*解析省市区数据*/
    private void initJsonData() {
        // Reads the asset file as one string.
        String options = new AssetJsonReader().getJson(getApplication(), "pca-code.json");
        ArrayList<ProvinceEntity> jsonBean = parseData(options);/*用 Gson 解析数据*/
        /*添加省份元组*/
        provinces.addAll(jsonBean);
        // For each province i, cities[i] and districts[i] are built so that they line up with
        // provinces[i].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            //遍历该省份的所有城市
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {
                cityList.add(jsonBean.get(i).getChildren().get(c).getName());
                ArrayList<String> areaList = new ArrayList<>();//该城市的所有地区列表
                // A city with no children gets one empty string, so every city still has an entry
                // in the third column and the picker then returns "" as the area.
                if (jsonBean.get(i).getChildren().get(c).getChildren() == null ||
                        jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {
                    areaList.add("");
                } else {
                    for (int a = 0; a < jsonBean.get(i).getChildren().get(c).getChildren().size(); a++) {//该城市对应地区所有数据
                        String areaName = jsonBean.get(i).getChildren().get(c).getChildren().get(a).getName();
                        areaList.add(areaName);
                    }
                }
                area_AreaList.add(areaList);//添加该省所有地区数据
            }
            /*添加城市数据*/
            cities.add(cityList);
            /*添加地区数据*/
            districts.add(area_AreaList);
        }
    }

    /**
     * Parses each array element into a ProvinceEntity. On any exception it returns the entries
     * parsed so far; for example, a string that is not a JSON array yields an empty list, and
     * initJsonData then leaves all three lists empty.
     */
    private ArrayList<ProvinceEntity> parseData(String result) {//Gson 解析
        ArrayList<ProvinceEntity> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceEntity entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Called from the activity's initData.
     */
    public void initToolbar() {
        //初始化标题
        setTitleText("收货地址");
        //隐藏右侧图标
        setRightIconVisible(View.GONE);
    }

    private void updateMemberInfo() {
        userInfo.setConsignee(consignee.get());
        userInfo.setConsigneePhone(consigneePhone.get());
        userInfo.setAddress(address.get());
        userInfo.setProvince(province.get());
        userInfo.setCity(city.get());
        userInfo.setArea(area.get());
        LogUtils.e("nan", "updateMemberInfo-->" + userInfo.toString());
        LogUtils.e("nan", "updateMemberInfo-->" + userInfo.getProvince());
        LogUtils.e("nan", "updateMemberInfo-->" + userInfo.getCity());
        LogUtils.e("nan", "updateMemberInfo-->" + userInfo.getArea());
        // The whole user info object is serialized, so the body carries all of its fields and not
        // only the six set above.
        String entity = new Gson().toJson(userInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), entity);
        LogUtils.e("nan", "updateMemberInfo hasUserSSOToken-->" + (model.getUserSSOToken() != null));
        // The transformer switches threads, the dialog opens when the call is subscribed, and a
        // success message appears only for response code 200; any other code shows nothing.
        addSubscribe(model.updateMemberInfo(model.getUserSSOToken(), body)
                .compose(RxTransformers.schedulersTransformer()) /*线程切换*/
                .doOnSubscribe(disposable -> showDialog())
                .subscribe((BaseResponse response) -> {
                    LogUtils.e("nan", "selectOneByPhone-->" + response.getCode());
                    if (response.getCode() == 200) {
                        ToastUtils2.showShort("修改成功");
                    }
                }, new ErrorConsumer(this), new CompleteAction(this)));
    }

}
