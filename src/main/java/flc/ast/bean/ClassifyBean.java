package flc.ast.bean;

import java.util.List;

/**
 * A tag's child tags, as getChildTagList returns them: each with its name, hashid and the picture
 * its card shows.
 */
public class ClassifyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String hashid;
        private String name;
        private String thumb_url;

        public String getHashid() {
            return hashid;
        }

        public String getName() {
            return name;
        }

        public String getThumb_url() {
            return thumb_url;
        }
    }
}
