/*
 * Plain holder that CaptionDatabase fills from one row of the category table.
 */
package model;

/**
 * One caption category row.
 */
public class CaptionEntry {
    public int id;
    public String name;
    public String description;
}
