/*
 * Tests three mall view models against canned goods API replies: the directory list, a page of
 * goods, and one goods item's detail. Each test builds its view model through the app factory,
 * calls the load method, and waits on the main thread for the observable that the load fills
 * before checking the mapped fields and pageState. The detail tests also cover buying, which
 * starts the pay web view with the goods id. They also cover a 401 reply, which clears the stored
 * token and opens login without showing an error page.
 */
package com.dalrevo.healing.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.mall.vm.MallDetailViewModel;
import com.dalrevo.healing.ui.webview.ContainPayWVActivity;
import com.dalrevo.healing.ui.mall.vm.MallViewModel;
import com.dalrevo.healing.ui.mall.vm.VPMallViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallViewModelsTest {

    @Before
    public void startServer() throws Exception {
        ApiTestServer.start();
    }

    @Test
    public void loadsTheMallDirectories() throws Exception {
        ApiTestServer.reply("/api/v1/product/goodsMall/getDirectoryList",
                "{\"code\":200,\"list\":[{\"id\":3,\"name\":\"课程\"},{\"id\":4,\"name\":\"书籍\"}]}");
        VPMallViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(VPMallViewModel.class);

        viewModel.getDirectoryGoodsList();
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.directoryList.getValue() != null));

        assertEquals(2, viewModel.directoryList.getValue().size());
        assertEquals("书籍", viewModel.directoryList.getValue().get(1).getName());
        // A successful load leaves pageState null, so no state page is shown.
        assertNull(viewModel.pageState.getValue());
    }

    @Test
    public void loadsAPageOfGoods() throws Exception {
        ApiTestServer.reply("/api/v1/product/goodsMall/getGoodsList",
                "{\"code\":200,\"list\":[{\"id\":11,\"name\":\"正念入门\",\"price\":99.5,\"coverMap\":\"a.png\"}]}");
        MallViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MallViewModel.class);

        // Only the mapped reply is checked here, not the request that these arguments produce.
        viewModel.getMallGoodsList(3, 15, 1);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.goodsItems.size() == 1));

        assertEquals("正念入门", viewModel.goodsItems.get(0).name.get());
        // coverMap holds a bare file name, and coverUrl must carry it appended to the storage base
        // address.
        assertEquals("https://oss-bucket.example/a.png", viewModel.goodsItems.get(0).coverUrl.get());
        assertNull(viewModel.pageState.getValue());
    }

    @Test
    public void loadsOneGoodWithItsActivities() throws Exception {
        ApiTestServer.reply("/api/v1/product/goodsMall/getGoodsMall/11",
                "{\"code\":200,\"item\":{\"id\":11,\"name\":\"正念入门\",\"price\":99.5,\"selfHelp\":0,"
                        + "\"activityList\":[{\"type\":0,\"availableActivitiesVOList\":[{\"activityName\":\"赠券\"}]}]}}");
        MallDetailViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MallDetailViewModel.class);

        viewModel.getMallDetail(11);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.goodsName.get() != null));

        assertEquals("正念入门", viewModel.goodsName.get());
        // selfHelp 0 makes the self-help part visible.
        assertEquals(View.VISIBLE, viewModel.selfHelpVisibility.get());
        // A non-empty activityList shows the activity layout.
        assertEquals(View.VISIBLE, viewModel.activityLayoutVisibility.get());
        assertEquals(1, viewModel.activityItems.size());
        // An activity group of type 0 shows its coupon part.
        assertEquals(View.VISIBLE, (int) viewModel.activityItems.get(0).couponVisibility.getValue());

        // buying opens the pay page with this goods' id
        viewModel.setMallId(11);
        viewModel.buyCommand.execute();
        assertEquals(ContainPayWVActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        assertEquals(11, viewModel.getUC().startActivityEvent.getValue().bundle.getInt("goodsId"));
    }

    @Test
    public void anExpiredSessionClearsTheTokenAndOpensLogin() throws Exception {
        ApiTestServer.reply("/api/v1/product/goodsMall/getGoodsMall/12", "{\"code\":401,\"msg\":\"登录已过期\"}");
        MallDetailViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MallDetailViewModel.class);
        // A token is saved first so that the 401 can be seen clearing it.
        viewModel.model.saveUserSSOToken("sso-token");

        viewModel.getMallDetail(12);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().startActivityEvent.getValue() != null));

        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        assertEquals("", viewModel.model.getUserSSOToken());
        // An expired session opens login instead of the error page, so pageState stays null.
        assertNull(viewModel.pageState.getValue());
    }

    @Test
    public void aServerErrorShowsTheErrorPage() throws Exception {
        // A 500 code inside a normal reply body counts as a failed load.
        ApiTestServer.reply("/api/v1/product/goodsMall/getGoodsList", "{\"code\":500,\"msg\":\"服务异常\"}");
        MallViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MallViewModel.class);

        viewModel.getMallGoodsList(9, 15, 1);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.pageState.getValue() != null));

        assertEquals(ErrorCallback.class, viewModel.pageState.getValue());
        // A failed load adds no goods rows.
        assertEquals(0, viewModel.goodsItems.size());
    }
}
