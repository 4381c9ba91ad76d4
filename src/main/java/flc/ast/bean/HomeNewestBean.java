package flc.ast.bean;

/**
 * The home screen's newest images: the same JSON as a category's page.
 */
public class HomeNewestBean extends ClassifyListBean {
}
