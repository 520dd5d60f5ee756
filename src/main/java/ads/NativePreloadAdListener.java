package ads;

/**
 * Preloads ignore load failures and clicks.
 */
public class NativePreloadAdListener extends o4.c_2 {
}
