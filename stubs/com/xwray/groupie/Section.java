// Stand-in for Groupie (com.github.lisawray.groupie, not served by any registry here): a group of body groups with an optional header and footer.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Groupie's Section, this has no placeholder and no setHideWhenEmpty, so the header and
 * footer always show.
 */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(Group header, Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        addAll(children);
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        int position = getItemCountWithoutFooter();
        children.addAll(groups);
        notifyItemRangeInserted(position, getItemCount(groups));
    }

    @Override
    public void remove(Group group) {
        super.remove(group);
        int position = getItemCountBeforeGroup(group);
        children.remove(group);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    /** Removes the body; the header and footer stay. */
    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        removeAllChildren();
    }

    private void removeAllChildren() {
        int start = getHeaderItemCount();
        int count = getItemCount(children);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        if (count > 0) {
            notifyItemRangeRemoved(start, count);
        }
    }

    /** Replaces the body and tells the adapter it all changed, without animating the difference. */
    public void replaceAll(Collection<? extends Group> groups) {
        removeAllChildren();
        addAll(groups);
    }

    /** Replaces the body and tells the adapter only what differs (by Item.isSameAs / hasSameContentAs). */
    public void update(Collection<? extends Group> newBodyGroups) {
        update(newBodyGroups, true);
    }

    public void update(Collection<? extends Group> newBodyGroups, boolean detectMoves) {
        List<Group> oldBodyGroups = new ArrayList<>(children);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldBodyGroups, newBodyGroups), detectMoves);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(newBodyGroups);
        for (Group group : newBodyGroups) {
            group.registerGroupDataObserver(this);
        }
        diffResult.dispatchUpdatesTo(listUpdateCallback);
    }

    private final ListUpdateCallback listUpdateCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(getHeaderItemCount() + position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(getHeaderItemCount() + position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            int headerItemCount = getHeaderItemCount();
            notifyItemMoved(headerItemCount + fromPosition, headerItemCount + toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(getHeaderItemCount() + position, count, payload);
        }
    };

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null.  Please use removeHeader() instead!");
        }
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        int previousHeaderItemCount = getHeaderItemCount();
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    public void removeHeader() {
        if (header == null) {
            return;
        }
        header.unregisterGroupDataObserver(this);
        int previousHeaderItemCount = getHeaderItemCount();
        header = null;
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    private void notifyHeaderItemsChanged(int previousHeaderItemCount) {
        int newHeaderItemCount = getHeaderItemCount();
        if (previousHeaderItemCount > 0) {
            notifyItemRangeRemoved(0, previousHeaderItemCount);
        }
        if (newHeaderItemCount > 0) {
            notifyItemRangeInserted(0, newHeaderItemCount);
        }
    }

    public void setFooter(Group footer) {
        if (footer == null) {
            throw new NullPointerException("Footer can't be null.  Please use removeFooter() instead!");
        }
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        int count = footer.getItemCount();
        if (count > 0) {
            notifyItemRangeInserted(getItemCountWithoutFooter(), count);
        }
    }

    public void removeFooter() {
        if (footer == null) {
            return;
        }
        footer.unregisterGroupDataObserver(this);
        int count = footer.getItemCount();
        int start = getItemCountWithoutFooter();
        footer = null;
        if (count > 0) {
            notifyItemRangeRemoved(start, count);
        }
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int getItemCountWithoutFooter() {
        return getHeaderItemCount() + getItemCount(children);
    }

    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        position -= children.size();
        if (footer != null && position == 0) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getPosition(Group group) {
        int count = 0;
        if (header != null) {
            if (group == header) {
                return count;
            }
            count++;
        }
        int index = children.indexOf(group);
        if (index >= 0) {
            return count + index;
        }
        count += children.size();
        if (footer != null && footer == group) {
            return count;
        }
        return -1;
    }
}
