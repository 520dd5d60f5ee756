package ads;

/**
 * One entry of the more-apps lists (MORE_APP_SPLASH / MORE_APP_EXIT).
 */
public class MoreAppItem {
    public String appId;
    public String name;
    public String packageName;
    public String logo;
    public String status;
    public String rating;
    public String size;
    public boolean installed;

    public MoreAppItem(String appId, String name, String packageName, String logo, String status, String rating, String size, boolean installed) {
        this.appId = appId;
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
        this.status = status;
        this.rating = rating;
        this.size = size;
        this.installed = installed;
    }
}
