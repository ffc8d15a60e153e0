package id.co.braviria.agenbni46;

import bankserver.Bank;
import bankserver.BankServer;

import java.io.File;

/**
 * Starts the bank's API stand-in (stubs/bank-server) once per class loader on a free port and points
 * the app's setting (agent.api.url) at it. reset() gives each test fresh state from the data file.
 */
public final class BankStandIn {

    private static BankServer server;

    private BankStandIn() {
    }

    public static synchronized Bank start() throws Exception {
        if (server == null) {
            server = new BankServer(load());
            int port = server.start(0);
            System.setProperty("agent.api.url", "http://127.0.0.1:" + port);
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server.bank();
    }

    /** Fresh state for a test: the data file's agents, accounts and bills, no sessions or transactions. */
    public static synchronized Bank reset() throws Exception {
        start();
        server.reload(load());
        return server.bank();
    }

    private static Bank load() throws Exception {
        return Bank.load(new File("stubs/bank-server/bank-data.json"));
    }
}
