/*
 * Plain mutable holder for one saved favourite: an image URL, a selection flag and a type string.
 * HeadFragment and WallpaperFragment read lists of it back from SPUtil and split them by the type
 * string.
 */
package flc.ast.bean;

public class MyLoveBean {
    private String myLoveImageUrl;
    private boolean isMyLoveSelector;
    /**
     * Must be non-null in stored entries, since the fragments call equals on it.
     */
    private String myLoveType;

    public MyLoveBean(String myLoveImageUrl, boolean isMyLoveSelector, String myLoveType) {
        this.myLoveImageUrl = myLoveImageUrl;
        this.isMyLoveSelector = isMyLoveSelector;
        this.myLoveType = myLoveType;
    }

    public String getMyLoveImageUrl() {
        return myLoveImageUrl;
    }

    public String getMyLoveType() {
        return myLoveType;
    }

    public boolean isMyLoveSelector() {
        return isMyLoveSelector;
    }

    public void setMyLoveImageUrl(String myLoveImageUrl) {
        this.myLoveImageUrl = myLoveImageUrl;
    }

    public void setMyLoveSelector(boolean myLoveSelector) {
        isMyLoveSelector = myLoveSelector;
    }

    public void setMyLoveType(String myLoveType) {
        this.myLoveType = myLoveType;
    }
}
