/*
 * Computes 2D positions for the nodes of a tree held in a ChildMap, in two passes. layoutSubtree
 * recurses through the tree and gives each node a preliminary x (prelim) and a modifier. It walks
 * contours level by level and pushes each child's subtree right until it clears its left siblings,
 * then centres the parent over its children; the results are kept in nodeData, keyed by node.
 * assignPositions runs afterwards from the root: it adds up the modifiers down each path to turn
 * prelim into x, and picks y from depth and label. A leaf's contour continues through a thread
 * stored in its layout data, and the four bounds accumulate across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TreeLayout implements LayoutAlgorithm {

    /**
     * Maps each TreeNode to its NodeLayoutData. layoutSubtree fills it and the other instance
     * methods read it, so a node must be laid out before its data is read.
     */
    public final HashMap nodeData;
    public final LayoutConfig config;
    public final ContourHelper contourHelper;

    /**
     * The bounds start at opposite extremes so that the first Math.min or Math.max in
     * layoutSubtree takes the first node's values. They are fed from node sizes, not positions.
     */
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;

    public TreeLayout(LayoutConfig config) {
        this.nodeData = new HashMap<>();
        this.config = config;
        this.contourHelper = new ContourHelper(config);

        minX = minY = Integer.MAX_VALUE;
        maxX = maxY = Integer.MIN_VALUE;
    }

    /**
     * Returns the largest width and the largest height in the list, which may come from different
     * nodes. An empty list gives Size(Integer.MIN_VALUE, Integer.MIN_VALUE).
     */
    public static Size maxSize(ArrayList nodes) {
        int count = nodes.size();
        int maxWidth = Integer.MIN_VALUE;
        int i = 0;
        int maxHeight = Integer.MIN_VALUE;
        while (i < count) {
            TreeNode node = (TreeNode) nodes.get(i);
            i++;
            maxWidth = Math.max(maxWidth, node.size.width);
            maxHeight = Math.max(maxHeight, node.size.height);
        }
        return new Size(maxWidth, maxHeight);
    }

    /**
     * Works post-order: children are laid out first, then this node's prelim is set from them,
     * plus its modifier when it has a left sibling. orderPosition becomes data.number, the 1-based
     * sibling index used to spread shifts.
     */
    public final void layoutSubtree(ChildMap graph, TreeNode node, int depth, int orderPosition, boolean absoluteOrigin) {
        // Each call creates fresh data, so laying out a node again discards its earlier results.
        NodeLayoutData data = new NodeLayoutData();
        // ancestor starts as the node itself. Later contour walks overwrite it with the sibling
        // subtree root that reached this node.
        data.ancestor = node;
        Size size = node.size;
        nodeData.put(node, data);

        data.depth = depth;
        data.number = orderPosition;

        // Overwrites the node's Size with zero width and height, which also changes what the
        // bounds, separation and centring read later.
        if (absoluteOrigin)
            size.height = size.width = 0;

        minY = Math.min(minY, size.height);
        minX = Math.min(minX, size.width);

        maxX = Math.max(maxX, size.width);
        maxY = Math.max(maxY, size.height);

        // 处理叶子节点
        if (graph.children(node).isEmpty()) {
            // A leaf sits one separation to the right of its left sibling. A leftmost leaf keeps
            // the prelim that NodeLayoutData starts with.
            if (hasLeftSibling(graph, node)) {
                var leftSibling = leftSibling(graph, node);
                var leftSiblingData = getNodeData(leftSibling);
                data.prelim = leftSiblingData.prelim + separation(graph, leftSibling, node);
            }
            return;
        }

        var firstChild = (TreeNode) graph.children(node).get(0);
        // lastChild is whatever the static firstChild helper picks through JsonUtils.fromEnd(1,
        // ...), the same node that nextRightContour steps to.
        var lastChild = firstChild(graph, node);

        // Used as shiftAncestor when a conflicting contour node's recorded ancestor is not a
        // sibling of child; it moves to child whenever the left thread is set below.
        var defaultAncestor = firstChild;

        // We process all children, 1 at a time.
        // For each of them, we only handle contour conflicts with their left siblings (the contour conflicts with their right siblings have already / will already been handled).
        // After processing, all of its subtree has been shifted and can be combined with all of its left siblings into a fixed size unit.
        int ySum = 1;
        var child = firstChild;
        while (child != null) {
            // Siblings are numbered 1, 2, 3 in visiting order; the differences between these
            // numbers spread a shift across the siblings in between.
            var handledOrderPosition = ySum;
            ySum++;
            layoutSubtree(graph, child, depth + 1, handledOrderPosition, false);
            // 如果有左侧兄弟
            if (hasLeftSibling(graph, child)) {
                var leftSibling = leftSibling(graph, child);
                // leftDelegate is the leftmost sibling, index 0 of the parent's children, whose
                // left contour is walked alongside.
                var leftDelegate = (TreeNode) graph.children((TreeNode) graph.parents(child).get(0)).get(0);
                var h = getNodeData(child);
                // These are running modifier sums for the four contours walked level by level:
                // child's left contour, child's right contour, the left sibling's right contour
                // and the leftmost sibling's left contour. Each sum starts at its subtree root's
                // modifier and adds the modifier of every contour node passed.
                double leftSibling_WhoseTargetIsRight_Mod = h.modifier;

                h = getNodeData(child);
                double whoseTargetIsLeft_Mod = h.modifier;

                h = getNodeData(leftSibling);
                double leftSiblingDelegate_WhoseTargetIsRight_Mod = h.modifier;

                h = getNodeData(leftDelegate);
                double leftDelegate_WhoseTargetIsRight_Mod = h.modifier;

                var currentRightContour = nextRightContour(graph, leftSibling);
                var currentLeftContour = nextLeftContour(graph, child);

                var currentLeftDelegate = leftDelegate;
                var currentRightDelegate = child;

                // Steps down one level per iteration and stops when either the left sibling's
                // right contour or child's left contour ends.
                while (currentRightContour != null && currentLeftContour != null) {
                    currentLeftDelegate = nextLeftContour(graph, currentLeftDelegate);
                    currentRightDelegate = nextRightContour(graph, currentRightDelegate);

                    h = getNodeData(currentRightDelegate);
                    // Records child as the ancestor of the node on child's right contour at this
                    // level; a later sibling that collides with this node uses it as
                    // shiftAncestor.
                    h.ancestor = child;

                    h = getNodeData(currentRightContour);
                    var h2 = getNodeData(currentLeftContour);
                    // A positive value means the left sibling's right contour plus separation
                    // reaches past child's left contour. For example, 120 against 150 with
                    // separation 80 gives 120 - 150 + 80 = 50, so child moves 50 to the right.
                    double shiftAmount = (h.prelim + leftSiblingDelegate_WhoseTargetIsRight_Mod) - (h2.prelim + leftSibling_WhoseTargetIsRight_Mod) + separation(graph, currentRightContour, child);

                    if (shiftAmount > 0) {
                        var y = getNodeData(currentRightContour);
                        var ancestor = y.ancestor;
                        if (ancestor == null) {
                            Checks2.throwUninitializedProperty("ancestor");
                            throw null;
                        }

                        TreeNode shiftAncestor;
                        // The recorded ancestor is used only if it shares child's first parent;
                        // otherwise defaultAncestor is used.
                        if (graph.parents(ancestor).get(0) == graph.parents(child).get(0)) {
                            shiftAncestor = y.ancestor;
                            if (shiftAncestor == null) {
                                Checks2.throwUninitializedProperty("ancestor");
                                throw null;
                            }
                        } else {
                            shiftAncestor = defaultAncestor;
                        }

                        var childData = getNodeData(child);
                        var data2 = getNodeData(shiftAncestor);
                        var indexDist = childData.number - data2.number;
                        // For example, shiftAmount 30 with child number 4 and shiftAncestor number
                        // 1 gives delta 10: child's change drops by 10 and the ancestor's rises by
                        // 10. The second pass turns these values into shifts for the siblings
                        // between them.
                        double delta = shiftAmount / indexDist;
                        childData.change = (childData.change - delta);
                        childData.shift = (childData.shift + shiftAmount);
                        data2.change = (data2.change + delta);

                        // Raising child's prelim and modifier moves the whole subtree. The two
                        // child-side sums take the shift too, so deeper levels of this walk see
                        // the moved positions.
                        childData.prelim = (childData.prelim + shiftAmount);
                        childData.modifier = (childData.modifier + shiftAmount);
                        leftSibling_WhoseTargetIsRight_Mod = (leftSibling_WhoseTargetIsRight_Mod + shiftAmount);
                        whoseTargetIsLeft_Mod = (whoseTargetIsLeft_Mod + shiftAmount);
                    }

                    h = getNodeData(currentRightContour);
                    leftSiblingDelegate_WhoseTargetIsRight_Mod = (leftSiblingDelegate_WhoseTargetIsRight_Mod + h.modifier);

                    h = getNodeData(currentLeftContour);
                    leftSibling_WhoseTargetIsRight_Mod = (leftSibling_WhoseTargetIsRight_Mod + h.modifier);

                    h = getNodeData(currentLeftDelegate);
                    leftDelegate_WhoseTargetIsRight_Mod += h.modifier;

                    h = getNodeData(currentRightDelegate);
                    whoseTargetIsLeft_Mod += h.modifier;

                    currentRightContour = nextRightContour(graph, currentRightContour);
                    currentLeftContour = nextLeftContour(graph, currentLeftContour);
                }

                // If the left sibling's side is deeper than child's right contour, the bottom of
                // that contour gets a thread to the remaining nodes. Its modifier is corrected by
                // the gap between the two sums so positions reached through the thread line up.
                if (currentRightContour != null && nextRightContour(graph, currentRightDelegate) == null) {
                    h = getNodeData(currentRightDelegate);
                    h.thread = currentRightContour;

                    h = getNodeData(currentRightDelegate);
                    h.modifier = h.modifier + leftSiblingDelegate_WhoseTargetIsRight_Mod - whoseTargetIsLeft_Mod;
                }

                // This is the mirror case on the left: the leftmost sibling's left contour is
                // threaded into child's deeper left contour, and child becomes defaultAncestor.
                if (currentLeftContour != null && nextLeftContour(graph, currentLeftDelegate) == null) {
                    h = getNodeData(currentLeftDelegate);
                    h.thread = currentLeftContour;

                    h = getNodeData(currentLeftDelegate);
                    h.modifier = h.modifier + leftSibling_WhoseTargetIsRight_Mod - leftDelegate_WhoseTargetIsRight_Mod;
                    defaultAncestor = child;
                }
            }

            // Moves to the next sibling through the parent's child list; the loop ends when child
            // is the last sibling or has no parent.
            if (!graph.parents(child).isEmpty()) {
                var siblings = graph.children((TreeNode) graph.parents(child).get(0));
                if (siblings.indexOf(child) < siblings.size() - 1) {
                    var parentChildren = graph.children((TreeNode) graph.parents(child).get(0));
                    child = (TreeNode) parentChildren.get(parentChildren.indexOf(child) + 1);
                    continue;
                }
            }

            child = null;
        }

        // Applies the stored shift and change values, starting from the child that firstChild
        // returns and moving left. For example, walking C, B, A: C gains 0, then delta = C.change
        // and modSum = C.shift + delta, and that modSum is added to B, and so on.
        var delta = 0.0;
        var modSum = 0.0;
        child = firstChild(graph, node);
        while (child != null) {
            var h = getNodeData(child);
            h.prelim += modSum;
            h.modifier += modSum;
            delta += h.change;
            modSum = (modSum + (h.shift + delta));
            child = leftSibling(graph, child);
        }

        var h = getNodeData(firstChild);
        var h2 = getNodeData(lastChild);
        // For example, first prelim 0, last prelim 200, last child width 60 and node width 40 give
        // (0 + 200 + 60 - 40) * 0.5 = 110.
        double center = (h.prelim + h2.prelim + lastChild.size.width - size.width) * 0.5;

        // A node with a left sibling is placed one separation to its right, and modifier = prelim
        // - center moves its children under it in assignPositions. For example, x 300 with center
        // 110 gives modifier 190.
        if (hasLeftSibling(graph, node)) {
            var leftSibling = leftSibling(graph, node);
            var leftSiblingData = getNodeData(leftSibling);
            double x = leftSiblingData.prelim + separation(graph, leftSibling, node);
            data.prelim = x;
            data.modifier = x - center;
        }
        else {
            data.prelim = center;
        }
    }

    /**
     * Works pre-order: x = prelim + shift, where shift carries the extra offset passed at the root
     * plus the modifiers of every ancestor. Each child receives data.modifier + shift.
     */
    public final void assignPositions(ChildMap graph, TreeNode node, double shift) {
        int levelHeight = config.levelHeight;
        NodeLayoutData data = getNodeData(node);
        int oof = data.depth;
        String str = node.label;
        VectorF position = node.position;
        // The label must not be null. A label shorter than four characters takes the fallback and
        // lands in the default branch.
        String x = str.toString().length() >= 4 ? node.label.toString().substring(0, 4) : "無";
        switch (x) {
            // The nine listed prefixes put the node at y = 0; both altLayout branches assign the
            // same values.
            case "第一分群":
            case "第三分群":
            case "第五分群":
            case "第七分群":
            case "第九分群":
            case "第二分群":
            case "第四分群":
            case "第六分群":
            case "第八分群":
                boolean ok = config.altLayout;
                if (ok) {
                    double shifted = (data.prelim + shift);
                    float shiftedValue = (float) shifted;
                    position.coordX = shiftedValue;
                    float zeroValue = 0f;
                    position.coordY = zeroValue;
                } else {
                    double shifted = (data.prelim + shift);
                    float shiftedValue = (float) shifted;
                    position.coordX = shiftedValue;
                    float zeroValue = 0f;
                    position.coordY = zeroValue;
                }
                break;
            case "hell":
                double shifted = (data.prelim + shift);
                float shiftedValue = (float) shifted;
                // Evaluated in int before the cast: depth 3 with levelHeight 25 gives 75 / 2 = 37.
                float yValue = (float) (oof * levelHeight / 2);
                position.coordX = shiftedValue;
                position.coordY = yValue;
                break;
            default:
                float cre1 = (float) (data.prelim + shift);
                // The default y is depth * (levelHeight + minY), computed in int and then widened.
                // For example, depth 2, levelHeight 100 and minY 0 give 200.
                float num1 = oof * levelHeight + minY * oof;
                position.coordX = cre1;
                position.coordY = num1;
                break;
        }
        var children = graph.children(node);
        var size = children.size();
        for (int i = 0; i < size; i++) {
            var child = (TreeNode) children.get(i);
            assignPositions(graph, child, data.modifier + shift);
        }
    }

    /**
     * Returns the child at index 0, or the leaf's thread, which is null unless a contour walk set
     * one.
     */
    public final TreeNode nextLeftContour(ChildMap graph, TreeNode self) {
        if (graph.hasChildren(self)) {
            return (TreeNode) graph.children(self).get(0);
        }
        else {
            return getNodeData(self).thread;
        }
    }

    /**
     * Steps to the child that the firstChild helper picks, or to the thread for a leaf.
     */
    public final TreeNode nextRightContour(ChildMap graph, TreeNode self) {
        if (graph.hasChildren(self)) {
            return firstChild(graph, self);
        }
        else {
            return  getNodeData(self).thread;
        }
    }

    /**
     * Returns the left node's width plus a gap: 100 when rightNode is a child of leftNode's first
     * parent, otherwise config.subtreeSpacing. For example, width 80 between siblings gives 180.
     * leftNode must have a parent.
     */
    public final int separation(ChildMap graph, TreeNode leftNode, TreeNode rightNode) {
        var graph2 = (TreeNode) graph.parents(leftNode).get(0);
        return leftNode.size.width + (graph.children(graph2).contains(rightNode) ? 100 : config.subtreeSpacing);
    }

    public final NodeLayoutData getNodeData(TreeNode node) {
        var data = (NodeLayoutData) MapUtils.getValue(nodeData, node);
        return data;
    }

    public static TreeNode firstChild(ChildMap graph, TreeNode node) {
        var graph2 = graph.children(node);
        if (graph2.isEmpty()) {
            return null;
        }
        else {
            return (TreeNode) JsonUtils.fromEnd(1, graph2);
        }
    }

    /**
     * Returns null when hasLeftSibling is false; otherwise returns the entry just before node in
     * its first parent's children.
     */
    public static TreeNode leftSibling(ChildMap graph, TreeNode node) {
        if (!hasLeftSibling(graph, node))
            return null;

        var node2 = (TreeNode) graph.parents(node).get(0);
        ArrayList graph2 = graph.children(node2);
        return (TreeNode) graph2.get(graph2.indexOf(node) - 1);
    }

    /**
     * True only when node has a parent and sits past index 0 among that parent's children. A node
     * missing from the list gets indexOf -1, so the result is false.
     */
    public static boolean hasLeftSibling(ChildMap graph, TreeNode node) {
        var graph2 = graph.parents(node);
        return !graph2.isEmpty() && graph.children((TreeNode) graph2.get(0)).indexOf(node) > 0;
    }

    /**
     * Filters a copy, so the input list is unchanged. Only nodes whose recorded depth equals depth
     * are kept, in their original order.
     */
    public final ArrayList filterByDepth(int depth, ArrayList input) {
        var data = new ArrayList(input);
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            var node = (TreeNode) iterator.next();
            if (getNodeData(node).depth != depth) {
                iterator.remove();
            }
        }
        return data;
    }
}
