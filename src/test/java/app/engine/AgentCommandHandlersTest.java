/*
 * Each test starts a StandInServer, logs in through ApiService, initialises AgentEngine and loads
 * the user's phones, then runs one handler through run() with a flow command name and a JSON
 * inputParameter and checks the EngineRes it hands back. Handler results arrive through callbacks,
 * so run() and await() drive the Robolectric main looper until a result or condition shows up.
 * Several tests then read the server's own state (orders, clone apps, device detail) to check that
 * the handler's effect really happened. Teardown undoes setup so that each test starts with no
 * engine, no known devices and no token.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.TemplateListCmd;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * The agent's command handlers that were missing, each run as AgentEngine runs it (by its
 * key, with the request of an app-method node) against the stand-in server, giving the result the
 * engine reads: data for the flow to go on with (nextStep 200 and commandContent), a finished
 * action (9999), or a payment to ask the user for (800, type 803).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AgentCommandHandlersTest {

    /**
     * The user number whose orders are read back from the server state in the renewal test.
     */
    private static final String DEMO_USER_NO = "U10001";

    private StandInServer server;
    private BaseApplication app;
    private ApiService apiService;

    @Before
    public void startServerAndLogIn() {
        server = StandInServer.start(0);
        // BASEURL is set before the repository service is fetched and before any request, so every
        // call in the test goes to this server.
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        apiService = RepositoryProvider.getRepository().getService(ApiService.class);
        // blockingFirst() makes the login finish before setup goes on; the token is kept in
        // UserSession for later requests.
        AccountBean account = apiService.login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        app = BaseApplication.getApplication();
        AgentEngine.getInstance().init(app, app);
        // the phones the app knows, as the cloud tab loads them
        new CloudViewModule(app, RepositoryProvider.getRepository()).getDeviceGroupSimpleList();
        // Phones 101, 102 and 103 used by the tests must be known to DeviceManager2 first; this
        // waits (up to 10 s, driving the looper) until the group list has registered 101.
        await(() -> DeviceManager2.getInstance().getDeviceByUserPhoneId(101L) != null);
    }

    @After
    public void stopServer() {
        // Engine and device list are cleared before the server stops, and the token last, so no
        // state carries into the next test.
        AgentEngine.getInstance().forceDestroy();
        DeviceManager2.getInstance().clear();
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void phoneListAnswersTheUsersPhonesForTheFlow() {
        // Empty input: the handler answers with data (200) and echoes the flow command as
        // nextCommand so the flow can go on with it.
        EngineRes res = run(new PhoneListHandler(app, apiService, RepositoryProvider.getRepository()), "rebootPhone", "");
        assertEquals(200, res.getNextStep());
        assertEquals("rebootPhone", res.getNextCommand());
        JsonArray phones = JsonParser.parseString(res.getCommandContent()).getAsJsonObject().getAsJsonArray("phones");
        assertTrue(ids(phones).contains(102L));
        // ids() keeps the array order, so indexOf gives the position of phone 102 inside the
        // phones array.
        assertEquals("Phone 2", phones.get(ids(phones).indexOf(102L)).getAsJsonObject().get("phoneName").getAsString());
    }

    @Test
    public void aSnapshotIsTakenAndThenListedForAReduction() {
        EngineRes created = run(new CreatePhoneSnapshotHandler(app, apiService, RepositoryProvider.getRepository()),
                "createPhoneSnapshot", "[{\"userPhoneId\":101,\"userTemplateName\":\"Snap A\"}]");
        // 9999 marks a finished action, with the success text as its message.
        assertEquals(9999, created.getNextStep());
        assertEquals(app.getString(R.string.agentCreatephonesnapshotSuc), created.getMsg());

        // Runs on the same server state, so the snapshot made just above is what the template list
        // is expected to show first.
        EngineRes listed = run(new TemplateListCmd(app, apiService, RepositoryProvider.getRepository()),
                "phoneSnapshotReduction", "");
        assertEquals(200, listed.getNextStep());
        assertEquals("phoneSnapshotReduction", listed.getNextCommand());
        JsonObject content = JsonParser.parseString(listed.getCommandContent()).getAsJsonObject();
        JsonObject template = content.getAsJsonArray("templates").get(0).getAsJsonObject();
        assertEquals("Snap A", template.get("templateName").getAsString());
        assertTrue(template.get("templateId").getAsString().length() > 0);
        assertTrue(ids(content.getAsJsonArray("phones")).contains(101L));
    }

    @Test
    public void aRenewalAsksForThePaymentOfAnUnpaidOrder() {
        EngineRes res = run(new RenewalHandler(app, apiService, RepositoryProvider.getRepository()),
                "renewalPhone", "[{\"userPhoneId\":101,\"skuId\":101}]");
        // 800 asks the user for something and 803 is the payment type this renewal expects; the
        // order and pay methods come in outPutDataMap under these keys.
        assertEquals(800, res.getNextStep());
        assertEquals(803, res.getRequestUserType());
        assertEquals("renewal", res.getNextCommand());
        OrderDetailBean detail = (OrderDetailBean) res.getOutPutDataMap().get("OrderDetailBean");
        assertNotNull(detail);
        assertTrue(detail.getPayOrderId() > 0);
        assertTrue(!((List<?>) res.getOutPutDataMap().get("payList")).isEmpty());
        // the order is there, for phone 101, and stays unpaid: paying is the user's
        List<JsonObject> orders = server.state().ordersOf(DEMO_USER_NO);
        // The last order of the user is taken as the one this renewal just created.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(1, order.get("bizType").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(101L, order.getAsJsonArray("userPhoneIds").get(0).getAsLong());
    }

    /** An upgrade order keeps the system it was made for, which the chat's order card shows as its product. */
    @Test
    public void anUpgradeOrderNamesItsProduct() {
        EngineRes res = run(new UpgradeCommand(app, apiService, RepositoryProvider.getRepository()),
                "upgradePhone", "[{\"userPhoneId\":101,\"spuId\":2}]");
        // An upgrade asks with type 804, unlike the 803 of a renewal.
        assertEquals(804, res.getRequestUserType());
        OrderDetailBean detail = (OrderDetailBean) res.getOutPutDataMap().get("OrderDetailBean");
        assertEquals("安卓10", detail.getItems().get(0).getProperties().get(0).getValueName());
    }

    @Test
    public void aReplacementWithNewDataClearsThePhone() {
        // Precondition: phone 103 starts with one app, so a drop to zero shows that replaceMode 1
        // cleared it.
        assertEquals(1, server.state().clones.appsOf(103L).size());
        EngineRes res = run(new ReplacePhoneHandler(app, apiService, RepositoryProvider.getRepository()),
                "replacePhone", "[{\"userPhoneId\":103,\"replaceMode\":1}]");
        assertEquals(9999, res.getNextStep());
        assertEquals(app.getString(R.string.agentReplacePhoneSuc), res.getMsg());
        assertEquals(0, server.state().clones.appsOf(103L).size());
    }

    @Test
    public void aNewDeviceIdentityIsGiven() throws Exception {
        // The identity is read before the handler runs so the test can check that it changed.
        String before = apiService.getNewDeviceDetail(101L).blockingFirst().getData().get("imei");
        EngineRes res = run(new MockPhoneHandler(app, apiService, RepositoryProvider.getRepository()),
                "mockPhone", "[{\"userPhoneId\":101}]");
        assertEquals(9999, res.getNextStep());
        // Real time, not looper time, passes before the re-read, giving work on other threads a
        // chance to finish.
        Thread.sleep(600);
        assertNotEquals(before, apiService.getNewDeviceDetail(101L).blockingFirst().getData().get("imei"));
    }

    @Test
    public void aHandlerWithoutPhonesEndsTheFlowWithAnError() {
        EngineRes res = run(new ReplacePhoneHandler(app, apiService, RepositoryProvider.getRepository()),
                "replacePhone", "[]");
        // An empty phone array ends the flow with 400 and the cannot-find-phone message instead of
        // calling the server.
        assertEquals(400, res.getNextStep());
        assertEquals(app.getString(R.string.agentPhoneCannotFind), res.getMsg());
    }

    // ---- helpers

    /** Runs the command as AgentEngine does for an app-method node and waits for its result. */
    private static EngineRes run(Command<EngineReq> command, String flowCommand, String input) {
        JsonObject params = new JsonObject();
        params.addProperty("command", flowCommand);
        params.addProperty("inputParameter", input);
        EngineReq req = new EngineReq("conversation-1");
        // Gson maps the JSON onto ParamsBean by field name, so "command" and "inputParameter" must
        // match its fields.
        req.setParams(new Gson().fromJson(params, ParamsBean.class));
        AtomicReference<EngineRes> result = new AtomicReference<>();
        // The callback may come later or from another thread; AtomicReference makes the result
        // visible to the waiting loop.
        command.execute(req, (request, res) -> result.set(res));
        await(() -> result.get() != null);
        return result.get();
    }

    private static List<Long> ids(JsonArray phones) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement phone : phones) {
            ids.add(phone.getAsJsonObject().get("userPhoneId").getAsLong());
        }
        return ids;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void await(java.util.function.BooleanSupplier condition) {
        // Each round idles the main looper, checks the condition, then sleeps 20 ms so server and
        // background threads can progress; after 10 s it gives up.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and waiting stops, which falls through to the
                // timeout error.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // An AssertionError makes JUnit report a timeout as a test failure.
        throw new AssertionError("timed out");
    }
}
