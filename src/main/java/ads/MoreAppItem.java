/*
 * Data holder for one more-apps entry. The constructor copies name, packageName and logo into
 * mutable public fields, which AppListAdapter reads when it binds a row.
 */
package ads;

/**
 * One entry of the more-apps lists (MORE_APP_SPLASH / MORE_APP_EXIT); the grid shows its logo and
 * name and opens its package's store page.
 */
public class MoreAppItem {
    public String name;
    public String packageName;
    public String logo;

    public MoreAppItem(String appId, String name, String packageName, String logo, String status, String rating, String size, boolean installed) {
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
    }
}
