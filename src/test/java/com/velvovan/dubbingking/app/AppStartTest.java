package com.velvovan.dubbingking.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.greendao.DaoManager;
import com.velvovan.dubbingking.mvp.model.api.Api;
import com.velvovan.dubbingking.mvp.model.entity.Resp1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application applies GlobalConfiguration: the app lifecycle has run and the
 * repository manager's Retrofit services reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppFlow {
    @Test
    public void configModuleIsAppliedOnStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppLifecycleImpl.application);
        assertNotNull(DaoManager.getInstance().getDaoSession());

        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        Api api = component.repositoryManager().obtainRetrofitService(Api.class);
        assertSame(api, component.repositoryManager().obtainRetrofitService(Api.class));
        Resp1 resp = api.adSwitch("dubbing").blockingFirst();
        assertNotNull(resp);
        assertTrue(received().contains(
                "GET http://admin.console.example/api/adv/GetAdvControll.aspx?appname=dubbing"));
    }
}
