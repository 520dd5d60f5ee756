/*
 * Plain holder for one house ad. Every field is a string, rating and downloads included, and
 * nothing here parses or checks them.
 */
package ads;

/**
 * One house ad from "Advertise_List". packageName is a store package, or a web link when it
 * contains "http".
 */
public class AdItem {
    public String appName;
    public String packageName;
    public String appLogo;
    public String appBanner;
    public String shortDescription;
    public String rating;
    public String downloads;
    public String adFormat;
}
