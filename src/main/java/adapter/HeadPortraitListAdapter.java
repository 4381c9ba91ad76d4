package adapter;

/**
 * The image grid of an avatar category: the same items as a wallpaper category's.
 */
public class HeadPortraitListAdapter extends ClassifyListAdapter {
}
