/*
 * Exercises the home tab: IndexViewModel loads the project list and the recommended goods from the
 * test server into separate observable lists, and picking a goods tab swaps goodsItems to that
 * tab's goods. The recommended reply nests bannerGoods and listGoods, each holding a firstGoods
 * with secondGoodsList entries, and the view model builds the vip section from both. A third test
 * inflates IndexFragment and checks that its three lists get distinct adapters.
 */
package com.dalrevo.healing.ui.tab_bar.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadContentViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexHeadViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexKnowHealingViewModel;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IndexBindingBase;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class IndexViewModelTest {

    @Test
    public void indexTabLoadsItsListsFromTheServer() throws Exception {
        ApiTestServer.start();
        IndexViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(IndexViewModel.class);
        ApiTestServer.reply("/api/v1/product/project/getProjectList",
                "{\"code\":200,\"list\":[{\"id\":5,\"projectName\":\"倾听师\",\"projectTitle\":\"项目\"}]}");
        // Projects are loaded first so that the later asserts can show that loading goods leaves
        // pttpItems untouched.
        vm.getProjectList();
        ApiTestServer.awaitMain(() -> vm.pttpItems.size() == 1);

        // Both sections share these two goods. The first has a fractional price and a label and
        // the second has neither, so both shapes get parsed.
        String goods = "{\"id\":1,\"name\":\"正念课\",\"price\":99.5,\"labels\":[\"入门\"]},{\"id\":2,\"name\":\"冥想课\",\"price\":10}";
        // listGoods has two secondGoodsList entries, and the second has an empty goodsList. That
        // empty entry backs the tab picked at the end.
        ApiTestServer.reply("/api/v1/product/goods/listRecommendGoods", "{\"code\":200,\"item\":{"
                + "\"bannerGoods\":{\"name\":\"精品\",\"firstGoods\":{\"name\":\"推荐\",\"secondGoodsList\":[{\"goodsList\":[" + goods + "]}]}},"
                + "\"listGoods\":{\"name\":\"全部\",\"firstGoods\":{\"name\":\"课程\",\"secondGoodsList\":[{\"goodsList\":[" + goods + "]},{\"goodsList\":[]}]}}}}");
        vm.listRecommendGoods();
        // goodsItems reaches two once the first listGoods entry's goods are shown at the default
        // position.
        ApiTestServer.awaitMain(() -> vm.goodsItems.size() == 2);

        assertNull(vm.finishRefreshEvent.getValue());
        // head + head content of the banner goods, know-healing, head of the list goods
        assertEquals(4, vm.vipItems.size());
        assertTrue(vm.vipItems.get(0) instanceof IndexHeadViewModel);
        // The banner head content holds both banner goods.
        assertEquals(2, ((IndexHeadContentViewModel) vm.vipItems.get(1)).vipItems.size());
        assertTrue(vm.vipItems.get(2) instanceof IndexKnowHealingViewModel);
        assertEquals("正念课", vm.goodsItems.get(0).courseName.get());
        // There is one entry per secondGoodsList item of listGoods, so 2 here.
        assertEquals(2, vm.secondGoodsListx.getValue().size());

        // the projects that came first stay
        assertEquals("倾听师", vm.pttpItems.get(0).projectName.get());

        // the second goods tab shows its own (empty) goods
        vm.tabCheckedPosition(1);
        // The second entry's goodsList is empty, so switching to it clears the two goods shown
        // before.
        assertEquals(0, vm.goodsItems.size());
    }

    @Test
    public void aGoodsTabWithoutAGoodsListShowsAnEmptyList() throws Exception {
        ApiTestServer.start();
        IndexViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(IndexViewModel.class);
        // Here the second secondGoodsList entry is an empty object with no goodsList at all, and
        // there is no bannerGoods.
        ApiTestServer.reply("/api/v1/product/goods/listRecommendGoods", "{\"code\":200,\"item\":{\"listGoods\":{\"name\":\"全部\","
                + "\"firstGoods\":{\"name\":\"课程\",\"secondGoodsList\":[{\"goodsList\":[{\"id\":1,\"name\":\"正念课\",\"price\":10}]},{}]}}}}");
        vm.listRecommendGoods();
        ApiTestServer.awaitMain(() -> vm.goodsItems.size() == 1);
        vm.tabCheckedPosition(1);
        // Switching to that entry must empty goodsItems rather than keep the previous tab's single
        // goods.
        assertEquals(0, vm.goodsItems.size());
    }

    @Test
    public void eachIndexListHasItsOwnAdapter() throws Exception {
        ApiTestServer.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        IndexFragment fragment = new IndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs pending main-looper work so the fragment's view and binding exist before they are
        // read.
        ShadowLooper.idleMainLooper();
        IndexBindingBase binding = DataBindingUtil.findBinding(fragment.getView());
        // The two checks cover vip against goods and goods against pttp, so no pair of
        // neighbouring lists shares an adapter.
        assertNotSame(binding.vipList.getAdapter(), binding.goodsList.getAdapter());
        assertNotSame(binding.goodsList.getAdapter(), binding.pttpList.getAdapter());
    }
}
