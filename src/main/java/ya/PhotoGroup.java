package ya;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the local photo and video lists: the key (the day), its items newest first, and
 * whether the section is expanded. The lists read the items as childList or photos.
 */
public class PhotoGroup<K, T> {
    private K day;
    private List<T> items = new ArrayList<>();
    private boolean expanded;

    public K getDay() {
        return day;
    }

    public void setDay(K day) {
        this.day = day;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getChildList() {
        return items;
    }

    public List<T> getPhotos() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
