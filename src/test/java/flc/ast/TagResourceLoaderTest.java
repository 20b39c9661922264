/*
 * Points the stark client at a MockWebServer through the "stark.api.base" property. The loader is
 * given a URL on another host, yet the request counts show its calls reach the mock server. With
 * the flag true, a repeat is answered without a second request. With it false, the request goes
 * out again. A bad reply reports false with null data and leaves nothing stored, so the next call
 * asks the server again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import loader.TagResourceLoader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.api.StkApi;
import stark.common.bean.StkResBeanExtraData;

/** The loader's flag (true: repeated requests answered from the last success) and its failure path. */
@RunWith(RobolectricTestRunner.class)
public class TagResourceLoaderTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Object[]> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The trailing slash is stripped so the base joins cleanly with request paths.
        System.setProperty("stark.api.base", server.url("/").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The property is global to the JVM, so it is pointed back at TestServer for the tests
        // that follow.
        TestServer.start();
    }

    private void load(String tag, boolean useCache, int expectedResults) {
        // Params ask for page 0 with size 3. The callback records the success flag and data in
        // call order.
        TagResourceLoader.loadTagResourceList(null, "http://res.example/api/tag/getTagResourceList/" + tag,
                StkApi.createParamMap(0, 3), useCache, (success, msg, data) -> results.add(new Object[]{success, data}));
        // Replies arrive off the test thread, so the looper is polled until this call's result is
        // in.
        TestServer.await(() -> results.size() == expectedResults);
    }

    @Test
    public void flagTrueAnswersRepeatsFromLastSuccessFlagFalseAsksAgain() {
        String body = "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"a\",\"name\":\"A\",\"extraData\":{\"director\":\"D\"}}]}";
        server.enqueue(new MockResponse().setBody(body));
        // The second response is only used by the flag-false call, after the repeat was answered
        // without a request.
        server.enqueue(new MockResponse().setBody(body));
        load("cached", true, 1);
        load("cached", true, 2);
        assertEquals(1, server.getRequestCount());
        assertTrue((Boolean) results.get(1)[0]);
        // extraData is parsed into MyStkResMovieExtra, so the director field reads "D".
        StkResBeanExtraData<MyStkResMovieExtra> film = ((List<StkResBeanExtraData<MyStkResMovieExtra>>) results.get(1)[1]).get(0);
        assertEquals("D", film.getExtraData().getDirector());
        load("cached", false, 3);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void failureReportsFalseAndIsNotCached() {
        server.enqueue(new MockResponse().setBody("not json"));
        // A reply with code 1 must also report false, as the second result shows.
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"no such tag\",\"data\":[]}"));
        load("broken", true, 1);
        assertFalse((Boolean) results.get(0)[0]);
        assertNull(results.get(0)[1]);
        load("broken", true, 2);
        // Both calls reached the server, so the failed first reply was not stored.
        assertEquals(2, server.getRequestCount());
        assertFalse((Boolean) results.get(1)[0]);
    }
}
