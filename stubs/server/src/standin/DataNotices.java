// Stand-in back end (not the real servers): the data service's notices and its mortgage calculator page.
package standin;

final class DataNotices {
    private DataNotices() {
    }

    static void register(StandIn s) {
    }
}
