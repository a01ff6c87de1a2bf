// Stand-in back end (not the real servers): the office software's listings, their follow-ups and look-ups (fy.*, fymap.*, loupan.getxiaoquname, sys.getsyspz, datasource.*).
package standin;

final class SoftListings {
    private SoftListings() {
    }

    static void register(StandIn s) {
    }
}
