package w2;

/**
 * One phrase of a caption category.
 */
public class CaptionPhrase {
    public String name;
    public int bookmark;
}
