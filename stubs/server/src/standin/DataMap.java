// Stand-in back end (not the real servers): the data service's map of estates and listings near a point (fymap.*).
package standin;

final class DataMap {
    private DataMap() {
    }

    static void register(StandIn s) {
    }
}
