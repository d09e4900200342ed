package app.view;

/** A list item's holder: clicks go to its owner. */
public class ItemHolder {
    public Owner owner;

    public interface Owner {
        void handleClick();
    }
}
