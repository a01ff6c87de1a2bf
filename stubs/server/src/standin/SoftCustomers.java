// Stand-in back end (not the real servers): the office software's customers and their follow-ups (ky.*).
package standin;

final class SoftCustomers {
    private SoftCustomers() {
    }

    static void register(StandIn s) {
    }
}
