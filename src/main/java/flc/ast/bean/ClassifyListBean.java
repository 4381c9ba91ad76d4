/*
 * Holds one page of a tag's resources as parsed JSON: data wraps a list whose items each carry
 * only the image's read_url.
 */
package flc.ast.bean;

import java.util.List;

/**
 * One page of a tag's resources, as getTagResourceList returns it.
 */
public class ClassifyListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String read_url;

            public String getRead_url() {
                return read_url;
            }
        }
    }
}
