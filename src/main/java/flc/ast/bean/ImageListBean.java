package flc.ast.bean;

/**
 * One page of a home tab's images: the same JSON as a category's page.
 */
public class ImageListBean extends ClassifyListBean {
}
