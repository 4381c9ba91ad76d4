package adapter;

/**
 * The grid of favourite avatars: the same items as the favourite wallpapers'.
 */
public class HeadAdapter extends WallpaperAdapter {
}
