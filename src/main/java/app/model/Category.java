package app.model;

import java.util.ArrayList;
import java.util.List;

/** One play source (flag) of a video and its episodes. */
public class Category {
    private String flag;
    private final List<CategoryItem> items = new ArrayList<>();

    /** A source named flag with one episode. */
    public static Category create(String flag, String name, String url) {
        Category category = new Category();
        category.flag = flag;
        category.items.add(new CategoryItem(name, url));
        return category;
    }

    public List<CategoryItem> getItems() {
        return items;
    }
}
