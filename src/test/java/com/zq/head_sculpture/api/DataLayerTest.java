/*
 * Drives the four presenters of the main and mine screens against the local StubServer and checks
 * what they pass to their views, plus some server rules read straight from ApiService's RxJava
 * observables with toBlocking(). One dynamic proxy implements all four view contracts and records
 * each call as its method name and first argument, or the marker "off main" when the call did not
 * arrive on the main looper. A test can thereby wait for a callback and also check its thread.
 * await polls through Backend.waitFor and returns the first recorded argument for a name.
 */
package com.zq.head_sculpture.api;

import static org.junit.Assert.*;

import android.os.Looper;

import com.zq.head_sculpture.Backend;
import com.zq.head_sculpture.bean.BaseDataListBean;
import com.zq.head_sculpture.bean.BaseWordListBean;
import com.zq.head_sculpture.bean.OfficeDataBean;
import com.zq.head_sculpture.global.AppConstant;
import com.zq.head_sculpture.ui.main.contract.*;
import com.zq.head_sculpture.ui.main.model.*;
import com.zq.head_sculpture.ui.main.presenter.*;
import com.zq.head_sculpture.ui.mine.contract.UserContract;
import com.zq.head_sculpture.ui.mine.model.UserModel;
import com.zq.head_sculpture.ui.mine.presenter.UserPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Synchronized because the proxy may be called from other threads while a test reads the list;
     * got also locks it while iterating.
     */
    private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());
    /**
     * Records a[0], so each view method reached here needs at least one argument; a call off the
     * main looper stores the marker string, which then fails the test's cast or comparison.
     */
    private final Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
            OfficeContract.View.class, SplashContract.View.class, HomeContract.View.class, UserContract.View.class},
            (p, m, a) -> calls.add(new Object[]{m.getName(),
                    Looper.myLooper() == Looper.getMainLooper() ? a[0] : "off main"}));
    private final OfficePresenter office = new OfficePresenter();
    private final SplashPresenter splash = new SplashPresenter();
    private final HomePresenter home = new HomePresenter();
    private final UserPresenter user = new UserPresenter();

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Every presenter gets the same recording proxy as its view and a fresh model.
        office.setVM((OfficeContract.View) view, new OfficeModel());
        splash.setVM((SplashContract.View) view, new SplashModel());
        home.setVM((HomeContract.View) view, new HomeModel());
        user.setVM((UserContract.View) view, new UserModel());
    }

    /**
     * Each request map carries the app code first; the arguments are key, value pairs, so a later
     * "appCode" pair replaces it, as serverRules does with "nope".
     */
    private static Map<String, Object> map(String... kv) {
        Map<String, Object> m = new HashMap<>();
        m.put("appCode", AppConstant.APP_CODE);
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private List<Object> got(String name) {
        List<Object> r = new ArrayList<>();
        synchronized (calls) {
            for (Object[] c : calls) {
                if (c[0].equals(name)) r.add(c[1]);
            }
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private <T> T await(String name) throws Exception {
        assertTrue(name, Backend.waitFor(() -> !got(name).isEmpty()));
        return (T) got(name).get(0);
    }

    /**
     * Strips BASE_URL + "images/" so assertions compare bare file names; a URL without that prefix
     * stays whole.
     */
    private static List<String> images(BaseWordListBean bean) {
        List<String> r = new ArrayList<>();
        for (OfficeDataBean d : bean.getData()) {
            r.add(d.getMaterialContent().replace(AppConstant.BASE_URL + "images/", ""));
        }
        return r;
    }

    @Test
    public void officeListOfScene() throws Exception {
        // Scene dashi with material type 02 must give exactly the two dashi images, in order.
        office.getOfficeBottomList(map("scenesAbbreviation", "dashi", "materialType", "02"));
        BaseWordListBean bean = await("returnOfficeBottomList");
        assertEquals(Arrays.asList("dashi_1.png", "dashi_2.png"), images(bean));
    }

    @Test
    public void splashPayStatus() throws Exception {
        splash.getPayStatusInfo(map("channelAbbreviation", "vivo", "appVersionCode", "1"));
        BaseDataListBean bean = await("returnPayStatusInfo");
        assertEquals("1", bean.getData().getAdvertisingSwitch());
        assertEquals("887000001", bean.getData().getAppAdvertisingOpeningScreenId());
    }

    @Test
    public void homeUpdate() throws Exception {
        home.getAppUpdateInfo(map("appVersionCode", "1"));
        BaseDataListBean bean = await("returnAppUpdateInfo");
        assertEquals(2, bean.getData().getAppVersionCode());
    }

    @Test
    public void userContact() throws Exception {
        user.getContactInfo(map());
        BaseDataListBean bean = await("returnContactInfo");
        assertTrue(bean.getData().getContent().contains("support@example.com"));
    }

    @Test
    public void serverDownEndsInErrorTip() throws Exception {
        // Nothing listens at this address, so each of the four requests must end in showErrorTip;
        // requiring exactly 4 calls in all shows that no success callback fired as well.
        AppConstant.BASE_URL = Backend.DOWN_URL;
        office.getOfficeList(map("scenesAbbreviation", "jrtjtx"));
        splash.getPayStatusInfo(map());
        home.putApplicationInfo(map("packageName", "p"));
        user.getLoginInfo(map("phonenumber", "1", "password", "2"));
        assertTrue(Backend.waitFor(() -> got("showErrorTip").size() == 4));
        assertEquals(4, calls.size());
    }

    @Test
    public void serverRules() {
        // Calling the API directly skips the presenters and their thread switching, so each
        // observable is read synchronously.
        ApiService api = Api.getDefault();
        // Type 02 returns the rumen images, type 01 returns an empty list, and fjbz without a
        // material type still returns its two images.
        assertEquals(Arrays.asList("rumen_1.png", "rumen_2.png"), images(api.getMaterialList(
                map("scenesAbbreviation", "rumen", "materialType", "02")).toBlocking().single()));
        assertTrue(api.getMaterialList(map("scenesAbbreviation", "rumen", "materialType", "01"))
                .toBlocking().single().getData().isEmpty());
        assertEquals(Arrays.asList("fjbz_1.png", "fjbz_2.png"),
                images(api.getMaterialList(map("scenesAbbreviation", "fjbz")).toBlocking().single()));
        // A map without a scene and one with a wrong app code must both come back with a non-200
        // code and a non-empty message.
        for (BaseWordListBean bad : Arrays.asList(api.getMaterialList(map()).toBlocking().single(),
                api.getMaterialList(map("appCode", "nope", "scenesAbbreviation", "rmbz")).toBlocking().single())) {
            assertNotEquals("200", bad.getCode());
            assertFalse(bad.getMsg().isEmpty());
        }
        // An unknown token is rejected with code 500, while the token from a login returns that
        // user's phone number.
        assertEquals("500", api.getUserInformation(map("app_sso_token", "nope")).toBlocking().single().getCode());
        String token = api.login(map("phonenumber", "13800000000", "password", "pw"))
                .toBlocking().single().getData().getToken();
        BaseDataListBean info = api.getUserInformation(map("app_sso_token", token)).toBlocking().single();
        assertEquals("13800000000", info.getData().getPhonenumber());
    }
}
