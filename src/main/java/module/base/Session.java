/*
 * One process-wide object carries the chosen category name and image index from one activity to
 * the next.
 */
package module.base;

public class Session {

    private static final Session instance = new Session();
    private String categoriesName;
    /**
     * MultiTouch uses this as an index into the chosen frame array, not as a resource id. It
     * starts at 0.
     */
    private int imageResId;

    public static Session getInstance() {
        return instance;
    }

    public String getCategoriesName() {
        return categoriesName;
    }

    public void setCategoriesName(String categoriesName) {
        this.categoriesName = categoriesName;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
