/*
 * Plain data that StickerView reads to size, place, rotate and fill one sticker.
 */
package sticker;

/**
 * Position, size, rotation and drawable of one name-art sticker, in the container's pixels.
 */
public class StickerInfo {
    public int x;
    public int y;
    public int width;
    public int height;
    public float rotation;
    public int resourceId;
    public String type;
}
