// Stand-in back end (not the real servers): the office software's daily work: attendance, work locations, estate dictionary, contracts, ranking, news.
package standin;

final class SoftDaily {
    private SoftDaily() {
    }

    static void register(StandIn s) {
    }
}
