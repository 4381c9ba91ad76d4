package flc.ast.bean;

import java.util.List;

/**
 * The hot avatar lists, as getChildTagResourceList returns them: each child tag with its name and
 * the first page of its resources.
 */
public class HeadPortraitHotBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private ResourceBean resource;

        public String getName() {
            return name;
        }

        public ResourceBean getResource() {
            return resource;
        }

        public static class ResourceBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /** The same JSON as a category page's items. */
            public static class ListBean extends ClassifyListBean.DataBean.ListBean {
            }
        }
    }
}
