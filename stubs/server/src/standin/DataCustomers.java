// Stand-in back end (not the real servers): the data service's customer demands (kyapp.*, the datasource.Ky* option lists).
package standin;

final class DataCustomers {
    private DataCustomers() {
    }

    static void register(StandIn s) {
    }
}
