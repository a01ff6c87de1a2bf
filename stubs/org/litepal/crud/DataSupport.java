// Stand-in for LitePal's DataSupport (not served): base of the app's LitePal models; no member is called.
package org.litepal.crud;

public class DataSupport {
}
