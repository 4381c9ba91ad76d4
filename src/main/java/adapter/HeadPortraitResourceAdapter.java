package adapter;

/**
 * The images of one hot avatar list, inside its row of HeadPortraitHotAdapter.
 */
public class HeadPortraitResourceAdapter extends ClassifyListAdapter {
}
