// Stand-in back end (not the real servers): the data service, the agency office software and the broker hall
// that the app talks to, as three small HTTP servers on 127.0.0.1 over one in-memory state seeded from
// stubs/server/data. The tests and the start command (AppLauncher) start it in their JVM.
package standin;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIn {
    /** The app's secrets and keys (configure/SecretKey), which the protocol's encoding needs. */
    static final String DATA_SECRET = "YOUR_APP_SECRET";
    static final String DATA_KEY = "YOUR_APP_KEY";
    static final String SOFT_SECRET = "YOUR_APP_SECRET";
    static final String SOFT_KEY = "YOUR_APP_KEY";
    static final String JXG_SECRET = "YOUR_JXG_SECRET";
    static final String JXG_KEY = "YOUR_JXG_KEY";

    public final Store store;
    private final Traffic traffic = new Traffic();
    /** The data service: /rpcgateway (_sdkns "app"), its captcha, pictures and pages. */
    public final Gateway data;
    /** The agency office software: /rpcgateway (_sdkns "app"), its plain URLs, uploads and pictures. */
    public final Gateway soft;
    /** The broker hall: /rpcgateway (_sdkns "jxgapp") and its portal page. */
    public final Gateway jxg;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });

    private StandIn(Store store) {
        this.store = store;
        data = new Gateway("data", DATA_SECRET, DATA_KEY, false, store, traffic);
        soft = new Gateway("soft", SOFT_SECRET, SOFT_KEY, false, store, traffic);
        jxg = new Gateway("jxg", JXG_SECRET, JXG_KEY, true, store, traffic);
        DataAccount.register(this);
        DataListings.register(this);
        DataMap.register(this);
        DataCustomers.register(this);
        DataEstates.register(this);
        DataNotices.register(this);
        SoftAccount.register(this);
        SoftListings.register(this);
        SoftCustomers.register(this);
        SoftDaily.register(this);
        SoftLegacy.register(this);
        Broker.register(this);
        Uploads.register(this);
    }

    /** Starts the three back ends on the given ports (0: any free port) over the data in the folder. */
    public static StandIn start(File dataDir, int dataPort, int softPort, int jxgPort) throws Exception {
        StandIn s = new StandIn(Store.load(dataDir));
        s.data.start(dataPort, s.pool);
        s.soft.start(softPort, s.pool);
        s.jxg.start(jxgPort, s.pool);
        return s;
    }

    /** The data folder: -Dstandin.data, else stubs/server/data under the project folder. */
    public static File dataDir() {
        return new File(System.getProperty("standin.data", "stubs/server/data"));
    }

    public void stop() {
        data.stop();
        soft.stop();
        jxg.stop();
        pool.shutdownNow();
    }

    /** True when no call is being answered and none has been for the given time (tests wait for this). */
    public boolean quiet(long millis) {
        return traffic.busy.get() == 0 && System.currentTimeMillis() - traffic.last >= millis;
    }

    /** Counts the calls being answered on all three back ends. */
    static final class Traffic {
        final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
        volatile long last;

        void begin() {
            busy.incrementAndGet();
            last = System.currentTimeMillis();
        }

        void end() {
            last = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** Prints a line to the stand-in's own log (the SMS codes it "sends" among them). */
    public static void log(String line) {
        System.out.println("[stand-in] " + line);
    }
}
