package rui.app;

import org.junit.rules.ExternalResource;

import rui.app.stub.StubServer;

/**
 * Starts a fresh stand-in server (stubs/server) on base_url's port before each test and stops it
 * after: {@code @Rule public StubServerRule server = new StubServerRule();}
 */
public class StubServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(StubServer.DEFAULT_PORT).start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Last SMS code the stand-in made for the phone. */
    public String smsCode(String phone) {
        return StubServer.lastCode(phone);
    }
}
