// Stand-in back end (not the real servers): the data service's estate dictionary and keyword look-ups (xiaoqu.*).
package standin;

final class DataEstates {
    private DataEstates() {
    }

    static void register(StandIn s) {
    }
}
