/*
 * Plain holder that CaptionDatabase.getPhrases fills from one status row.
 */
package model;

/**
 * One phrase of a caption category.
 */
public class CaptionPhrase {
    public String name;
    public int bookmark;
}
