package grouped;

import java.util.List;

/** One section of a GroupRecyclerAdapter: a header value and the child rows under it. */
public class GroupItem<G, C> {
    private G header;
    private List<C> children;
    private boolean expanded;

    public G getHeader() {
        return header;
    }

    public void setHeader(G header) {
        this.header = header;
    }

    public List<C> getChildren() {
        return children;
    }

    public void setChildren(List<C> children) {
        this.children = children;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
