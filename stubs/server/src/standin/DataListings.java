// Stand-in back end (not the real servers): the data service's house listings (fyapp.*, the datasource.Fy* option lists).
package standin;

final class DataListings {
    private DataListings() {
    }

    static void register(StandIn s) {
    }
}
